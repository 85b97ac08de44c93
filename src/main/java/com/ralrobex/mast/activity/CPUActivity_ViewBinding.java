/*
 * ButterKnife binding for CPUActivity. The constructor assigns back, cpuYuan and relativeAd13 from
 * source, throwing on a missing id or wrong view type, and routes clicks on back to onViewClicked.
 * unbind clears those fields and the click listener, and it can run only once.
 */
package com.ralrobex.mast.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrobex.mast.R;

public class CPUActivity_ViewBinding implements Unbinder {
  private CPUActivity target;

  private View backView;

  public CPUActivity_ViewBinding(final CPUActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    // backView is kept so that unbind can detach the listener later.
    backView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one burst of taps
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.cpuYuan = Utils.findRequiredViewAsType(source, R.id.cpu_yuan, "field 'cpuYuan'", ImageView.class);
    target.relativeAd13 = Utils.findRequiredViewAsType(source, R.id.relative_ad_13, "field 'relativeAd13'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CPUActivity target = this.target;
    // The first unbind nulls target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.cpuYuan = null;
    target.relativeAd13 = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
