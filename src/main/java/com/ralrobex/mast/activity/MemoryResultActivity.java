/*
 * Shows the memory byte total that MemoryActivitiy passes under "mb" as formatted text. On resume
 * it shows one banner and loads a second ad once the ad interval has passed. As a BaseAdActivity
 * it also gets the ad-manager init and the ten-second screen-ad check.
 */
package com.ralrobex.mast.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrobex.ma.at.ads.AdConfig;
import com.ralrobex.ma.at.ads.AdLoader;
import com.ralrobex.ma.at.ads.AdManager;
import com.ralrobex.ma.at.ads.AdPrefs;
import com.ralrobex.mast.R;
import com.ralrobex.mast.apps.SizeFormatter;

public class MemoryResultActivity extends BaseAdActivity {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.bs_mb)
    TextView bsMb;
    @BindView(R.id.relative_ad_8)
    RelativeLayout relativeAd8;
    @BindView(R.id.relative_ad_18)
    RelativeLayout relativeAd18;

    /**
     * Uses the same start-time and interval test as MemoryActivitiy, but fills the second slot
     * through AdLoader.loadAd rather than showBanner. Exceptions are swallowed.
     */
    private void showAdsIfDue() {
        Long startTime = AdPrefs.getStartTime(this);
        if (startTime != 0 && System.currentTimeMillis() - startTime > Integer.valueOf(AdConfig.getAdInterval()) * 1000) {
            try {
                AdManager.getInstance().showBanner(this, relativeAd8);
                AdLoader.getInstance().loadAd(this, relativeAd18, 0);
            } catch (Exception e) {

            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.memory_result);
        ButterKnife.bind(this);
        // A missing "mb" extra gives 0. The value is in bytes.
        long size = getIntent().getLongExtra("mb", 0);
        bsMb.setText(SizeFormatter.formatSize(size));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs after the base onResume, so the screen-ad check comes before this banner check.
        showAdsIfDue();
     }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
