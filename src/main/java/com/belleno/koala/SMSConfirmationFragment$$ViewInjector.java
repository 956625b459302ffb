/*
 * Binds the SMS code field of an SMSConfirmationFragment and wires the register button to
 * onRegisterClick, after BaseFragment's own bindings. reset clears the base bindings and nulls
 * formSmsCode.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class SMSConfirmationFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belleno.koala.SMSConfirmationFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.form_sms_code, "field 'formSmsCode'");
    target.formSmsCode = (android.widget.EditText) view;
    // The register button only gets a listener and is kept in no field, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.register_button, "method 'onRegisterClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onRegisterClick();
        }
      });
  }

  public static void reset(com.belleno.koala.SMSConfirmationFragment target) {
    BaseFragment$$ViewInjector.reset(target);

    target.formSmsCode = null;
  }
}
