/*
 * Stand-in for the maker's ad service (com.ralrobex.ma.at.ads), which is not served anywhere.
 * It shows no ad; the screens only need it to answer their calls.
 */
package com.ralrobex.ma.at.ads;

import android.content.Context;

/**
 * Times in ms that the ad service stores in the app's SharedPreferences; 0 when none is stored.
 */
public class AdPrefs {
    private static final String PREFS = "ads";

    public static long getTimestamp(Context context) {
        return read(context, "timestamp");
    }

    public static long getOtherTimestamp(Context context) {
        return read(context, "other_timestamp");
    }

    public static long getStartTime(Context context) {
        return read(context, "start_time");
    }

    public static long getLastShowTime(Context context) {
        return read(context, "last_show_time");
    }

    private static long read(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(key, 0);
    }
}
