/*
 * Binds the login screen's views to a LoginFragment. inject first runs the base fragment's
 * binding. It then looks up each view by id in source through the finder and stores the three text
 * fields on the target. The four clickable views get listeners that call the matching handler
 * method on the target. reset runs the base reset and clears the same three fields; it does not
 * touch the click listeners.
 */
package com.belleno.koala;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

public class LoginFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belleno.koala.LoginFragment target, Object source) {
    // The base fragment's views are bound before this screen's own, so the target's inherited
    // fields are set by the time its handlers can run.
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // The text names the member being bound; the finder uses it when it reports that a required
    // view is missing.
    view = finder.findRequiredView(source, R.id.form_country_code, "field 'formCountryCode'");
    target.formCountryCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.form_mobile_number, "field 'formMobileNumber'");
    target.formMobileNumber = (EditText) view;
    view = finder.findRequiredView(source, R.id.form_password, "field 'formPassword'");
    target.formPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.form_forget_password, "method 'onForgetPasswordClick'");
    // The listener ignores the clicked view and calls the captured target. That capture is why
    // target is declared final.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.onForgetPasswordClick();
        }
      });
    view = finder.findRequiredView(source, R.id.signin_button, "method 'onSigninButtonClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.onSigninButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.form_change_device_code, "method 'onChangeDeviceCode'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.onChangeDeviceCode();
        }
      });
    view = finder.findRequiredView(source, R.id.register_button, "method 'onRegisterButtonClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.onRegisterButtonClick();
        }
      });
  }

  public static void reset(com.belleno.koala.LoginFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    // Only the fields are nulled here; the listeners set in inject stay on their views.
    target.formCountryCode = null;
    target.formMobileNumber = null;
    target.formPassword = null;
  }
}
