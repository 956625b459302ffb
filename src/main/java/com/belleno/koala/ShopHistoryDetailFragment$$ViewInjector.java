/*
 * Binds a ShopHistoryDetailFragment to the bill layout's ids. After the base fragment's fields,
 * all four views, the pay view included, are found by id and stored as TextViews. reset sets all
 * four back to null.
 */
package com.belleno.koala;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds ShopHistoryDetailFragment's order texts and the (hidden) pay button.
 */
public class ShopHistoryDetailFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ShopHistoryDetailFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.shop_bill_info, "field 'orderInfo'");
    target.orderInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.shop_bill_items, "field 'orderItems'");
    target.orderItems = (TextView) view;
    view = finder.findRequiredView(source, R.id.shop_bill_total, "field 'orderTotal'");
    target.orderTotal = (TextView) view;
    // Here the pay view is held as a field rather than given a click listener, which lets the
    // fragment hide it.
    view = finder.findRequiredView(source, R.id.shop_bill_pay, "field 'payButton'");
    target.payButton = (TextView) view;
  }

  public static void reset(ShopHistoryDetailFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.orderInfo = null;
    target.orderItems = null;
    target.orderTotal = null;
    target.payButton = null;
  }
}
