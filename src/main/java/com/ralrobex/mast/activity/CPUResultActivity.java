/*
 * Result screen opened after CPUActivity's animation. It inflates cpu_result and receives no data.
 * On each resume it may fill two ad slots: relativeAd22 through AdManager and relativeAd33 through
 * AdLoader. These are gated by AdPrefs.getOtherTimestamp rather than the timestamp read by the
 * animated screens. The back view finishes it.
 */
package com.ralrobex.mast.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrobex.ma.at.ads.AdConfig;
import com.ralrobex.ma.at.ads.AdLoader;
import com.ralrobex.ma.at.ads.AdManager;
import com.ralrobex.ma.at.ads.AdPrefs;
import com.ralrobex.mast.R;

public class CPUResultActivity extends BaseAdActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.relative_ad_22)
    RelativeLayout relativeAd22;
    @BindView(R.id.relative_ad_33)
    RelativeLayout relativeAd33;

    /*加载ad*/
    private void loadAdIfDue() {
        // A zero stored time skips both ads. Both calls share one try, so if the first showAd
        // throws, the second ad is not shown either.
        Long last = AdPrefs.getOtherTimestamp(CPUResultActivity.this);
        if (last!= 0 && System.currentTimeMillis()-last > Integer.valueOf(AdConfig.getAdIntervalSeconds())*1000) {
            try {
                AdManager.getInstance().showAd(CPUResultActivity.this, relativeAd22);
                AdLoader.getInstance().showAd(CPUResultActivity.this, relativeAd33, 0);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cpu_result);
        ButterKnife.bind(this);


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
