/*
 * ButterKnife binding for JunkActivity. The constructor looks up the eight @BindView views in
 * source, throwing if an id is missing or has the wrong view type, and forwards debounced clicks
 * on back to onViewClicked. unbind nulls those eight fields, detaches the click listener, and
 * throws if called a second time.
 */
package com.ralrobex.mast.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrobex.mast.R;

public class JunkActivity_ViewBinding implements Unbinder {
  private JunkActivity target;

  private View backView;

  public JunkActivity_ViewBinding(final JunkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // untyped view is also needed for the listener and for backView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backView = view;
    // The listener captures the final target, so it stays tied to the activity until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.junkYuan = Utils.findRequiredViewAsType(source, R.id.junk_yuan, "field 'junkYuan'", ImageView.class);
    target.junkB = Utils.findRequiredViewAsType(source, R.id.junk_b, "field 'junkB'", TextView.class);
    target.relativeAd8 = Utils.findRequiredViewAsType(source, R.id.relative_ad_8, "field 'relativeAd8'", RelativeLayout.class);
    target.junkMb = Utils.findRequiredViewAsType(source, R.id.junk_mb, "field 'junkMb'", TextView.class);
    target.relativeAd88 = Utils.findRequiredViewAsType(source, R.id.relative_ad_88, "field 'relativeAd88'", RelativeLayout.class);
    target.junkqian = Utils.findRequiredViewAsType(source, R.id.junkqian, "field 'junkqian'", LinearLayout.class);
    target.junkwan = Utils.findRequiredViewAsType(source, R.id.junkwan, "field 'junkwan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JunkActivity target = this.target;
    // target is cleared before the fields are nulled, so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.junkYuan = null;
    target.junkB = null;
    target.relativeAd8 = null;
    target.junkMb = null;
    target.relativeAd88 = null;
    target.junkqian = null;
    target.junkwan = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
