package com.belleno.koala;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belleno.koala.module.NetworkingModule;
import com.belleno.koala.stubs.MembershipServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stub membership server, started in-process on a
 * free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected MembershipServer server;

    @Before
    public void startServer() throws Exception {
        server = MembershipServer.start(0);
        NetworkingModule.SERVER_URL = server.getUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (jobs run on the job queue's threads). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** The last started MainFragmentActivity's controller, to pause or recreate it as the system would. */
    protected static ActivityController<MainFragmentActivity> mainController;

    public static MainFragmentActivity startMain() {
        mainController = Robolectric.buildActivity(MainFragmentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return mainController.get();
    }

    /** The screen that MainFragmentActivity shows now. */
    public static android.support.v4.app.Fragment currentScreen() {
        return MainFragmentActivity.fm.findFragmentById(R.id.replace_layout);
    }

    /** The current screen's view. */
    public static View screen() {
        return currentScreen().getView();
    }

    /** Taps the view, as a user would, and runs what the tap posted. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(int id) {
        click(screen().findViewById(id));
    }

    public static void waitFor(final Class<?> screenClass) throws Exception {
        waitUntil(() -> screenClass.isInstance(currentScreen()));
    }

    /** True while a progress dialog is left over the screens. */
    public static boolean progressDialogShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Signs in through the login screen, as a user would, and waits for the screen after it. */
    public static MainFragmentActivity signIn(String countryCode, String mobile, String password) throws Exception {
        MainFragmentActivity activity = startMain();
        View login = currentScreen().getView();
        ((TextView) login.findViewById(R.id.form_country_code)).setText(countryCode);
        ((TextView) login.findViewById(R.id.form_mobile_number)).setText(mobile);
        ((TextView) login.findViewById(R.id.form_password)).setText(password);
        login.findViewById(R.id.signin_button).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return !(currentScreen() instanceof LoginFragment);
            }
        });
        return activity;
    }

    /** Signs in as the demo member of the stub server's data file. */
    public static MainFragmentActivity signInAsDemo() throws Exception {
        return signIn("852", "91234567", "demo1234");
    }

    /** The texts of the visible text views under the given view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<String>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
