/*
 * Attaches click listeners to the accept and decline buttons of ReceiveTransferMembershipFragment,
 * sending clicks to onAcceptButtonClick and onDeclineButtonClick. reset has nothing of its own to
 * clear and only delegates to BaseFragment's reset.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Wires the accept and decline buttons; no view is kept in a field.
 */
public class ReceiveTransferMembershipFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ReceiveTransferMembershipFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.button_accept, "method 'onAcceptButtonClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onAcceptButtonClick();
        }
      });
    // The one local view variable is reused; the accept listener is already attached before view
    // is reassigned.
    view = finder.findRequiredView(source, R.id.button_decline, "method 'onDeclineButtonClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onDeclineButtonClick();
        }
      });
  }

  public static void reset(ReceiveTransferMembershipFragment target) {
    BaseFragment$$ViewInjector.reset(target);
  }
}
