/*
 * Binds the country code, mobile number and e-mail fields and the two TextView buttons of a
 * RetrievePasswordFragment, after BaseFragment's own bindings. Each button is stored in a field
 * and also given a click listener that calls its handler on target. reset clears the base bindings
 * and nulls all five fields.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class RetrievePasswordFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belleno.koala.RetrievePasswordFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.form_country_code, "field 'formCountryCode'");
    target.formCountryCode = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_mobile_number, "field 'formMobileNumber'");
    target.formMobileNumber = (android.widget.EditText) view;
    // The view with id form_password fills formEmail, so this id and field pairing must be kept if
    // either one is renamed.
    view = finder.findRequiredView(source, R.id.form_password, "field 'formEmail'");
    target.formEmail = (android.widget.EditText) view;
    // Stored in sendMailButton and also wired to onSendMailButtonClick, which is why the
    // description names both.
    view = finder.findRequiredView(source, R.id.send_mail_button, "field 'sendMailButton' and method 'onSendMailButtonClick'");
    target.sendMailButton = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onSendMailButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onCancelButtonClick'");
    target.cancelButton = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onCancelButtonClick();
        }
      });
  }

  /**
   * Only fields are nulled; the button listeners are left on their views.
   */
  public static void reset(com.belleno.koala.RetrievePasswordFragment target) {
    BaseFragment$$ViewInjector.reset(target);

    target.formCountryCode = null;
    target.formMobileNumber = null;
    target.formEmail = null;
    target.sendMailButton = null;
    target.cancelButton = null;
  }
}
