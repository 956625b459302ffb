/*
 * Binds RegisterFragment's six text inputs and its promotion checkbox to fields and routes clicks
 * on the register button to onRegisterButtonClick; reset nulls those seven fields. BaseFragment's
 * binding and reset run first in each method, so a missing base view fails before any of these
 * lookups.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds RegisterFragment's form fields and its register button.
 */
public class RegisterFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belleno.koala.RegisterFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // findRequiredView throws when the id is absent from the inflated layout, and the quoted
    // description names the field in that message.
    view = finder.findRequiredView(source, R.id.form_country_code, "field 'formCountryCode'");
    target.formCountryCode = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_mobile_number, "field 'formMobileNumber'");
    target.formMobileNumber = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_password, "field 'formPassword'");
    target.formPassword = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_email, "field 'formEmail'");
    target.formEmail = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_first_name, "field 'formFirstName'");
    target.formFirstName = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_last_name, "field 'formLastName'");
    target.formLastName = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_promotion, "field 'formPromotion'");
    target.formPromotion = (android.widget.CheckBox) view;
    // The register button itself is not kept in a field; only its listener refers to the target.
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

  /**
   * Clears the same seven fields that inject assigned, so the fragment holds none of those views
   * after reset.
   */
  public static void reset(com.belleno.koala.RegisterFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.formCountryCode = null;
    target.formMobileNumber = null;
    target.formPassword = null;
    target.formEmail = null;
    target.formFirstName = null;
    target.formLastName = null;
    target.formPromotion = null;
  }
}
