/*
 * Covers the settings reached from the left menu: updating the profile and password, switching to
 * Chinese, the about, contact and terms pages, and the spa page whose content comes from the
 * server. Typing, dialog and sign-in helpers come from AccountTest. openProfile waits out the
 * profile's loading dialog, so fields read afterwards hold the server's values. The password and
 * language tests sign out and in again, so their last steps run in a new session.
 */
package com.belleno.koala;

import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.belleno.koala.AccountTest.confirmDialog;
import static com.belleno.koala.AccountTest.signOut;
import static com.belleno.koala.AccountTest.type;
import static com.belleno.koala.AccountTest.typeLogin;
import static com.belleno.koala.AccountTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTestBase {

    private static void openProfile(MainFragmentActivity activity) throws Exception {
        // The settings entry is on the activity's left menu, and the profile item is on the
        // settings screen that it opens.
        click(activity.findViewById(R.id.left_menu_setting));
        click(R.id.settings_profile);
        waitFor(UpdateProfileFragment.class);
        // The loading dialog goes once the server's profile is shown.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void profileUpdateIsShownWhenTheProfileOpensAgain() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        openProfile(activity);
        ((Spinner) screen().findViewById(R.id.form_area)).setSelection(2);
        ((Spinner) screen().findViewById(R.id.form_country)).setSelection(2);
        type(R.id.form_email, "moved@example.com");
        type(R.id.form_address, "9 New Street");
        // Update is confirmed through its result dialog, after which the app returns to the card
        // list.
        click(R.id.button_update);
        confirmDialog();
        waitFor(MembershipCardListFragment.class);

        openProfile(activity);
        // Index 2 of the area and country spinners reads back as Guangzhou and Macau once the
        // profile is reloaded, along with the new email and address.
        assertEquals("Guangzhou", ((Spinner) screen().findViewById(R.id.form_area)).getSelectedItem());
        assertEquals("Macau", ((Spinner) screen().findViewById(R.id.form_country)).getSelectedItem());
        assertEquals("moved@example.com", ((TextView) screen().findViewById(R.id.form_email)).getText().toString());
        assertEquals("9 New Street", ((TextView) screen().findViewById(R.id.form_address)).getText().toString());
    }

    @Test
    public void changedPasswordSignsInAfterTheChecks() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        click(activity.findViewById(R.id.left_menu_setting));
        click(R.id.settings_password);
        waitFor(UpdatePasswordFragment.class);
        // The checks run in order: empty fields, then differing new passwords, then a wrong
        // current password. Each one stops with its own toast before the next is tried.
        click(R.id.button_update1);
        waitToast("required fields");
        type(R.id.form_current_password, "wrong1");
        type(R.id.form_new_password, "newpass1");
        type(R.id.form_confirm_password, "newpass2");
        click(R.id.button_update1);
        waitToast("do not match");
        type(R.id.form_confirm_password, "newpass1");
        click(R.id.button_update1);
        waitToast("current password is not correct");
        // With the right current password the change goes through, and a dialog confirms it.
        type(R.id.form_current_password, "demo1234");
        click(R.id.button_update1);
        confirmDialog();

        signOut(activity);
        // Signing in with the new password reaches the card list.
        typeLogin("852", "91234567", "newpass1");
        waitFor(MembershipCardListFragment.class);
    }

    @Test
    public void chineseReachesTheMenuTheTermsPageAndTheRequests() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        click(activity.findViewById(R.id.left_menu_change_language));
        // Choosing Chinese relabels the left menu's language entry at once.
        click(R.id.language_chinese);
        assertEquals("更改語言", ((TextView) activity.findViewById(R.id.left_menu_change_language_word)).getText().toString());
        // A restart begins in the default locale; the stored choice applies again.
        ChangeLanguageFragment.applyLocale(activity, "en");
        activity = startMain();
        assertEquals("更改語言", ((TextView) activity.findViewById(R.id.left_menu_change_language_word)).getText().toString());

        click(activity.findViewById(R.id.left_menu_terms_conditions));
        // The terms page loads the Chinese HTML asset.
        assertEquals("file:///android_asset/termsofuse_cn.html",
                shadowOf((WebView) screen().findViewById(R.id.tnc_content)).getLastLoadedUrl());

        signOut(activity);
        // A wrong password now gets its refusal in Chinese, showing the chosen language also
        // reaches the sign-in request.
        typeLogin("852", "91234567", "wrong1");
        waitToast("手機號碼或密碼不正確");
    }

    @Test
    public void aboutAndContactPagesAndTheSpaPageGivenByUpdateContent() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        click(activity.findViewById(R.id.left_menu_about_prestige_club));
        assertTrue(AppTestBase.visibleTexts(screen()).contains(activity.getString(R.string.account_about_text)));

        click(activity.findViewById(R.id.left_menu_contact_us));
        assertEquals("Contact Us", ((TextView) screen().findViewById(R.id.contact_title)).getText().toString());
        // The contact HTML is loaded into the WebView as data, so it is read back from the last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf((WebView) screen().findViewById(R.id.contact_content)).getLastLoadDataWithBaseURL().data
                .contains("club@koala-hotel.example"));

        // Going to a root screen pops the card list back briefly: its loading dialog goes with it.
        click(activity.findViewById(R.id.icon_reservation_img));
        assertFalse(progressDialogShowing());
        // The spa image opens the same contact layout, titled Spa, with HTML from the server's
        // updated content.
        click(R.id.reservations_spa_img);
        assertEquals("Spa", ((TextView) screen().findViewById(R.id.contact_title)).getText().toString());
        assertTrue(shadowOf((WebView) screen().findViewById(R.id.contact_content)).getLastLoadDataWithBaseURL().data
                .contains("<h3>Spa</h3>"));
    }
}
