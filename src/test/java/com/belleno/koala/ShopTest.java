/*
 * Runs the shop from the bottom bar through product detail, cart, delivery form and bill to
 * payment, then the order history after a sale. The helpers follow that path in order:
 * openProduct, addToCart, toForm, toBill and payAndWaitForToast, each waiting for the next screen
 * before returning. Payment goes through the PaymentGateway instance; with the default one the
 * payment is not made, while PaidGateway returns a reference. The @After method restores the
 * default, so a paid gateway never carries over. The cart lives in DataSingleton's
 * cachedProductQty and cachedProductItems, which tests inspect to see whether a failed order kept
 * it.
 */
package com.belleno.koala;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belleno.koala.stubs.PaymentGateway;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ShopTest extends AppTestBase {

    /** The test's own payment service, answering paid. */
    static class PaidGateway extends PaymentGateway {
        @Override
        public String pay(String description, String amount) {
            // It returns a reference built from nanoTime, so successive payments get different
            // strings.
            return "REF-" + System.nanoTime();
        }

        static void install(PaymentGateway gateway) {
            // This gives the package's tests a static way to replace the gateway through
            // setInstance; MembershipTest uses it too.
            setInstance(gateway);
        }
    }

    @After
    public void unpaid() {
        PaidGateway.install(new PaymentGateway());
    }

    /** Waits for the shop list's rows (row 0 is the banner header). */
    static ListView shopList() throws Exception {
        // A count above 1 means at least one product row has loaded besides the header.
        waitUntil(() -> currentScreen() instanceof ShopListFragment && ((ListView) screen().findViewById(R.id.shop_list)).getCount() > 1);
        return (ListView) screen().findViewById(R.id.shop_list);
    }

    static List<String> row(ListView list, int position) {
        return visibleTexts(list.getAdapter().getView(position, null, list));
    }

    /** Opens the shop from the bottom bar and the product in the given row. */
    static void openProduct(MainFragmentActivity activity, int row) throws Exception {
        activity.findViewById(R.id.icon_shop_img).performClick();
        // Row indexes include the header, so row 1 is the first product.
        shopList().performItemClick(null, row, 0);
        waitUntil(() -> currentScreen() instanceof ShopProductDetailFragment);
    }

    /**
     * The spinner position is one less than the quantity: position 1 adds 2 and position 4 adds 5,
     * as the cart and bill assertions show.
     */
    static void addToCart(int quantityPosition) throws Exception {
        ((Spinner) screen().findViewById(R.id.spinner)).setSelection(quantityPosition);
        click(R.id.shop_add_to_cart);
        waitUntil(() -> currentScreen() instanceof ShopMyCartFragment);
    }

    /** From the cart through its confirm dialog to the delivery form. */
    static void toForm() throws Exception {
        click(R.id.confirm_order_button);
        // Confirming the order raises a dialog, and its confirm button leads to the delivery form.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        waitUntil(() -> currentScreen() instanceof ShopMyCartFromFragment);
    }

    static void toBill() throws Exception {
        click(R.id.button_confirm);
        waitUntil(() -> currentScreen() instanceof ShopBillConfirmFragment);
    }

    static void payAndWaitForToast() throws Exception {
        // Clearing recorded toasts first keeps an earlier toast from satisfying the wait.
        ShadowToast.reset();
        click(R.id.shop_bill_pay);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void shopListShowsProductsAndOpensOne() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        openProduct(activity, 1);
        assertTrue(visibleTexts(screen()).containsAll(List.of("Koala plush toy", "Soft toy, 30 cm.", "$ 180", "Add to Cart")));
        MainFragmentActivity.fm.popBackStack();
        ListView list = shopList();
        // After popping back to the list, row 2 shows a price while row 3 shows Out of Stock in
        // place of one.
        assertEquals(List.of("Mooncake gift box", "$ 368"), row(list, 2));
        assertEquals(List.of("Signature tea set", "Out of Stock"), row(list, 3));
    }

    @Test
    public void outOfStockProductCannotBeAdded() throws Exception {
        openProduct(signInAsDemo(), 3);
        TextView add = (TextView) screen().findViewById(R.id.shop_add_to_cart);
        assertEquals("Out of Stock", add.getText().toString());
        // An out-of-stock product's add button is not clickable and its quantity spinner is
        // disabled, yet its terms dialog still opens.
        assertFalse(add.isClickable());
        assertFalse(screen().findViewById(R.id.spinner).isEnabled());
        click(R.id.shop_tnc_button);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cartAddsToHeldQuantityAndRemovesItems() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        openProduct(activity, 1);
        addToCart(1);
        openProduct(activity, 1);
        addToCart(2);
        ListView cart = (ListView) screen().findViewById(R.id.my_cart_list);
        // Adding 2 and then 3 of the same product gives one cart row of 5, so quantities add up
        // rather than replace each other.
        assertEquals(List.of("Koala plush toy", "5 x $ 180", "Remove"), row(cart, 0));
        cart.getAdapter().getView(0, null, cart).findViewById(R.id.row_cart_remove).performClick();
        waitUntil(() -> cart.getCount() == 0);
        // Removing the only row empties the cached quantities, and confirming an empty cart is
        // then refused at once.
        assertTrue(DataSingleton.getInstance().cachedProductQty.isEmpty());
        click(R.id.confirm_order_button);
        assertEquals("Your cart is empty.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void billNeedsTheFormAndStopsUnpaid() throws Exception {
        openProduct(signInAsDemo(), 1);
        addToCart(1);
        toForm();
        ((TextView) screen().findViewById(R.id.form_first_name)).setText("");
        // A blank first name stops the form with the required-fields toast.
        click(R.id.button_confirm);
        assertEquals("Please fill in all required fields.", ShadowToast.getTextOfLatestToast());
        ((TextView) screen().findViewById(R.id.form_first_name)).setText("Dee");
        ((TextView) screen().findViewById(R.id.form_new_password)).setText("1 Harbour Road");
        // The field with id form_new_password holds the street address, which the bill shows as 1
        // Harbour Road Macau China.
        toBill();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        List<String> texts = visibleTexts(screen());
        assertTrue(texts.get(0), texts.get(0).contains("Email:\t") && texts.get(0).contains("1 Harbour Road Macau China"));
        // Two plush toys at $ 180 give the $ 360 total.
        assertEquals(List.of("Koala plush toy:\t2 x $ 180\n", "Total:\t$ 360", "Pay and Order"), texts.subList(1, 4));
        payAndWaitForToast();
        // While unpaid, the bill stays open and the cart keeps product 1 at quantity 2.
        assertEquals("The payment was not made, so the order was not placed.", ShadowToast.getTextOfLatestToast());
        assertTrue(currentScreen() instanceof ShopBillConfirmFragment);
        assertEquals(Integer.valueOf(2), DataSingleton.getInstance().cachedProductQty.get("1"));
    }

    @Test
    public void paidSaleTakesStockAndShowsInHistory() throws Exception {
        PaidGateway.install(new PaidGateway());
        MainFragmentActivity activity = signInAsDemo();
        openProduct(activity, 2);
        // Position 4 buys 5 gift boxes, and 5 x $ 368 = $ 1840 is the total the history row ends
        // with.
        addToCart(4);
        toForm();
        toBill();
        payAndWaitForToast();
        assertTrue(ShadowToast.getTextOfLatestToast().matches("Thank you. Your order S\\d+ is confirmed."));
        // A confirmed sale empties the cart and takes the server's stock, so the gift box now
        // reads Out of Stock.
        assertTrue(DataSingleton.getInstance().cachedProductItems.isEmpty());
        assertEquals(List.of("Mooncake gift box", "Out of Stock"), row(shopList(), 2));

        click(R.id.shop_history_button);
        waitUntil(() -> currentScreen() instanceof ShopHistoryListFragment && ((ListView) screen().findViewById(R.id.shop_history_list)).getCount() == 1);
        ListView history = (ListView) screen().findViewById(R.id.shop_history_list);
        assertTrue(row(history, 0).get(0).endsWith("$ 1840"));
        history.performItemClick(null, 0, 0);
        waitUntil(() -> currentScreen() instanceof ShopHistoryDetailFragment);
        assertEquals("Mooncake gift box:\t5 x $ 368\n", visibleTexts(screen()).get(1));
    }

    @Test
    public void serverRefusesMoreThanTheStock() throws Exception {
        PaidGateway.install(new PaidGateway());
        openProduct(signInAsDemo(), 2);
        // Position 5 asks for 6 gift boxes while the server holds 5, so the sale is refused and
        // the cart keeps 6.
        addToCart(5);
        toForm();
        toBill();
        payAndWaitForToast();
        assertEquals("Only 5 of Mooncake gift box left in stock.", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(6), DataSingleton.getInstance().cachedProductQty.get("2"));

        // A sale that cannot reach the server is sent once, says so and keeps the cart.
        server.stop();
        // With the server stopped the request fails, the progress dialog is gone afterwards and
        // the cart still holds 6.
        payAndWaitForToast();
        assertEquals(screen().getContext().getString(R.string.CommonConnectionFailText), ShadowToast.getTextOfLatestToast());
        assertFalse(progressDialogShowing());
        assertEquals(Integer.valueOf(6), DataSingleton.getInstance().cachedProductQty.get("2"));
    }

    @Test
    public void deadSessionReturnsToLogin() throws Exception {
        MainFragmentActivity activity = signInAsDemo();
        activity.findViewById(R.id.icon_shop_img).performClick();
        shopList();
        // A session id the server does not hold sends the history request back to the login screen
        // with the session-ended toast.
        DataSingleton.getInstance().setSessionId(activity.sharedPreferences, "ended");
        click(R.id.shop_history_button);
        waitUntil(() -> currentScreen() instanceof LoginFragment);
        assertEquals("Your session has ended. Please sign in again.", ShadowToast.getTextOfLatestToast());
    }
}
