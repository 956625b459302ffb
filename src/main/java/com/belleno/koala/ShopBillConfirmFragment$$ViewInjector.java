/*
 * Binds a ShopBillConfirmFragment. After the base fragment's fields, the info, items and total
 * views are found by id and cast into the matching TextView fields, and the pay view's click is
 * wired to onPayButtonClick. reset nulls those three fields.
 */
package com.belleno.koala;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds the bill's summary, items and total, and the pay button, on a ShopBillConfirmFragment.
 */
public class ShopBillConfirmFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ShopBillConfirmFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.shop_bill_info, "field 'billInfo'");
    // The cast throws ClassCastException if the layout's view with this id is not a TextView.
    target.billInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.shop_bill_items, "field 'billItems'");
    target.billItems = (TextView) view;
    view = finder.findRequiredView(source, R.id.shop_bill_total, "field 'billTotal'");
    target.billTotal = (TextView) view;
    // The pay view is kept in no field; only its listener refers back to target.
    view = finder.findRequiredView(source, R.id.shop_bill_pay, "method 'onPayButtonClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.onPayButtonClick();
        }
      });
  }

  public static void reset(ShopBillConfirmFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.billInfo = null;
    target.billItems = null;
    target.billTotal = null;
  }
}
