/*
 * Drives the account screens end to end by typing into fields and clicking buttons, against the
 * stub server that the base class starts for each test. Codes the server would send by SMS or mail
 * are read back from its printed log. The before step tees System.out into a buffer, and logged
 * returns the last match. The static helpers are reached from any class in the package.
 */
package com.belleno.koala;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {
    /**
     * Everything printed during one test, server lines included.
     */
    private final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
    private PrintStream console;

    /** The SMS and mail stand-ins write to the server's log: the test reads the codes there. */
    @Before
    public void readServerLog() {
        console = System.out;
        // Each byte goes both to the buffer and to the real console. autoflush is on, and
        // restoreConsole must put the real stream back or later tests keep writing into this one.
        System.setOut(new PrintStream(new OutputStream() {
            public void write(int b) {
                serverLog.write(b);
                console.write(b);
            }
        }, true));
    }

    @After
    public void restoreConsole() {
        System.setOut(console);
    }

    /**
     * Returns group 1 of the last match, so the newest code wins, e.g. "code 1111 … code 2222"
     * gives "2222". Returns null when nothing matches.
     */
    private String logged(String pattern) {
        Matcher m = Pattern.compile(pattern).matcher(serverLog.toString());
        String last = null;
        while (m.find()) {
            last = m.group(1);
        }
        return last;
    }

    static void type(int id, String text) {
        ((TextView) screen().findViewById(id)).setText(text);
    }

    static void waitToast(final String part) throws Exception {
        // String.valueOf turns a missing toast into "null", so contains does not throw.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(part));
        // The reset stops the next wait from matching this same toast.
        ShadowToast.reset();
    }

    /** Waits for the shared one-button dialog and confirms it. */
    static void confirmDialog() throws Exception {
        // All three checks must hold: a dialog exists, it is showing, and it has the single
        // confirm button. A two-button dialog does not match.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.button_single_confirm) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_single_confirm));
    }

    static void typeLogin(String countryCode, String mobile, String password) {
        type(R.id.form_country_code, countryCode);
        type(R.id.form_mobile_number, mobile);
        type(R.id.form_password, password);
        click(R.id.signin_button);
    }

    /** Signs out the way the logout dialog does, back to the login screen. */
    static void signOut(MainFragmentActivity activity) {
        // Clears the stored user and restarts the main screen. The idle call runs the posted
        // fragment change so that login is shown.
        DataSingleton.getInstance().clearUserInfo(activity.sharedPreferences);
        MainFragmentActivity.startMainFragment();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registerThenSignInAndConfirmTheSmsCode() throws Exception {
        startMain();
        click(R.id.register_button);
        waitFor(RegisterFragment.class);
        // The first submit has empty fields and must be refused.
        click(R.id.register_button);
        waitToast("required fields");
        type(R.id.form_mobile_number, "66001122");
        type(R.id.form_password, "secret1");
        type(R.id.form_email, "new@example.com");
        type(R.id.form_first_name, "New");
        type(R.id.form_last_name, "Member");
        click(R.id.register_button);
        waitToast("Thank you for registering");
        waitFor(LoginFragment.class);

        typeLogin("853", "66001122", "secret1");
        waitFor(SMSConfirmationFragment.class);
        // A wrong code is refused first, then the real one is taken from the log for country code
        // 853 plus the mobile.
        type(R.id.form_sms_code, "wrong");
        click(R.id.register_button);
        waitToast("not correct");
        type(R.id.form_sms_code, logged("SMS to \\+85366001122: code (\\d+)"));
        click(R.id.register_button);
        confirmDialog();
        waitFor(MembershipCardListFragment.class);
    }

    @Test
    public void wrongPasswordIsRefusedThenSignInStoresThePasswordAndLogoutShowsLogin() throws Exception {
        MainFragmentActivity activity = startMain();
        typeLogin("852", "91234567", "wrong1");
        waitToast("password is not correct");
        // A refused password leaves the login screen in place.
        assertTrue(currentScreen() instanceof LoginFragment);
        typeLogin("852", "91234567", "demo1234");
        waitFor(MembershipCardListFragment.class);
        assertEquals("demo1234", DataSingleton.getInstance().getPassword(activity.sharedPreferences));

        click(activity.findViewById(R.id.left_menu_logout));
        // Confirms the logout dialog through its two-button confirm, not the single one.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm));
        waitFor(LoginFragment.class);
    }

    @Test
    public void forgottenPasswordSendsANewOneWhenMobileAndEmailMatch() throws Exception {
        startMain();
        click(R.id.form_forget_password);
        waitFor(ForgetPasswordFragment.class);
        click(R.id.send_mail_button);
        waitToast("required fields");
        type(R.id.form_country_code, "852");
        type(R.id.form_mobile_number, "91234567");
        // The email goes into the field with the form_password id; a mismatch is refused before
        // the matching address is tried.
        type(R.id.form_password, "someone@example.com");
        click(R.id.send_mail_button);
        waitToast("No account matches");
        type(R.id.form_password, "demo@example.com");
        click(R.id.send_mail_button);
        waitToast("A new password has been sent");
        waitFor(LoginFragment.class);
        // Signs in with the new password read from the mail log line.
        typeLogin("852", "91234567", logged("your new password is (\\d+)"));
        waitFor(MembershipCardListFragment.class);
    }

    @Test
    public void secondDeviceSignsInOnlyWithADeviceCodeAndTheOldSessionDies() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        String oldSession = DataSingleton.getInstance().getSessionId(activity.sharedPreferences);
        click(activity.findViewById(R.id.left_menu_setting));
        click(R.id.settings_device_code);
        waitUntil(() -> ((TextView) screen().findViewById(R.id.device_code)).length() > 0);
        String code = ((TextView) screen().findViewById(R.id.device_code)).getText().toString();

        // A new Android id makes the next sign-in come from another device. The same account is
        // then refused until the first device's code is entered.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "second-device");
        signOut(activity);
        typeLogin("852", "91234567", "demo1234");
        waitToast("in use on another device");
        click(R.id.form_change_device_code);
        waitFor(ChangeDeviceFragment.class);
        type(R.id.form_device_code, code);
        click(R.id.submit_button);
        waitToast("Device code accepted");
        waitFor(LoginFragment.class);
        typeLogin("852", "91234567", "demo1234");
        waitFor(MembershipCardListFragment.class);

        // The first device's session ended with the move: its next request, messages included,
        // answers 98.
        DataSingleton.getInstance().setSessionId(activity.sharedPreferences, oldSession);
        click(activity.findViewById(R.id.left_menu_message));
        waitToast("session has ended");
        waitFor(LoginFragment.class);
        typeLogin("852", "91234567", "demo1234");
        waitFor(MembershipCardListFragment.class);
        // Puts the old session back again to check that a second kind of request, the profile, is
        // refused too.
        DataSingleton.getInstance().setSessionId(activity.sharedPreferences, oldSession);
        click(activity.findViewById(R.id.left_menu_setting));
        click(R.id.settings_profile);
        waitToast("session has ended");
        waitFor(LoginFragment.class);
    }
}
