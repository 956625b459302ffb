/*
 * Binds MembershipTransferFragment's banner texts and image, and its three form inputs (country
 * code, mobile number, confirmation), to their fields after the base fragment's bindings. Each
 * lookup uses findRequiredView, so a missing id fails with the quoted description. reset nulls all
 * seven fields after the base reset and leaves the transfer button's listener in place.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

public class MembershipTransferFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MembershipTransferFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.member_banner_name, "field 'memberBannerName'");
    target.memberBannerName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.member_banner_number, "field 'memberBannerNumber'");
    target.memberBannerNumber = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.member_banner_expiry, "field 'memberBannerExpiry'");
    target.memberBannerExpiry = (android.widget.TextView) view;
    // The three form fields are cast to EditText, and onTransferButtonClick reads their text
    // directly.
    view = finder.findRequiredView(source, R.id.form_country_code, "field 'countryCodeEditText'");
    target.countryCodeEditText = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_mobile_number, "field 'mobileNumberEditText'");
    target.mobileNumberEditText = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_confirm_mobile_number, "field 'confirmMobileNumberEditText'");
    target.confirmMobileNumberEditText = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.member_banner_img, "field 'memberBannerImg'");
    target.memberBannerImg = (android.widget.ImageView) view;
    // The transfer button is looked up only for its listener, which calls onTransferButtonClick;
    // no field keeps it.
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

  public static void reset(MembershipTransferFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.memberBannerName = null;
    target.memberBannerNumber = null;
    target.memberBannerExpiry = null;
    target.countryCodeEditText = null;
    target.mobileNumberEditText = null;
    target.confirmMobileNumberEditText = null;
    target.memberBannerImg = null;
  }
}
