package com.belleno.koala.payment;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.R;
import com.belleno.koala.stubs.PaymentGateway;

/**
 * Sample payment screen, opened from the test screen: Pay asks the payment service for a sample
 * amount and shows its answer.
 */
public class SamplePaymentActivity extends Activity {

    @InjectView(R.id.payment_result) TextView paymentResult;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_payment);
        ButterKnife.inject(this);
    }

    @OnClick(R.id.payment_pay)
    public void pay() {
        String reference = PaymentGateway.getInstance().pay(getString(R.string.sample_payment_item),
                getString(R.string.sample_payment_amount));
        paymentResult.setText(reference == null ? getString(R.string.sample_payment_unpaid)
                : getString(R.string.sample_payment_paid, reference));
    }
}
