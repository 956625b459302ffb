/*
 * Binds the club name, package and price text views of MembershipPrePurchaseFragment and routes
 * confirm clicks to onConfirmButtonClick; reset clears those three fields. BaseFragment's binding
 * and reset run first in each method.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the package, price and club views and wires the confirm button.
 */
public class MembershipPrePurchaseFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MembershipPrePurchaseFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.member_prestige_club, "field 'memberName'");
    target.memberName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.member_package, "field 'memberPackage'");
    target.memberPackage = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.member_price, "field 'memberPrice'");
    target.memberPrice = (android.widget.TextView) view;
    // The listener captures target, so clicks reach the fragment instance that was bound.
    view = finder.findRequiredView(source, R.id.button_confirm, "method 'onConfirmButtonClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onConfirmButtonClick();
        }
      });
  }

  public static void reset(MembershipPrePurchaseFragment target) {
    // Only the fields are cleared here; the click listener stays set on the button view.
    BaseFragment$$ViewInjector.reset(target);
    target.memberName = null;
    target.memberPackage = null;
    target.memberPrice = null;
  }
}
