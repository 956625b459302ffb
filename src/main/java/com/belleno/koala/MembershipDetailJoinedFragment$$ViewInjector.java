/*
 * Binds MembershipDetailJoinedFragment after the base injector: five views (the name text, banner
 * name, number, expiry and banner image) and click listeners that send the status, redeem and
 * transfer buttons to their handlers. reset nulls the five view fields but leaves the listeners on
 * the buttons.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the joined card's views and wires its status, redeem and transfer buttons.
 */
public class MembershipDetailJoinedFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MembershipDetailJoinedFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // The memberName field is bound to the member_prestige_club id, not an id matching its name.
    view = finder.findRequiredView(source, R.id.member_prestige_club, "field 'memberName'");
    target.memberName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.member_banner_name, "field 'memberBannerName'");
    target.memberBannerName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.member_banner_number, "field 'memberBannerNumber'");
    target.memberBannerNumber = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.member_banner_expiry, "field 'memberBannerExpiry'");
    target.memberBannerExpiry = (android.widget.TextView) view;
    // Cast to ImageView, unlike the four text views; a layout with another view type at this id
    // fails with a ClassCastException.
    view = finder.findRequiredView(source, R.id.member_banner_img, "field 'memberBannerImg'");
    target.memberBannerImg = (android.widget.ImageView) view;
    // Each button is required as well; a missing one fails inject with the quoted method
    // description.
    view = finder.findRequiredView(source, R.id.button_status, "method 'onStatusButtonClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onStatusButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.button_redeem, "method 'onRedeemButtonClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onRedeemButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.button_transfer, "method 'onTransferButtonClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onTransferButtonClick();
        }
      });
  }

  /**
   * The base reset runs first, as in inject, then every bound field is cleared.
   */
  public static void reset(MembershipDetailJoinedFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.memberName = null;
    target.memberBannerName = null;
    target.memberBannerNumber = null;
    target.memberBannerExpiry = null;
    target.memberBannerImg = null;
  }
}
