/*
 * Drives two activities under Robolectric. In MainActivity, the outlet button fills outletTxt with
 * the server's reply and the paypal button starts SamplePaymentActivity. In SamplePaymentActivity,
 * the pay button writes the unpaid message into payment_result.
 */
package com.belleno.koala;

import android.app.Activity;
import android.widget.TextView;

import com.belleno.koala.payment.SamplePaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    @Test
    public void aButtonShowsTheServersReplyBesideItAndPaymentOpensThePaymentScreen() throws Exception {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen.findViewById(R.id.outlet_btn).performClick();
        // The reply arrives asynchronously, so the text is awaited rather than asserted at once.
        waitUntil(() -> screen.outletTxt.getText().toString().equals("2 outlets."));
        screen.findViewById(R.id.paypal).performClick();
        // Robolectric records started intents instead of launching them; the next recorded one
        // must name the payment screen.
        assertEquals(SamplePaymentActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void samplePaymentSaysTheServiceAnsweredUnpaid() {
        Activity payment = Robolectric.buildActivity(SamplePaymentActivity.class).setup().get();
        payment.findViewById(R.id.payment_pay).performClick();
        assertEquals(payment.getString(R.string.sample_payment_unpaid),
                ((TextView) payment.findViewById(R.id.payment_result)).getText().toString());
    }
}
