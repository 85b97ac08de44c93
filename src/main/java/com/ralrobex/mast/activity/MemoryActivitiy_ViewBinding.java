/*
 * Assigns MemoryActivitiy's annotated fields from views found under the source view and routes
 * back clicks to onViewClicked; unbind reverses both. Through ButterKnife's Utils, the constructor
 * throws if a required view is missing or has the wrong type. memoryList is not handled here.
 */
package com.ralrobex.mast.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrobex.mast.R;

public class MemoryActivitiy_ViewBinding implements Unbinder {
    private MemoryActivitiy target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View backView;

    public MemoryActivitiy_ViewBinding(final MemoryActivitiy target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        backView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled, so a double tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.bsMb = Utils.findRequiredViewAsType(source, R.id.bs_mb, "field 'bsMb'", TextView.class);
        target.bsPro = Utils.findRequiredViewAsType(source, R.id.bs_pro, "field 'bsPro'", ProgressBar.class);
        target.bsYun = Utils.findRequiredViewAsType(source, R.id.bs_yun, "field 'bsYun'", ImageView.class);
        target.bsHj = Utils.findRequiredViewAsType(source, R.id.bs_hj, "field 'bsHj'", ImageView.class);
        target.onebg = Utils.findRequiredViewAsType(source, R.id.onebg, "field 'onebg'", RelativeLayout.class);
        target.relativeAd19 = Utils.findRequiredViewAsType(source, R.id.relative_ad_19, "field 'relativeAd19'", RelativeLayout.class);
        target.relativeAd9 = Utils.findRequiredViewAsType(source, R.id.relative_ad_9, "field 'relativeAd9'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MemoryActivitiy target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.bsMb = null;
        target.bsPro = null;
        target.bsYun = null;
        target.bsHj = null;
        target.onebg = null;
        target.relativeAd19 = null;
        target.relativeAd9 = null;

        // Removing the listener stops a later click from calling into an unbound activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
