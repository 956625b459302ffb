/*
 * Presses every button on the test screen in one pass, then polls until each row's reply view has
 * text or the wait times out. The rows are printed in either case, and the stub server is stopped
 * in finally.
 */
package com.belleno.koala;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belleno.koala.module.NetworkingModule;
import com.belleno.koala.stubs.MembershipServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Opens the test screen MainActivity (README) against the stub server, presses each button that
 * queues a job and prints each button's word with the reply shown beside it. Not a test: only
 * `mvn test -Dtest=LaunchTestScreen` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTestScreen {
    @Test
    public void open() throws Exception {
        MembershipServer server = MembershipServer.start(0);
        NetworkingModule.SERVER_URL = server.getUrl();
        try {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            final List<ViewGroup> rows = new ArrayList<ViewGroup>();
            // The page is the grandparent of index_btn. Each ViewGroup child of it is taken as a
            // row whose child 0 is the button and child 1 the reply text.
            ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.index_btn).getParent()).getParent();
            for (int i = 0; i < page.getChildCount(); i++) {
                if (page.getChildAt(i) instanceof ViewGroup) {
                    rows.add((ViewGroup) page.getChildAt(i));
                    ((ViewGroup) page.getChildAt(i)).getChildAt(0).performClick();
                }
            }
            try {
                // waitUntil signals its 15-second timeout with an AssertionError. It is caught so
                // that the rows are still printed with whatever replies came.
                AppTestBase.waitUntil(new Callable<Boolean>() {
                    public Boolean call() {
                        for (ViewGroup row : rows) {
                            // An empty reply view means that row's job has not answered yet.
                            if (((TextView) row.getChildAt(1)).getText().length() == 0) {
                                return false;
                            }
                        }
                        return true;
                    }
                });
            } catch (AssertionError timedOut) {
                System.out.println("(some replies did not come)");
            }
            System.out.println("=== MainActivity, " + rows.size() + " buttons pressed:");
            for (ViewGroup row : rows) {
                // Each line is the button's word in brackets followed by its reply, blank if none
                // came.
                System.out.println("  [" + ((Button) row.getChildAt(0)).getText() + "] " + ((TextView) row.getChildAt(1)).getText());
            }
        } finally {
            server.stop();
        }
    }
}
