/*
 * Checks the CPU screen's flow: after one pass of the main looper CPUActivity has started
 * CPUResultActivity and is finishing, and the result screen's back button finishes that screen
 * too.
 */
package com.ralrobex.mast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralrobex.mast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CPUActivityTest {

    @Test
    public void spinOpensResultAndBackClosesIt() {
        CPUActivity cpu = Robolectric.buildActivity(CPUActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(cpu).getNextStartedActivity();
        assertEquals(CPUResultActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(cpu.isFinishing());

        // The result screen is built from the intent CPUActivity started, so it receives the same
        // extras.
        CPUResultActivity result = Robolectric.buildActivity(CPUResultActivity.class, started).setup().get();
        result.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isFinishing());
    }
}
