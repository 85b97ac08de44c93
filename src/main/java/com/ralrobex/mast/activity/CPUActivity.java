/*
 * Plays a three-second spin of the cpuYuan image, then opens CPUResultActivity and finishes
 * itself. The back view can end the screen early through onViewClicked. On resume it may show an
 * ad in relativeAd13 after the stored-time check, and pause and resume report to Umeng analytics.
 */
package com.ralrobex.mast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrobex.ma.at.ads.AdConfig;
import com.ralrobex.ma.at.ads.AdManager;
import com.ralrobex.ma.at.ads.AdPrefs;
import com.ralrobex.mast.R;
import com.umeng.analytics.MobclickAgent;

public class CPUActivity extends AppCompatActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.cpu_yuan)
    ImageView cpuYuan;
    @BindView(R.id.relative_ad_13)
    RelativeLayout relativeAd13;

    /*加载ad*/
    private void loadAdIfDue() {
        // A zero stored time means no ad. Otherwise the elapsed milliseconds must exceed the
        // interval in seconds times 1000.
        Long last = AdPrefs.getTimestamp(CPUActivity.this);
        if (last!= 0 && System.currentTimeMillis()-last > Integer.valueOf(AdConfig.getAdIntervalSeconds())*1000) {
            try {
                AdManager.getInstance().showAd(CPUActivity.this, relativeAd13);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cpu_main);
        ButterKnife.bind(this);

        // 1080 degrees about the image's centre is three full turns; over 3000 ms that is one turn
        // per second.
        RotateAnimation animation = new RotateAnimation(0, 1080, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(3000);
        // Fill-after keeps the image at its final rotation instead of snapping back before the
        // next screen opens.
        animation.setFillAfter(true);
        animation.setFillBefore(false);
        cpuYuan.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Calling finish() after startActivity removes this screen from the back stack, so
                // back from the result does not return to the spin.
                Intent i = new Intent(CPUActivity.this, CPUResultActivity.class);
                startActivity(i);
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAdIfDue();

        MobclickAgent.onResume(this);
    }
}
