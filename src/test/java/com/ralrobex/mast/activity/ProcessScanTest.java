/*
 * Before each test, installs three packages and runs four processes, then drives JunkActivity and
 * MemoryActivitiy through their scans, checking row texts, total text and the intent each starts.
 * Process lists and memory come from TestApps' shadows named in @Config; instrumentedPackages lets
 * Robolectric replace the library's static AndroidProcesses method, which lies outside the Android
 * framework.
 */
package com.ralrobex.mast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrobex.mast.R;
import com.ralrobex.mast.TestApps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The junk scan and the memory boost: each lists the running user apps with their memory,
 * totals it and hands the total to the result screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TestApps.RunningProcesses.class, TestApps.ProcessMemory.class},
        instrumentedPackages = "com.jaredrummler.android.processes")
public class ProcessScanTest {
    // (2048 + 1024) KB × 1024 = 3,145,728 bytes, the memory of Alpha and Beta only; System and the
    // uninstalled gone process are left out.
    private static final long TOTAL_BYTES = 3 * 1024 * 1024;

    @Before
    public void givenProcesses() {
        // Clears processes a previous test added, since the shadow stores are static.
        TestApps.stopAll();
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context, "com.example.alpha", "Alpha", false);
        TestApps.install(context, "com.example.beta", "Beta", false);
        TestApps.install(context, "com.example.system", "System", true);
        TestApps.run("com.example.alpha", 101, 2048);
        TestApps.run("com.example.beta", 102, 1024);
        // System runs but carries FLAG_SYSTEM, so the expected rows omit it.
        TestApps.run("com.example.system", 103, 4096);
        // com.example.gone runs without an installed package, and the expected rows leave it out
        // as well.
        TestApps.run("com.example.gone", 104, 512);
    }

    @Test
    public void junkScanListsUserAppsAndHandsOnTotal() {
        scan(JunkActivity.class, R.id.junk_list, R.id.junk_mb, JunkResultActivity.class, R.id.junk_m);
    }

    @Test
    public void memoryBoostListsUserAppsAndHandsOnTotal() {
        // The memory screen shows its total in bs_mb on both the scan screen and the result
        // screen, so the same id is passed twice.
        scan(MemoryActivitiy.class, R.id.bs_list, R.id.bs_mb, MemoryResultActivity.class, R.id.bs_mb);
    }

    @Test
    public void totalsPastTwoGigabytesStayRight() {
        TestApps.stopAll();
        // 3 GiB and 1 GiB given in KB; the expected 4L << 30 = 4,294,967,296 bytes is beyond int
        // range, so a total summed in int would not match.
        TestApps.run("com.example.alpha", 101, 3 * 1024 * 1024);
        TestApps.run("com.example.beta", 102, 1024 * 1024);
        for (Class<? extends Activity> screen : Arrays.asList(JunkActivity.class, MemoryActivitiy.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Advances the main looper 15 simulated seconds so the scan's timed steps run before
            // the started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            assertEquals(4L << 30, shadowOf(activity).getNextStartedActivity().getLongExtra("mb", -1));
        }
    }

    @Test
    public void backDuringCountOpensNoResult() {
        ActivityController<MemoryActivitiy> controller = Robolectric.buildActivity(MemoryActivitiy.class).create();
        // After create() alone the screen is neither started nor resumed, and its progress bar
        // still reads 0 when back is pressed.
        assertEquals(0, controller.get().bsPro.getProgress());
        controller.get().findViewById(R.id.back).performClick();
        // Destroying before the looper runs checks that the pending count steps start no result
        // screen once the screen is gone.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    // Opens screen, lets 15 simulated seconds pass, then checks its rows, its total in totalId,
    // the intent it started, and the result screen's total in resultTotalId.
    private void scan(Class<? extends Activity> screen, int listId, int totalId,
                      Class<? extends Activity> resultScreen, int resultTotalId) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        ListView list = activity.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.label) + " " + text(row, R.id.memory));
        }
        // Exact order and content: Alpha's 2048 KB is 2,097,152 bytes, shown as "2.00 MB", and
        // Beta's 1024 KB as "1.00 MB".
        assertEquals(Arrays.asList("Alpha 2.00 MB", "Beta 1.00 MB"), rows);
        assertEquals("3.00 MB", text(activity.getWindow().getDecorView(), totalId));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(resultScreen.getName(), started.getComponent().getClassName());
        // The mb extra carries bytes, not megabytes.
        assertEquals(TOTAL_BYTES, started.getLongExtra("mb", -1));
        // The result screen, built from that same intent, must show the same 3,145,728 bytes as
        // "3.00 MB".
        Activity result = Robolectric.buildActivity(resultScreen, started).setup().get();
        assertEquals("3.00 MB", text(result.getWindow().getDecorView(), resultTotalId));
    }

    private static String text(View view, int id) {
        // A missing id gives null and getText throws NullPointerException; a view that is not a
        // TextView throws ClassCastException.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
