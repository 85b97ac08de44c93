/*
 * ButterKnife binding for JunkResultActivity. The constructor finds back, junkM, relativeAd8 and
 * relativeAd18 in source, throwing if an id is missing or its view type differs, and sends
 * debounced clicks on back to onViewClicked. unbind clears the fields and the listener once; a
 * second call throws.
 */
package com.ralrobex.mast.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrobex.mast.R;

public class JunkResultActivity_ViewBinding implements Unbinder {
  private JunkResultActivity target;

  private View backView;

  public JunkResultActivity_ViewBinding(final JunkResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    // backView keeps the clicked view so that unbind can remove the listener, which holds the
    // activity.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.junkM = Utils.findRequiredViewAsType(source, R.id.junk_m, "field 'junkM'", TextView.class);
    target.relativeAd8 = Utils.findRequiredViewAsType(source, R.id.relative_ad_8, "field 'relativeAd8'", RelativeLayout.class);
    target.relativeAd18 = Utils.findRequiredViewAsType(source, R.id.relative_ad_18, "field 'relativeAd18'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JunkResultActivity target = this.target;
    // The first unbind sets target to null, so a repeated call throws here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.junkM = null;
    target.relativeAd8 = null;
    target.relativeAd18 = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
