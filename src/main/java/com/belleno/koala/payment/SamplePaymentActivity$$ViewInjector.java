/*
 * Connects SamplePaymentActivity's views: inject stores the result TextView in the activity's
 * field and makes the pay button call target.pay(); reset clears that field.
 */
package com.belleno.koala.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belleno.koala.R;

public class SamplePaymentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SamplePaymentActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so inject must run after setContentView.
    view = finder.findRequiredView(source, R.id.payment_result, "field 'paymentResult'");
    target.paymentResult = (TextView) view;
    view = finder.findRequiredView(source, R.id.payment_pay, "method 'pay'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.pay();
        }
      });
  }

  public static void reset(SamplePaymentActivity target) {
    // Only the field is cleared; the pay button keeps its click listener.
    target.paymentResult = null;
  }
}
