/*
 * Stand-in for the maker's ad service (com.ralrobex.ma.at.ads), which is not served anywhere.
 * It shows no ad; the screens only need it to answer their calls.
 */
package com.ralrobex.ma.at.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Loads screen ads and ads into containers; here nothing is loaded or shown.
 */
public class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void loadScreenAd(Activity activity, int slot) {
    }

    public void showAd(Activity activity, RelativeLayout container, int slot) {
    }

    public void loadAd(Activity activity, RelativeLayout container, int slot) {
    }
}
