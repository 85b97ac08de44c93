/*
 * Formats byte counts for the process rows and their totals.
 */
package com.ralrobex.mast.apps;

import java.util.Locale;

/**
 * Turns a byte count into text in the largest unit (B, KB, MB, GB) that keeps it at 1 or more.
 */
public class SizeFormatter {
    private static final String[] UNITS = {"KB", "MB", "GB"};

    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double size = bytes / 1024.0;
        int unit = 0;
        // The loop stops at GB, so 2 TiB prints as "2048.00 GB"; 1536 bytes gives 1.5 after one
        // division and prints "1.50 KB".
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", size, UNITS[unit]);
    }
}
