/*
 * Binds MembershipPurchaseFragment's views after the base fragment's views are bound. Each id is
 * looked up with findRequiredView, cast and stored in its field, and the pay button also gets a
 * click listener that calls onMemberPayButtonClick. reset clears the same fields after the base
 * reset.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

public class MembershipPurchaseFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MembershipPurchaseFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.member_pay_button, "field 'memberPayButton' and method 'onMemberPayButtonClick'");
    target.memberPayButton = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onMemberPayButtonClick();
        }
      });
    // The member_prestige_club view is stored as memberName. The quoted text is what
    // findRequiredView reports if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.member_prestige_club, "field 'memberName'");
    target.memberName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.member_banner_img, "field 'memberBannerImg'");
    target.memberBannerImg = (android.widget.ImageView) view;
  }

  public static void reset(MembershipPurchaseFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.memberPayButton = null;
    target.memberName = null;
    target.memberBannerImg = null;
  }
}
