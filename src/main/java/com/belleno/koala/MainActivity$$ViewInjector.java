/*
 * Binds MainActivity's layout to its fields and click handlers. inject looks up each required view
 * by resource id through the finder and stores the 26 text views in the activity's TextView
 * fields. It then gives 28 more views a click listener that calls one no-argument method of the
 * activity. reset undoes only the field part by nulling those 26 fields, so the two methods must
 * list the same fields. inject can only succeed once a layout holding every one of these ids is in
 * place, which MainActivity.onCreate arranges by calling setContentView first.
 */
package com.belleno.koala;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Holds no state; both methods are static and act only on the target passed in.
 */
public class MainActivity$$ViewInjector {
  /**
   * The finder decides how source is searched, so one method serves whatever source type the
   * caller passes. target is final so every anonymous listener below can capture it, and each
   * listener then keeps the activity reachable for as long as its view holds that listener.
   */
  public static void inject(ButterKnife.Finder finder, final MainActivity target, Object source) {
    // One local is reused for every lookup; each assignment replaces the last, so only the cast or
    // listener call right after a lookup sees that view.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // quoted text only names the field in that failure message. Because lookups run in order, a
    // missing id here leaves every later field and listener unset.
    view = finder.findRequiredView(source, R.id.index_txt, "field 'indexTxt'");
    // The cast throws ClassCastException if the layout element with this id is not a TextView, so
    // changing the widget type in the layout means changing the field type too.
    target.indexTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.buy_member_txt, "field 'buyMemberTxt'");
    target.buyMemberTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.gen_device_code_txt, "field 'genDeviceCodeTxt'");
    target.genDeviceCodeTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.get_info_txt, "field 'getInfoTxt'");
    target.getInfoTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.logout_txt, "field 'logoutTxt'");
    target.logoutTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.make_reservation_txt, "field 'makeReservationTxt'");
    target.makeReservationTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.membership_detail_txt, "field 'membershipDetailTxt'");
    target.membershipDetailTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.membership_txt, "field 'membershipTxt'");
    target.membershipTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.message_txt, "field 'messageTxt'");
    target.messageTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.news_detail_txt, "field 'newsDetailTxt'");
    target.newsDetailTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.news_txt, "field 'newsTxt'");
    target.newsTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.outlet_txt, "field 'outletTxt'");
    target.outletTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.recover_pwd_txt, "field 'recoverPwdTxt'");
    target.recoverPwdTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.redeem_member_txt, "field 'redeemMemberTxt'");
    target.redeemMemberTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.redeem_voucher_txt, "field 'redeemVoucherTxt'");
    target.redeemVoucherTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.reservation_txt, "field 'reservationTxt'");
    target.reservationTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.sms_confirm_txt, "field 'smsConfirmTxt'");
    target.smsConfirmTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.shop_txt, "field 'shopTxt'");
    target.shopTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.submit_device_txt, "field 'submitDeviceTxt'");
    target.submitDeviceTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.transfer_member_txt, "field 'transferMemberTxt'");
    target.transferMemberTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.transfer_voucher_txt, "field 'transferVoucherTxt'");
    target.transferVoucherTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.update_info_txt, "field 'updateInfoTxt'");
    target.updateInfoTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.voucher_txt, "field 'voucherTxt'");
    target.voucherTxt = (TextView) view;
    // register and login come after voucher here, but each assignment is independent, so
    // reordering these lines changes only which missing id is reported first.
    view = finder.findRequiredView(source, R.id.register_txt, "field 'registerTxt'");
    target.registerTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.login_txt, "field 'loginTxt'");
    target.loginTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.update_pwd_txt, "field 'updatePwdTxt'");
    target.updatePwdTxt = (TextView) view;
    // From here on the views are clickable triggers, and their text counterparts above receive the
    // results. For example, index_btn queues work through loadIndex, and MainActivity's
    // IndexResponse handler later writes the reply into index_txt.
    view = finder.findRequiredView(source, R.id.index_btn, "method 'loadIndex'");
    // setOnClickListener replaces any listener already on the view, so a second inject call on the
    // same views leaves one listener per view rather than stacking them.
    view.setOnClickListener(
      new View.OnClickListener() {
        // The clicked view p0 is ignored. Every handler takes no arguments, so it cannot tell
        // which view fired and relies on the id-to-method pairing made here.
        @Override public void onClick(
          android.view.View p0
        ) {
          target.loadIndex();
        }
      });
    // The quoted method name only labels the failure message; the call that actually runs is the
    // one inside onClick, so renaming the method means editing both.
    view = finder.findRequiredView(source, R.id.buy_member_btn, "method 'buyMembership'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.buyMembership();
        }
      });
    view = finder.findRequiredView(source, R.id.gen_device_code_btn, "method 'genDeviceCode'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.genDeviceCode();
        }
      });
    view = finder.findRequiredView(source, R.id.get_info_btn, "method 'getInfo'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.getInfo();
        }
      });
    view = finder.findRequiredView(source, R.id.logout_btn, "method 'logout'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.logout();
        }
      });
    view = finder.findRequiredView(source, R.id.make_reservation_btn, "method 'makeReservation'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.makeReservation();
        }
      });
    view = finder.findRequiredView(source, R.id.membership_detail_btn, "method 'membershipDetail'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.membershipDetail();
        }
      });
    view = finder.findRequiredView(source, R.id.membership_btn, "method 'membership'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.membership();
        }
      });
    view = finder.findRequiredView(source, R.id.message_btn, "method 'message'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.message();
        }
      });
    view = finder.findRequiredView(source, R.id.news_detail_btn, "method 'newsDetail'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.newsDetail();
        }
      });
    view = finder.findRequiredView(source, R.id.news_btn, "method 'news'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.news();
        }
      });
    view = finder.findRequiredView(source, R.id.outlet_btn, "method 'outlet'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.outlet();
        }
      });
    // recover_pwd_btn is paired with recoverPassword, whose name differs from the id's
    // abbreviation; this line alone fixes the pairing, not any naming rule.
    view = finder.findRequiredView(source, R.id.recover_pwd_btn, "method 'recoverPassword'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.recoverPassword();
        }
      });
    view = finder.findRequiredView(source, R.id.redeem_member_btn, "method 'redeemMember'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.redeemMember();
        }
      });
    view = finder.findRequiredView(source, R.id.redeem_voucher_btn, "method 'redeemVoucher'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.redeemVoucher();
        }
      });
    view = finder.findRequiredView(source, R.id.reservation_btn, "method 'reservation'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.reservation();
        }
      });
    view = finder.findRequiredView(source, R.id.sms_confirm_btn, "method 'smsConfirm'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.smsConfirm();
        }
      });
    view = finder.findRequiredView(source, R.id.shop_btn, "method 'shop'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.shop();
        }
      });
    view = finder.findRequiredView(source, R.id.submit_device_btn, "method 'submitDevice'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submitDevice();
        }
      });
    view = finder.findRequiredView(source, R.id.transfer_member_btn, "method 'transferMember'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.transferMember();
        }
      });
    view = finder.findRequiredView(source, R.id.transfer_voucher_btn, "method 'transferVoucher'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.transferVoucher();
        }
      });
    view = finder.findRequiredView(source, R.id.update_info_btn, "method 'updateInfo'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.updateInfo();
        }
      });
    view = finder.findRequiredView(source, R.id.voucher_btn, "method 'voucher'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.voucher();
        }
      });
    view = finder.findRequiredView(source, R.id.register_btn, "method 'register'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.register();
        }
      });
    view = finder.findRequiredView(source, R.id.login_btn, "method 'login'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.login();
        }
      });
    view = finder.findRequiredView(source, R.id.update_pwd_btn, "method 'updatePassword'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.updatePassword();
        }
      });
    // R.id.paypal and R.id.paypal2 have no text field bound above. Their handlers change what is
    // on screen instead: one starts another activity and the other replaces the content layout.
    view = finder.findRequiredView(source, R.id.paypal, "method 'paypal'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.paypal();
        }
      });
    // This is the last lookup. If this id is missing, every field and listener above is already
    // set, but the failure still propagates out of inject.
    view = finder.findRequiredView(source, R.id.paypal2, "method 'paypal2'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.paypal2();
        }
      });
  }

  /**
   * Clears the 26 fields that inject filled so the activity no longer references those views. The
   * click listeners attached in inject stay on the views, and each still holds the target.
   */
  public static void reset(MainActivity target) {
    // Fields are nulled in the same order they were assigned. Any field added to inject must also
    // be added here, or it keeps its view after reset.
    target.indexTxt = null;
    target.buyMemberTxt = null;
    target.genDeviceCodeTxt = null;
    target.getInfoTxt = null;
    target.logoutTxt = null;
    target.makeReservationTxt = null;
    target.membershipDetailTxt = null;
    target.membershipTxt = null;
    target.messageTxt = null;
    target.newsDetailTxt = null;
    target.newsTxt = null;
    target.outletTxt = null;
    target.recoverPwdTxt = null;
    target.redeemMemberTxt = null;
    target.redeemVoucherTxt = null;
    target.reservationTxt = null;
    target.smsConfirmTxt = null;
    target.shopTxt = null;
    target.submitDeviceTxt = null;
    target.transferMemberTxt = null;
    target.transferVoucherTxt = null;
    target.updateInfoTxt = null;
    target.voucherTxt = null;
    target.registerTxt = null;
    target.loginTxt = null;
    // After reset, any MainActivity response handler that runs throws NullPointerException when it
    // writes to its text field, until inject runs again.
    target.updatePwdTxt = null;
  }
}
