/*
 * Supplies fake installed packages and running processes for Robolectric tests. install registers
 * a package with the shadow PackageManager; run adds a process to RunningProcesses, which replaces
 * AndroidProcesses.getRunningAppProcesses, and records its memory in ProcessMemory, which answers
 * ActivityManager.getProcessMemoryInfo. Both stores are static, so a test calls stopAll before
 * adding processes, and the shadows apply only to tests that name them in @Config.
 */
package com.ralrobex.mast;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Debug;
import android.os.Parcel;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Installed apps and running processes given as a test's input: the Linux host has neither.
 */
public class TestApps {

    public static void install(Context context, String packageName, String label, boolean system) {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        packageInfo.applicationInfo.processName = packageName;
        packageInfo.applicationInfo.nonLocalizedLabel = label;
        // Only FLAG_SYSTEM or no flags at all is set; AppLoader treats 0 as a user app.
        packageInfo.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(context.getPackageManager()).installPackage(packageInfo);
    }

    /** Ends every process that run() gave: the shadows' lists outlive a test. */
    public static void stopAll() {
        RunningProcesses.running.clear();
        ProcessMemory.privateDirtyKb.clear();
    }

    /** Adds a running process whose private dirty memory is privateDirtyKb. */
    public static void run(String processName, int pid, int privateDirtyKb) {
        // The writes must follow the order in which AndroidAppProcess reads a parcel, or
        // createFromParcel reads wrong fields; the uid is 10000 + pid, 10101 for pid 101.
        Parcel parcel = Parcel.obtain();
        parcel.writeString(processName);
        parcel.writeInt(pid);
        parcel.writeByte((byte) 0);
        parcel.writeInt(10000 + pid);
        // Rewind so reading starts at the first string written.
        parcel.setDataPosition(0);
        RunningProcesses.running.add(AndroidAppProcess.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        // Memory is keyed by pid and kept in KB, as in Debug.MemoryInfo: pid 101 with 2048 maps to
        // 2 MB.
        ProcessMemory.privateDirtyKb.put(pid, privateDirtyKb);
    }

    @Implements(AndroidProcesses.class)
    public static class RunningProcesses {
        static final List<AndroidAppProcess> running = new ArrayList<>();

        @Implementation
        protected static List<AndroidAppProcess> getRunningAppProcesses() {
            // A copy, so a caller that changes the list leaves the shared one as run() built it.
            return new ArrayList<>(running);
        }
    }

    @Implements(ActivityManager.class)
    public static class ProcessMemory extends ShadowActivityManager {
        static final Map<Integer, Integer> privateDirtyKb = new HashMap<>();

        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) {
                infos[i] = new Debug.MemoryInfo();
                // Only dalvikPrivateDirty is set, in KB, and the other fields stay 0; a pid that
                // run() never gave has no entry, and unboxing its null into the int field throws
                // NullPointerException.
                infos[i].dalvikPrivateDirty = privateDirtyKb.get(pids[i]);
            }
            return infos;
        }
    }
}
