/*
 * Binds MembershipRedeemFragment's banner texts, code text and banner image to their fields after
 * the base fragment's bindings. Each lookup goes through findRequiredView, so a missing id fails
 * injection with the given description. reset nulls those five fields after the base reset.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

public class MembershipRedeemFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MembershipRedeemFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.member_banner_name, "field 'memberBannerName'");
    target.memberBannerName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.member_banner_number, "field 'memberBannerNumber'");
    target.memberBannerNumber = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.member_banner_expiry, "field 'memberBannerExpiry'");
    target.memberBannerExpiry = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.member_code, "field 'memberCodeTextView'");
    target.memberCodeTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.member_banner_img, "field 'memberBannerImg'");
    target.memberBannerImg = (android.widget.ImageView) view;
    // The scan button is not kept in a field. It is looked up only to attach a listener that calls
    // onScanButtonClicked, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.button_scan, "method 'onScanButtonClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onScanButtonClicked();
        }
      });
  }

  public static void reset(MembershipRedeemFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.memberBannerName = null;
    target.memberBannerNumber = null;
    target.memberBannerExpiry = null;
    target.memberCodeTextView = null;
    target.memberBannerImg = null;
  }
}
