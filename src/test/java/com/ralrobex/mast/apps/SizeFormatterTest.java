/*
 * Pins formatSize on both sides of 1024, at an exact 1.5 MB and past the largest unit.
 */
package com.ralrobex.mast.apps;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SizeFormatterTest {

    @Test
    public void picksTheUnitAtEachBoundary() {
        assertEquals("0 B", SizeFormatter.formatSize(0));
        assertEquals("1023 B", SizeFormatter.formatSize(1023));
        assertEquals("1.00 KB", SizeFormatter.formatSize(1024));
        assertEquals("1.00 MB", SizeFormatter.formatSize(1024 * 1024));
        // 3 × 512 × 1024 = 1,572,864 bytes, which is 1536 KB and 1.5 MB.
        assertEquals("1.50 MB", SizeFormatter.formatSize(3 * 512 * 1024));
        assertEquals("1.00 GB", SizeFormatter.formatSize(1024L * 1024 * 1024));
        // No unit beyond GB, so 2 TiB stays in GB as 2048.00.
        assertEquals("2048.00 GB", SizeFormatter.formatSize(2048L * 1024 * 1024 * 1024));
    }
}
