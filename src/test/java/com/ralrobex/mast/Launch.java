/*
 * Runs screens of the app one after another under Robolectric and prints what each shows. It
 * starts from the activity named by the screen system property, lets the main looper run, prints
 * every TextView in the window, then builds the activity that screen started next, until a screen
 * starts none.
 */
package com.ralrobex.mast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start: `mvn test -Dtest=Launch -Dscreen=JunkActivity` opens that screen under Robolectric,
 * runs it, follows each screen it opens and prints the texts that each one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Intent intent = null;
        // The property is a simple class name under com.ralrobex.mast.activity; an unknown name
        // throws ClassNotFoundException and a class that is not an Activity throws
        // ClassCastException.
        Class<? extends Activity> screen = Class.forName("com.ralrobex.mast.activity." + System.getProperty("screen", "AppsActivity")).asSubclass(Activity.class);
        while (screen != null) {
            // The first screen gets a null intent; later ones get the exact intent the previous
            // screen started, so its extras arrive.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Each of 15 rounds sleeps 50 ms of real time, giving background threads time to post
            // their results, then runs the main looper one simulated second forward, 15 s in all.
            for (int second = 0; second < 15; second++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            System.out.println("== " + screen.getSimpleName());
            print(activity.getWindow().getDecorView());
            // getNextStartedActivity takes the oldest started intent off the shadow's queue, so
            // only the first screen started is followed.
            intent = shadowOf(activity).getNextStartedActivity();
            screen = intent == null ? null : Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        }
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                print(list.getAdapter().getView(i, null, list));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
