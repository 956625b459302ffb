/*
 * Checks the launch path from the version check to the first screen. The tests cover a refused
 * version, a screen kept across recreation, and how a stored sign-in and the stored SMS flag
 * choose the start screen. The server and its in-memory data come fresh from the base class for
 * each test.
 */
package com.belleno.koala;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppTestBase {

    @Test
    public void launchChecksTheVersionThenShowsLogin() throws Exception {
        final Activity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // IndexActivity finishes once it has handed over to the next activity.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return index.isFinishing();
            }
        });
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(MainFragmentActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not start the recorded intent, so the main activity is built from it.
        ActivityController<MainFragmentActivity> main = Robolectric.buildActivity(MainFragmentActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(currentScreen() instanceof LoginFragment);

        // Turning the device keeps the screen the user went to.
        click(R.id.register_button);
        // recreate destroys and rebuilds the activity as a rotation does, and the fragment state
        // restored from it must keep the register screen.
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(currentScreen() instanceof RegisterFragment);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void refusedVersionShowsTheServersMessage() throws Exception {
        ((Map<String, Object>) ((Map<String, Object>) server.store.data.get("version")).get("android")).put("minimum", "9.0");
        final Activity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowAlertDialog.getLatestAlertDialog() != null;
            }
        });
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("no longer supported"));
        // A refused version must not go on to any activity.
        assertNull(shadowOf(index).getNextStartedActivity());
    }

    @Test
    public void storedUserSkipsLoginAndUnconfirmedUserGetsSmsConfirmation() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        assertTrue(currentScreen() instanceof MembershipCardListFragment);
        // A fresh startMain then builds a new activity that reads only the stored sign-in.
        activity.finish();

        startMain();
        assertTrue(currentScreen() instanceof MembershipCardListFragment);

        // Marks the stored user as unconfirmed, so the next start goes to SMS confirmation instead
        // of the card list.
        DataSingleton.getInstance().setSMSConfirmed(activity.sharedPreferences, false);
        startMain();
        assertTrue(currentScreen() instanceof SMSConfirmationFragment);
    }
}
