/*
 * Builds one AppInfo per installed package from the PackageManager's list of installed
 * applications, loading each label and icon as it goes. Every call builds a fresh list in the
 * PackageManager's order.
 */
package com.ralrobex.mast.apps;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads every installed app from the PackageManager. Labels and icons are loaded here, so call it
 * off the main thread.
 */
public class AppLoader {
    private final PackageManager packageManager;

    public AppLoader(Context context) {
        packageManager = context.getPackageManager();
    }

    public List<AppInfo> loadApps() {
        List<AppInfo> apps = new ArrayList<AppInfo>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            // FLAG_SYSTEM stays set on updated system apps too, so those count as system here.
            boolean userApp = (info.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
            // loadLabel uses nonLocalizedLabel first, which is the field TestApps.install fills
            // in.
            apps.add(new AppInfo(info.loadLabel(packageManager).toString(),
                    info.loadIcon(packageManager), userApp));
        }
        return apps;
    }
}
