/*
 * Stand-in for the maker's ad service (com.ralrobex.ma.at.ads), which is not served anywhere.
 * It shows no ad; the screens only need it to answer their calls.
 */
package com.ralrobex.ma.at.ads;

/**
 * The intervals, in seconds, that the screens wait after a stored time before they show an ad.
 */
public class AdConfig {
    private static final String INTERVAL_SECONDS = "30";

    public static String getAdIntervalSeconds() {
        return INTERVAL_SECONDS;
    }

    public static String getAdInterval() {
        return INTERVAL_SECONDS;
    }
}
