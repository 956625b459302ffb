/*
 * Drives the voucher screens through the app's UI against the test server from AppTestBase. It
 * covers listing vouchers by type, the detail screen and its terms, transferring a voucher to
 * another member, building a redeem list, and redeeming that list by a QR code supplied as a
 * camera frame. The tests share two pieces of state that outlive a test: DataSingleton's
 * cachedVoucherItems, which holds the redeem list, and the FRAME_SETTING system property. Helpers
 * read rows through the current list's adapter. Each action either idles the main looper or waits
 * on a Callable, so that asynchronous replies arrive before the assertions run.
 */
package com.belleno.koala;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belleno.koala.infrastructure.response.VoucherResponse;
import com.belleno.koala.stubs.CameraStandIn;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.lucasr.twowayview.TwoWayView;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VoucherTest extends AppTestBase {

    /**
     * Both the singleton's cache and the system property survive between tests. Without this
     * reset, a leftover redeem list would break the exact title checks in later tests, such as the
     * two rows expected in redeemListRowsCanBeRemoved.
     */
    @After
    public void reset() {
        System.clearProperty(CameraStandIn.FRAME_SETTING);
        DataSingleton.getInstance().cachedVoucherItems.clear();
    }

    @Test
    public void typesListDetailAndTerms() throws Exception {
        openVouchers(signInAsDemo());
        // The demo member's first type shows two vouchers, and row 0 carries an "Available" label.
        assertEquals(Arrays.asList("Dinner for two", "Free coffee"), titles());
        assertTrue(rowText(0).contains("Available"));
        clickType("spa");
        assertEquals(Arrays.asList("60-minute massage"), titles());
        // Leaving the app and coming back keeps the rows.
        mainController.pause().resume();
        // The spa filter must survive the pause and resume; the list is expected to show the same
        // single row afterwards.
        assertEquals(Arrays.asList("60-minute massage"), titles());
        clickRow(0);
        View detail = currentScreen().getView();
        assertTrue(visibleTexts(detail).contains("At the hotel spa"));
        // The spa voucher has its transfer button hidden. The dining voucher "Dinner for two"
        // keeps it, which is what the transfer test relies on.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.transfer_button).getVisibility());
        click(R.id.tnc_button);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void memberWithoutVouchersIsLedToTheCards() throws Exception {
        // Signs in as the second member, who holds no vouchers before any transfer. Opening
        // vouchers then ends on the "no vouchers" dialog instead of a list.
        openVouchersExpectingNone(signIn("852", "98765432", "demo5678"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm));
        assertTrue(currentScreen() instanceof MembershipCardListFragment);
    }

    @Test
    public void transferMovesTheVoucherIntoBothHistories() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        openVouchers(activity);
        clickRow(0);
        click(R.id.transfer_button);
        transfer("852", "98765432", "98765433");
        // Asserted with no wait, because the two mobile numbers differ ("98765433" against
        // "98765432").
        assertEquals("The mobile numbers do not match.", ShadowToast.getTextOfLatestToast());
        transfer("852", "98765432", "98765432");
        // dialogShows matches by prefix, so any text after the phone number is ignored.
        waitUntil(dialogShows("You have transferred Dinner for two to +852-98765432"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_single_confirm));
        waitForList();
        // The dining type stays because "Free coffee" is still held there. The "History" type
        // appears once the member has a transfer on record.
        assertEquals(Arrays.asList("spa", "dining", "History"), typeKeys());
        clickType("History");
        assertEquals(View.VISIBLE, currentScreen().getView().findViewById(R.id.history_bar).getVisibility());
        assertTrue(rowText(0).contains("To: Friend Member (+852 98765432)"));

        // Clears the stored user, so the next signIn starts as the receiving member instead of the
        // demo member.
        DataSingleton.getInstance().clearUserInfo(activity.sharedPreferences);
        openVouchers(signIn("852", "98765432", "demo5678"));
        // The receiver now holds exactly the transferred voucher.
        assertEquals(Arrays.asList("Dinner for two"), titles());
        clickType("History");
        click(R.id.vouchers_received_from);
        assertTrue(rowText(0).contains("From: Demo Member (+852 91234567)"));
    }

    @Test
    public void transferToAnUnknownPhoneIsRefused() throws Exception {
        openVouchers(signInAsDemo());
        clickRow(0);
        click(R.id.transfer_button);
        transfer("852", "90000000", "90000000");
        waitUntil(toastIs("No member is registered with +852 90000000."));
        // The refusal leaves the member on the transfer form.
        assertTrue(currentScreen() instanceof VouchersTransferFragment);
    }

    @Test
    public void redeemListRowsCanBeRemoved() throws Exception {
        chooseForRedeeming(signInAsDemo(), "Dinner for two", "Free coffee");
        assertEquals(Arrays.asList("Dinner for two", "Free coffee"), titles());
        // visibleTexts gives a List, and its toString ends with "]". A row ending in "Remove]"
        // therefore has "Remove" as its last visible text.
        assertTrue(rowText(0).endsWith("Remove]"));
        // Builds a fresh row view from the adapter and clicks the remove button inside it. The
        // assertions below check that this click updates both the cache and the list.
        click(list().getAdapter().getView(0, null, list()).findViewById(R.id.vouchers_cell_remove));
        assertEquals(Arrays.asList("Free coffee"), cachedTitles());
        assertEquals(Arrays.asList("Free coffee"), titles());
    }

    @Test
    public void redeemByQrCodeMovesVouchersToTheRedeemedHistory() throws Exception {
        MainFragmentActivity activity = chooseForRedeeming(signInAsDemo(), "Dinner for two", "Free coffee");
        scan("KOALA-DINING-01");
        // Completion is detected by the redeem cache emptying, since the redeemed vouchers leave
        // it.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return DataSingleton.getInstance().cachedVoucherItems.isEmpty();
            }
        });
        openVouchers(activity);
        // Both dining vouchers were redeemed, so only the spa voucher is left on the list.
        assertEquals(Arrays.asList("60-minute massage"), titles());
        clickType("History");
        click(R.id.voucher_redeem);
        assertTrue(titles().containsAll(Arrays.asList("Dinner for two", "Free coffee")));
        // Redeemed rows show the server's transaction code, which starts with "R".
        assertTrue(rowText(0).contains("Transaction Code: R"));
    }

    @Test
    public void wrongQrCodeRedeemsNothing() throws Exception {
        MainFragmentActivity activity = chooseForRedeeming(signInAsDemo(), "Free coffee");
        scan("NOT-A-PLACE");
        waitUntil(toastIs("This QR code is not recognised."));
        // A QR code the server doesn't recognise must leave the redeem list as it was.
        assertEquals(Arrays.asList("Free coffee"), cachedTitles());

        // A redemption that cannot reach the server says so and closes its dialog.
        server.stop();
        // scan() begins on the redeem list, so two back steps return there from where the first
        // scan ended.
        activity.onBackPressed();
        activity.onBackPressed();
        scan("KOALA-DINING-01");
        waitUntil(toastIs(screen().getContext().getString(R.string.CommonConnectionFailText)));
        // After the failure, no progress dialog may be left showing.
        assertFalse(progressDialogShowing());
        assertEquals(Arrays.asList("Free coffee"), cachedTitles());
    }

    @Test
    public void deadSessionOnRedeemReturnsToLogin() throws Exception {
        MainFragmentActivity activity = chooseForRedeeming(signInAsDemo(), "Free coffee");
        // Replaces the stored session with one the server doesn't know, so the redeem request is
        // refused as a dead session.
        DataSingleton.getInstance().setSessionId(activity.sharedPreferences, "ended");
        scan("KOALA-DINING-01");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return currentScreen() instanceof LoginFragment;
            }
        });
    }

    // ---- driving the screens -----------------------------------------------------------------

    private void openVouchers(MainFragmentActivity activity) throws Exception {
        click(activity.findViewById(R.id.icon_vouchers_img));
        waitForList();
    }

    private void openVouchersExpectingNone(MainFragmentActivity activity) throws Exception {
        click(activity.findViewById(R.id.icon_vouchers_img));
        waitUntil(dialogShows("You have no vouchers yet."));
    }

    /**
     * Waits for both the screen and at least one row. Rows load after the fragment appears, and an
     * empty list would make titles() return nothing.
     */
    private void waitForList() throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return currentScreen() instanceof VouchersFragment && list().getCount() > 0;
            }
        });
    }

    /** Picks each voucher on the list and its detail's redeem button; ends on the redeem list. */
    private MainFragmentActivity chooseForRedeeming(MainFragmentActivity activity, String... titles) throws Exception {
        for (String title : titles) {
            openVouchers(activity);
            clickRow(titles().indexOf(title));
            click(R.id.redeem_button);
        }
        assertTrue(currentScreen() instanceof VouchersRedeemListFragment);
        return activity;
    }

    /** From the redeem list: redeem, scan, confirm the listed vouchers; the camera sees the code. */
    private void scan(String code) throws Exception {
        File frame = File.createTempFile("frame", ".png");
        // Encodes the code as a 200 by 200 QR matrix. Set bits become black (0) and clear bits
        // white (0xFFFFFF), written as a PNG the scanner can decode.
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ImageIO.write(image, "png", frame);
        // The frame path has to be set before the scan button is clicked, so the QR screen finds
        // it on capture.
        System.setProperty(CameraStandIn.FRAME_SETTING, frame.getPath());

        click(R.id.redeem_button);
        click(R.id.button_scan);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirmation dialog must name every voucher in the redeem cache before it is
        // confirmed.
        for (VoucherResponse.VoucherItem item : DataSingleton.getInstance().cachedVoucherItems.values()) {
            assertTrue(((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString().contains(item.getTitle()));
        }
        click(dialog.findViewById(R.id.button_confirm));
    }

    /**
     * Fills the country code, mobile and confirmation fields of the transfer form, then submits
     * it. Any check or request happens on that click.
     */
    private void transfer(String countryCode, String mobile, String confirm) {
        View v = currentScreen().getView();
        ((TextView) v.findViewById(R.id.form_country_code)).setText(countryCode);
        ((TextView) v.findViewById(R.id.form_mobile_number)).setText(mobile);
        ((TextView) v.findViewById(R.id.form_confirm_mobile_number)).setText(confirm);
        click(v.findViewById(R.id.button_transfer));
    }

    private static ListView list() {
        View v = currentScreen().getView();
        // The voucher screen and the redeem screen use different list ids. Whichever one the
        // current view contains is returned.
        return (ListView) v.findViewById(v.findViewById(R.id.voucher_list) != null ? R.id.voucher_list : R.id.redeemListView);
    }

    private static List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list().getCount(); i++) {
            // Each row is built fresh through getView with no recycled view, so titles reflect the
            // adapter's data. The first visible text of a row is its title.
            titles.add(visibleTexts(list().getAdapter().getView(i, null, list())).get(0));
        }
        return titles;
    }

    /** What row i shows, through the list's adapter. */
    private static String rowText(int i) {
        return visibleTexts(list().getAdapter().getView(i, null, list())).toString();
    }

    private static List<String> cachedTitles() {
        List<String> titles = new ArrayList<>();
        for (VoucherResponse.VoucherItem item : DataSingleton.getInstance().cachedVoucherItems.values()) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    private static void clickRow(int position) {
        // Clicks by position with no row view. Idling the main looper lets the posted screen
        // change finish before the caller reads currentScreen().
        list().performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TwoWayView typeButtons() {
        return (TwoWayView) currentScreen().getView().findViewById(R.id.horizontal_button_list);
    }

    private static List<String> typeKeys() {
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < typeButtons().getAdapter().getCount(); i++) {
            // The type buttons' adapter holds the type keys as strings, e.g. "spa", "dining",
            // "History".
            keys.add((String) typeButtons().getAdapter().getItem(i));
        }
        return keys;
    }

    private static void clickType(String key) {
        // An unknown key gives position -1, so callers must pass a key that is shown.
        int position = typeKeys().indexOf(key);
        typeButtons().performItemClick(typeButtons().getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Callable<Boolean> dialogShows(final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // A missing dialog or a missing content view counts as not shown, so the wait
                // keeps polling instead of throwing.
                TextView content = dialog == null ? null : (TextView) dialog.findViewById(R.id.dialog_content);
                return content != null && dialog.isShowing() && content.getText().toString().startsWith(text);
            }
        };
    }

    private static Callable<Boolean> toastIs(final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                // Comparing from the expected text makes the case with no toast yet simply false.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }
}
