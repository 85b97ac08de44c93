/*
 * ButterKnife binding for AppsActivity. The constructor looks up the three @BindView views in
 * source and assigns them to the activity's fields, throwing if an id is missing or its view has
 * the wrong type. unbind nulls those fields.
 */
package com.ralrobex.mast.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrobex.mast.R;

public class AppsActivity_ViewBinding implements Unbinder {
  private AppsActivity target;

  public AppsActivity_ViewBinding(AppsActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", FrameLayout.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.relativeAd16 = Utils.findRequiredViewAsType(source, R.id.relative_ad_16, "field 'relativeAd16'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AppsActivity target = this.target;
    // unbind works once: the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.pb = null;
    target.relativeAd16 = null;
  }
}
