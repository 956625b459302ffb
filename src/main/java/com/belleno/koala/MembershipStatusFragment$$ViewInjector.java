/*
 * Binds MembershipStatusFragment's name, number and validity texts, card layout and status image
 * after the base fragment's bindings. The member_name, member_number and member_valid ids land in
 * the memberBanner* fields. reset clears these five fields after the base reset.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

public class MembershipStatusFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MembershipStatusFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.member_name, "field 'memberBannerName'");
    target.memberBannerName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.member_number, "field 'memberBannerNumber'");
    target.memberBannerNumber = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.member_valid, "field 'memberBannerExpiry'");
    target.memberBannerExpiry = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.card_relative_layout, "field 'cardRelativeLayout'");
    target.cardRelativeLayout = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.member_status_img, "field 'memberStatusImg'");
    target.memberStatusImg = (android.widget.ImageView) view;
    // The available button is looked up only to attach a listener that calls
    // onAvailableButtonClick. No field holds it, but a missing id still fails injection.
    view = finder.findRequiredView(source, R.id.button_available, "method 'onAvailableButtonClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onAvailableButtonClick();
        }
      });
  }

  public static void reset(MembershipStatusFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.memberBannerName = null;
    target.memberBannerNumber = null;
    target.memberBannerExpiry = null;
    target.cardRelativeLayout = null;
    target.memberStatusImg = null;
  }
}
