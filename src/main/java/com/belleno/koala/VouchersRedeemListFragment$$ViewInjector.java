/*
 * Binds the redeem list fragment's views. inject first runs the base fragment binder, then finds
 * the list view and the two buttons in source and wires each button's click to a fragment method.
 * reset undoes the base binding and clears the list field.
 */
package com.belleno.koala;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

public class VouchersRedeemListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VouchersRedeemListFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.redeemListView, "field 'redeemListView'");
    target.redeemListView = (ListView) view;
    // The button view is used only to attach a listener and is not kept in a field; the anonymous
    // listener works because target is final.
    view = finder.findRequiredView(source, R.id.redeem_button, "method 'onRedeemButtonClicked'");
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View p0
          ) {
            target.onRedeemButtonClicked();
          }
        });
    view = finder.findRequiredView(source, R.id.add_more_button, "method 'onMoreButtonClicked'");
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View p0
          ) {
            target.onMoreButtonClicked();
          }
        });
  }

  public static void reset(VouchersRedeemListFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    // Only the list field is cleared here; the two click listeners stay attached to their button
    // views.
    target.redeemListView = null;
  }
}
