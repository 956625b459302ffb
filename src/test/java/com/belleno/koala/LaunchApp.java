/*
 * Runs the launch by polling the main looper until IndexActivity either starts the next activity
 * or shows an alert. Whichever comes first decides whose window texts are printed. The stub server
 * is stopped in finally whether or not the launch finished.
 */
package com.belleno.koala;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belleno.koala.module.NetworkingModule;
import com.belleno.koala.stubs.MembershipServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): starts the stub server, points the app at it, launches
 * IndexActivity under Robolectric, lets the launch run and prints the texts the screen then shows.
 * Not a test: only `mvn test -Dtest=LaunchApp` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        MembershipServer server = MembershipServer.start(0);
        NetworkingModule.SERVER_URL = server.getUrl();
        try {
            Activity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
            long end = System.currentTimeMillis() + 15000;
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Stops on a started activity, an alert, or after 15 seconds. idle runs main-looper
            // work that background replies posted.
            while (next == null && ShadowAlertDialog.getLatestAlertDialog() == null
                    && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next != null) {
                // Robolectric only records the started intent, so the next activity is built from
                // it here.
                activity = Robolectric.buildActivity(MainFragmentActivity.class, next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
            }
            View screen = activity.getWindow().getDecorView();
            // With no next activity, an alert's window is printed if one was shown. On a timeout
            // with neither, the index activity's own window is printed.
            if (next == null && ShadowAlertDialog.getLatestAlertDialog() != null) {
                screen = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
            }
            System.out.println("=== " + activity.getClass().getSimpleName() + " shows:");
            for (String text : AppTestBase.visibleTexts(screen)) {
                System.out.println("  " + text);
            }
        } finally {
            server.stop();
        }
    }
}
