/*
 * ButterKnife binding for CPUResultActivity. The constructor finds back, relativeAd22 and
 * relativeAd33 in source, throwing if an id is absent or has the wrong view type, and sends
 * debounced clicks on back to onViewClicked. unbind reverses this once.
 */
package com.ralrobex.mast.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrobex.mast.R;

public class CPUResultActivity_ViewBinding implements Unbinder {
  private CPUResultActivity target;

  private View backView;

  public CPUResultActivity_ViewBinding(final CPUResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    // The raw back view is kept so that unbind can remove the click listener from it.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.relativeAd22 = Utils.findRequiredViewAsType(source, R.id.relative_ad_22, "field 'relativeAd22'", RelativeLayout.class);
    target.relativeAd33 = Utils.findRequiredViewAsType(source, R.id.relative_ad_33, "field 'relativeAd33'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CPUResultActivity target = this.target;
    // The first call sets target to null, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.relativeAd22 = null;
    target.relativeAd33 = null;

    // The anonymous listener holds the activity; detaching it means the view no longer reaches the
    // activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
