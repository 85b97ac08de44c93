/*
 * Holds one installed app in final fields, built by AppLoader and read by AppListAdapter for its
 * row's icon and label.
 */
package com.ralrobex.mast.apps;

import android.graphics.drawable.Drawable;

/**
 * One installed app: its name and icon for the list, and whether the user installed it.
 */
public class AppInfo {
    private final String name;
    private final Drawable icon;
    private final boolean userApp;

    /**
     * userApp is decided by the caller; AppLoader passes true when FLAG_SYSTEM is clear.
     */
    public AppInfo(String name, Drawable icon, boolean userApp) {
        this.name = name;
        this.icon = icon;
        this.userApp = userApp;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    /**
     * True for an app that is not part of the system image.
     */
    public boolean isUserApp() {
        return userApp;
    }
}
