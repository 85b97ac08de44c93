/*
 * Identity fields are fixed by the constructor; isSystem, icon, label and memorySize start as
 * false, null, null and 0 until something sets them.
 */
package com.ralrobex.mast.apps;

import android.graphics.drawable.Drawable;

/**
 * One running process as the scan screens list it.
 */
public class AppEntry {
    public final String processName;
    public final int pid;
    public final int uid;
    public boolean isSystem;
    public Drawable icon;
    public String label;
    /**
     * Private dirty memory of the process, in bytes.
     */
    public long memorySize;

    public AppEntry(String processName, int pid, int uid) {
        this.processName = processName;
        this.pid = pid;
        this.uid = uid;
    }
}
