/*
 * Assigns MemoryResultActivity's back button, size label and two ad containers from the source
 * view, and routes back clicks to onViewClicked. unbind nulls those fields, detaches the listener,
 * and throws if called a second time. Missing or mistyped views make the constructor throw through
 * ButterKnife's Utils.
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

public class MemoryResultActivity_ViewBinding implements Unbinder {
    private MemoryResultActivity target;

    private View backView;

    public MemoryResultActivity_ViewBinding(final MemoryResultActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // The back view is looked up once, then both cast into the field and given the listener,
        // so the field and the listener share one view.
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.bsMb = Utils.findRequiredViewAsType(source, R.id.bs_mb, "field 'bsMb'", TextView.class);
        target.relativeAd8 = Utils.findRequiredViewAsType(source, R.id.relative_ad_8, "field 'relativeAd8'", RelativeLayout.class);
        target.relativeAd18 = Utils.findRequiredViewAsType(source, R.id.relative_ad_18, "field 'relativeAd18'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MemoryResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.bsMb = null;
        target.relativeAd8 = null;
        target.relativeAd18 = null;

        // backView is set in the constructor, so after a completed construction unbind always has
        // a view to detach the listener from.
        backView.setOnClickListener(null);
        backView = null;
    }
}
