/*
 * Shows the byte total sent by JunkActivity: onCreate reads the long "mb" extra and displays it in
 * junkM through SizeFormatter.formatSize. On each resume it may fill relativeAd8 through AdManager
 * and relativeAd18 through AdLoader when the getOtherTimestamp check passes. The back view
 * finishes the screen.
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

public class JunkResultActivity extends BaseAdActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.relative_ad_8)
    RelativeLayout relativeAd8;
    @BindView(R.id.junk_m)
    TextView junkM;
    @BindView(R.id.relative_ad_18)
    RelativeLayout relativeAd18;

    /*加载ad*/
    private void loadAdIfDue() {
        // A zero stored time skips both ads. The interval in seconds is compared as milliseconds:
        // for example, 60 needs more than 60000 ms elapsed. If the first showAd throws, the second
        // is skipped.
        Long last = AdPrefs.getOtherTimestamp(JunkResultActivity.this);
        if (last!= 0 && System.currentTimeMillis()-last > Integer.valueOf(AdConfig.getAdIntervalSeconds())*1000) {
            try {
                AdManager.getInstance().showAd(JunkResultActivity.this, relativeAd8);
                AdLoader.getInstance().showAd(JunkResultActivity.this, relativeAd18, 0);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_result);
        ButterKnife.bind(this);
        // A missing extra gives 0, so formatSize receives 0.
        long mb = getIntent().getLongExtra("mb", 0);
        junkM.setText(SizeFormatter.formatSize(mb));
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAdIfDue();
    }
}
