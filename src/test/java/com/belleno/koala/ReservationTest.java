/*
 * Walks the reservation tab of MainFragmentActivity: how room and spa are offered to the demo
 * member and to another user, booking a dining outlet through its form, and the form's refusals.
 * openPage reaches the tab from the bottom bar, and openForm goes on through dining to the first
 * outlet, so each form test starts signed in with the outlets loaded. A finished booking is read
 * back through MainActivity's reservation button, which lists the demo member's bookings.
 */
package com.belleno.koala;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belleno.koala.infrastructure.response.model.HotelUserInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReservationTest extends AppTestBase {

    /** The bottom bar's reservation tab. */
    private static View openPage(MainFragmentActivity activity) throws Exception {
        activity.findViewById(R.id.icon_reservation_img).performClick();
        waitUntil(() -> currentScreen() instanceof ReservationPageFragment);
        // It returns the page's root view so callers can press its category images.
        return currentScreen().getView();
    }

    /** Dining, then the first outlet of the list; returns the booking form. */
    private static View openForm(MainFragmentActivity activity) throws Exception {
        openPage(activity).findViewById(R.id.reservations_dining_img).performClick();
        waitUntil(() -> currentScreen() instanceof ReservationListFragment
                && ((ListView) currentScreen().getView()).getAdapter().getCount() == 2);
        ListView list = (ListView) currentScreen().getView();
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(Arrays.asList("Harbour Café", "All-day dining by the water"), visibleTexts(row));
        row.performClick();
        waitUntil(() -> currentScreen() instanceof ReservationFormFragment);
        return currentScreen().getView();
    }

    @Test
    public void roomIsADialogForMembersAndAPageForOthersSpaIsAPage() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        View page = openPage(activity);
        page.findViewById(R.id.reservations_room_img).performClick();
        // For the demo member the room image opens a dialog with the hotel contact title and
        // leaves the page in place.
        assertEquals(activity.getString(R.string.ContactUsViewController_HotelTitle),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
        assertTrue(currentScreen() instanceof ReservationPageFragment);
        page.findViewById(R.id.reservations_spa_img).performClick();
        waitUntil(() -> currentScreen() instanceof ContactUsFragment);

        DataSingleton.getInstance().clearUserInfo(activity.sharedPreferences);
        // After switching to the second user, the same room image opens the contact page instead.
        openPage(signIn("852", "98765432", "demo5678")).findViewById(R.id.reservations_room_img).performClick();
        waitUntil(() -> currentScreen() instanceof ContactUsFragment);
    }

    @Test
    public void bookingADatePassedThisYearBooksNextYearAndReturnsToThePage() throws Exception {
        View form = openForm(signInAsDemo());
        assertEquals("Demo", ((TextView) form.findViewById(R.id.form_first_name)).getText().toString());
        // The spinners are set by index: the day index equals the day of month, and the month
        // index is Calendar.MONTH plus 1. So for 14 March the day index is 14 and the month index
        // is 3.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        ((Spinner) form.findViewById(R.id.form_day)).setSelection(yesterday.get(Calendar.DAY_OF_MONTH));
        ((Spinner) form.findViewById(R.id.form_month)).setSelection(yesterday.get(Calendar.MONTH) + 1);
        // Yesterday has already passed this year, so the booking lands on next year's date before
        // the success dialog shows.
        form.findViewById(R.id.button_confirm).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.button_single_confirm) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(form.getContext().getString(R.string.ReservationFormViewController_ReserveSuccess),
                ((TextView) done.findViewById(R.id.dialog_content)).getText().toString());
        done.findViewById(R.id.button_single_confirm).performClick();
        // Confirming the success dialog returns to the reservation page.
        waitUntil(() -> currentScreen() instanceof ReservationPageFragment);

        // The test screen's Reservation button lists the demo member's (user 1) bookings.
        yesterday.add(Calendar.YEAR, 1);
        // The expected line uses yesterday moved on one year, with the form's untouched time of
        // 12:00 and party of one.
        String booked = "Harbour Café, " + new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()) + " 12:00, 1 people";
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen.findViewById(R.id.reservation_btn).performClick();
        waitUntil(() -> screen.reservationTxt.getText().toString().equals("1 reservation(s)\n" + booked));
    }

    @Test
    public void formRefusesMissingFieldsAnUnknownOutletAndADeadAccount() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        View form = openForm(activity);
        ((TextView) form.findViewById(R.id.form_first_name)).setText("");
        form.findViewById(R.id.button_confirm).performClick();
        // A blank first name is refused at once, so the toast is checked without waiting.
        assertEquals(activity.getString(R.string.CommonMissingMandatoryInfo), ShadowToast.getTextOfLatestToast());

        ((TextView) form.findViewById(R.id.form_first_name)).setText("Demo");
        ((List<?>) server.store.data.get("outlets")).clear();
        // The server's outlet list is now empty, so the same booking is refused in the server's
        // reply.
        form.findViewById(R.id.button_confirm).performClick();
        waitUntil(() -> "This outlet does not take reservations.".equals(ShadowToast.getTextOfLatestToast()));

        // A stored user id of 999, which the server does not hold, ends the session and returns to
        // login.
        DataSingleton.getInstance().setUserInfo(activity.sharedPreferences, new Gson().fromJson("{\"id\":\"999\"}", HotelUserInfo.class));
        form.findViewById(R.id.button_confirm).performClick();
        waitUntil(() -> currentScreen() instanceof LoginFragment);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your session has ended"));
    }
}
