/*
 * Initialises the ad manager when the activity is created and reports pause and resume to Umeng
 * analytics. On each resume it asks AdLoader for a screen ad once at least ten seconds have passed
 * since the last stored show time.
 */
package com.ralrobex.mast.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralrobex.ma.at.ads.AdLoader;
import com.ralrobex.ma.at.ads.AdManager;
import com.ralrobex.ma.at.ads.AdPrefs;
import com.umeng.analytics.MobclickAgent;

public class BaseAdActivity extends AppCompatActivity {

    private static final Guard lock = new Guard();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.getInstance().init(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {

        super.onResume();
        MobclickAgent.onResume(this);
        // 10 * 1000 is ten seconds in milliseconds. A resume 9 s after the last show loads
        // nothing, and one 10 s after does.
        if (System.currentTimeMillis() - AdPrefs.getLastShowTime(this) >= (10 * 1000)) {
            AdLoader.getInstance().loadScreenAd(this, 0);
        }


    }

    public static final class Guard {
    }
}
