/*
 * Exercises the membership screens of MainFragmentActivity against the test server: the card list,
 * joining and paying for a club, redeeming by a scanned QR code, and transferring a card to
 * another member by phone number. The static helpers build on each other: openCard goes through
 * cardList, scan renders a QR image and publishes its path as a system property before opening the
 * redeem screen, and confirmDialog closes the single-button information dialog each flow ends
 * with. The payment gateway instance and that system property persist between tests, so the @After
 * method resets both.
 */
package com.belleno.koala;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belleno.koala.stubs.CameraStandIn;
import com.belleno.koala.stubs.PaymentGateway;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MembershipTest extends AppTestBase {

    @After
    public void unpaidAndNoCamera() {
        // With the default gateway restored, later tests see payments end unpaid, and with the
        // frame path cleared, no scan image is left behind.
        ShopTest.PaidGateway.install(new PaymentGateway());
        System.clearProperty(CameraStandIn.FRAME_SETTING);
    }

    @Test
    public void cardListOpensTheJoinedCardAndTheClubToJoin() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        ListView list = cardList();
        // The demo member sees three clubs: row 0 is a joined card showing its expiry, and row 2
        // is one still to join.
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(row(list, 0).contains("Expiry Date: 2027-12-31"));
        assertTrue(row(list, 2).contains("Tap to join"));
        openCard(activity, 0);
        // The card number is read from the opened detail screen so the status screen can be
        // checked for the same number.
        String cardNo = ((MembershipDetailJoinedFragment) currentScreen()).membership.getCardNo();
        click(R.id.button_status);
        waitFor(MembershipStatusFragment.class);
        assertTrue(visibleTexts(currentScreen().getView()).contains(cardNo));

        openCard(activity, 2);
        click(R.id.button_join);
        waitFor(MembershipPurchaseFragment.class);
        // The purchase screen shows a progress dialog while loading; the pay button is checked
        // only after it closes, and it stays invisible here.
        waitUntil(() -> !((MembershipPurchaseFragment) currentScreen()).progressDialog.isShowing());
        assertEquals(View.INVISIBLE, view(R.id.member_pay_button).getVisibility());

        // A club the server no longer has is asked for a few times, then its message shows.
        activity.onBackPressed();
        ((List<?>) server.store.data.get("clubs")).clear();
        // This is back on the non-joined detail, pressing join again after the server's club list
        // was emptied.
        click(R.id.button_join);
        waitUntil(() -> "This membership is not available.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unpaidPurchaseStopsAndPaidOneAddsTheCard() throws Exception {
        // For the second member the first row is a non-joined club, so its detail offers join and
        // leads to a purchase offer.
        MainFragmentActivity activity = signIn("852", "98765432", "demo5678");
        openCard(activity, 0);
        click(R.id.button_join);
        // The pay button becomes visible only once the offer has loaded, and its label then names
        // the club, term and price.
        waitUntil(() -> currentScreen() instanceof MembershipPurchaseFragment && view(R.id.member_pay_button).getVisibility() == View.VISIBLE);
        assertEquals("Gold: 1 year $1200.", text(R.id.member_pay_button));
        click(R.id.member_pay_button);
        waitFor(MembershipPrePurchaseFragment.class);
        click(R.id.button_confirm);
        waitFor(MembershipFromFragment.class);
        assertEquals("Friend", text(R.id.form_first_name));
        click(R.id.button_confirm);
        // With the default gateway the payment is not made, so a toast explains it and the form
        // stays open for another try.
        assertEquals("The payment was not completed, so no membership was bought.", ShadowToast.getTextOfLatestToast());
        assertTrue(currentScreen() instanceof MembershipFromFragment);

        // Swapping in the paying gateway and confirming the same form again completes the
        // purchase, and the card list then shows an expiry on row 0.
        ShopTest.PaidGateway.install(new ShopTest.PaidGateway());
        click(R.id.button_confirm);
        confirmDialog("Welcome to Gold Club.");
        assertTrue(row(cardList(), 0).contains("Expiry Date"));
    }

    @Test
    public void redeemByQrCodeTakesKnownCodesOnlyAndADeadSessionSignsOut() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        scan(activity, "KOALA-LOBBY-01");
        confirmDialog("accepted at Hotel Lobby");
        // After the accepted code's dialog is confirmed, this waits for the card list again before
        // the next scan starts from it.
        cardList();
        scan(activity, "KOALA-NOWHERE");
        // An unrecognised code needs the server's answer, so its toast is awaited.
        waitUntil(() -> "This QR code is not recognised.".equals(ShadowToast.getTextOfLatestToast()));

        // Replacing the stored session id with one the server does not hold makes the next redeem
        // end on the login screen.
        DataSingleton.getInstance().setSessionId(activity.sharedPreferences, "ended");
        scan(activity, "KOALA-LOBBY-01");
        waitFor(LoginFragment.class);
    }

    @Test
    public void transferIsOfferedByPhoneAndTheReceiverAcceptsOrDeclines() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        openCard(activity, 0);
        click(R.id.button_transfer);
        transferTo("98765432", "98765433");
        // The mismatch toast is checked without waiting, so it shows as soon as transfer is
        // pressed.
        assertEquals("The mobile numbers do not match.", ShadowToast.getTextOfLatestToast());
        transferTo("90000000", "90000000");
        // An unregistered number is only known from the server's reply, so this toast is awaited.
        waitUntil(() -> "No member is registered with +852 90000000.".equals(ShadowToast.getTextOfLatestToast()));
        // Cards 0 and 1 both go to the second member, who later receives a transfer message for
        // each.
        transferTo("98765432", "98765432");
        confirmDialog("transferred to +852-98765432");
        openCard(activity, 1);
        click(R.id.button_transfer);
        transferTo("98765432", "98765432");
        confirmDialog("transferred to +852-98765432");

        // Clearing the stored user lets signIn log in as the receiving member.
        DataSingleton.getInstance().clearUserInfo(activity.sharedPreferences);
        signIn("852", "98765432", "demo5678");
        // Accepting the Gold transfer and declining the Silver one leaves the receiver with row 0
        // joined and row 1 still open to join.
        answerTransfer("Gold Club", R.id.button_accept);
        confirmDialog("is now yours");
        answerTransfer("Silver Club", R.id.button_decline);
        confirmDialog("You declined");
        ListView list = cardList();
        assertTrue(row(list, 0).contains("Expiry Date"));
        assertTrue(row(list, 1).contains("Tap to join"));
    }

    static ListView cardList() throws Exception {
        // This waits for both the card list fragment and its adapter, so callers can read rows
        // straight away.
        waitUntil(() -> currentScreen() instanceof MembershipCardListFragment
                && ((MembershipCardListFragment) currentScreen()).membershipListView.getAdapter() != null);
        return ((MembershipCardListFragment) currentScreen()).membershipListView;
    }

    static String row(ListView list, int position) {
        // It builds a fresh row view with nothing to reuse and flattens its visible texts into one
        // string for contains checks.
        return visibleTexts(list.getAdapter().getView(position, null, list)).toString();
    }

    /** Opens the card list from the bottom bar, then the club in that row. */
    static void openCard(MainFragmentActivity activity, int position) throws Exception {
        // Going through the bottom bar each time lets callers open a card even while a detail
        // screen from an earlier step is showing.
        activity.findViewById(R.id.icon_membership_img).performClick();
        cardList().performItemClick(null, position, 0);
        // Either detail screen counts, since a row opens the joined or the non-joined one
        // depending on the card.
        waitUntil(() -> currentScreen() instanceof MembershipDetailJoinedFragment || currentScreen() instanceof MembershipDetailNonJoinFragment);
    }

    static void scan(MainFragmentActivity activity, String code) throws Exception {
        // The code is encoded as a 200 by 200 QR matrix and painted pixel by pixel, with set
        // modules black (0) and the rest white (0xFFFFFF).
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // The PNG goes to a temporary file deleted when the JVM exits, and its path is set under
        // CameraStandIn.FRAME_SETTING so the scan uses this image.
        File file = File.createTempFile("frame", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        System.setProperty(CameraStandIn.FRAME_SETTING, file.getPath());
        // Redeem is reached from the first card, so that card's detail must offer button_redeem.
        openCard(activity, 0);
        click(R.id.button_redeem);
        waitFor(MembershipRedeemFragment.class);
        click(R.id.button_scan);
        // The scan ends in a dialog, and pressing its confirm button lets the redeem go ahead.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
    }

    static void transferTo(String mobile, String confirm) throws Exception {
        waitFor(MembershipTransferFragment.class);
        ((TextView) view(R.id.form_country_code)).setText("852");
        ((TextView) view(R.id.form_mobile_number)).setText(mobile);
        ((TextView) view(R.id.form_confirm_mobile_number)).setText(confirm);
        click(R.id.button_transfer);
    }

    /** Taps the receiver's "transfer" message about the club, then answers it. */
    static void answerTransfer(String club, int button) throws Exception {
        // The message screen is opened directly rather than from the menu, and its adapter is
        // awaited before rows are read.
        MainFragmentActivity.changeFragment(new MessageFragment());
        waitUntil(() -> currentScreen() instanceof MessageFragment
                && ((MessageFragment) currentScreen()).messageListView.getAdapter() != null);
        ListView messages = ((MessageFragment) currentScreen()).messageListView;
        // Every row whose texts mention the club is clicked, so two messages for the same club
        // would both be opened.
        for (int i = 0; i < messages.getAdapter().getCount(); i++) {
            View row = messages.getAdapter().getView(i, null, messages);
            if (visibleTexts(row).toString().contains(club)) {
                row.performClick();
            }
        }
        waitFor(ReceiveTransferMembershipFragment.class);
        click(button);
    }

    /** Waits for the information dialog with that text and confirms it. */
    static void confirmDialog(String text) throws Exception {
        // No dialog may exist yet, and the latest one may lack a dialog_content view, so both
        // cases are guarded before the text is matched.
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView content = dialog == null ? null : (TextView) dialog.findViewById(R.id.dialog_content);
            return content != null && content.getText().toString().contains(text);
        });
        // The latest dialog is taken to be the single-button information dialog, the one holding
        // button_single_confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_single_confirm).performClick();
    }

    static View view(int id) {
        // Ids are looked up in the current screen, so the result changes as the app moves between
        // fragments.
        return screen().findViewById(id);
    }

    static String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
