/*
 * Stand-in for the maker's ad service (com.ralrobex.ma.at.ads), which is not served anywhere.
 * It shows no ad; the screens only need it to answer their calls.
 */
package com.ralrobex.ma.at.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Inits the ad service and fills ad containers; here every container stays empty.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
    }

    public void showAd(Activity activity, RelativeLayout container) {
    }

    public void showBanner(Activity activity, RelativeLayout container) {
    }
}
