/*
 * Installs two user apps and one system app, opens AppsActivity and checks that once loading ends,
 * which the test reads as progress bar pb turning GONE, its list shows Alpha and Beta but not
 * System.
 */
package com.ralrobex.mast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrobex.mast.R;
import com.ralrobex.mast.TestApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppsActivityTest {

    @Test
    public void listsUserAppsOnceLoaded() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context, "com.example.alpha", "Alpha", false);
        TestApps.install(context, "com.example.beta", "Beta", false);
        TestApps.install(context, "com.example.system", "System", true);

        AppsActivity activity = Robolectric.buildActivity(AppsActivity.class).setup().get();
        View progress = activity.findViewById(R.id.pb);
        // Up to 100 rounds of 20 ms real sleep, about 2 s, let the background load finish; idle
        // then runs on the main thread whatever it posted.
        for (int wait = 0; wait < 100 && progress.getVisibility() != View.GONE; wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails here when loading did not end within those rounds, before the list is read.
        assertEquals(View.GONE, progress.getVisibility());

        ListView list = activity.findViewById(R.id.appmanage_listview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows come from the adapter so every position is checked, not only rows laid out on
            // screen.
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.label)).getText().toString());
        }
        // The failure message lists the names actually found; only containment is checked, so
        // other installed packages in the list don't fail it.
        assertTrue(names.toString(), names.contains("Alpha") && names.contains("Beta"));
        assertFalse(names.contains("System"));
    }
}
