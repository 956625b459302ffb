/*
 * Binds the twelve inputs of MembershipFromFragment, two spinners and ten text fields, and routes
 * clicks on the confirm button to onConfirmButtonClick; reset sets each of those fields back to
 * null. BaseFragment's binding and reset run first in both methods, so its inherited views follow
 * the same life as these.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the buyer form's fields and wires its confirm button.
 */
public class MembershipFromFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MembershipFromFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // Every lookup is required. A layout missing any of these ids makes inject throw, with the
    // field named in the message, before the click listener is ever attached.
    view = finder.findRequiredView(source, R.id.form_mr, "field 'formMr'");
    target.formMr = (android.widget.Spinner) view;
    view = finder.findRequiredView(source, R.id.form_first_name, "field 'formFirstName'");
    target.formFirstName = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_last_name, "field 'formLastName'");
    target.formLastName = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_country_code, "field 'formCountryCode'");
    target.formCountryCode = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_mobile_number, "field 'formMobileNumber'");
    target.formMobileNumber = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_home_tel, "field 'formHomeTel'");
    target.formHomeTel = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_email, "field 'formEmail'");
    target.formEmail = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_birthday, "field 'formBirthday'");
    target.formBirthday = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_address, "field 'formAddress'");
    target.formAddress = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_province, "field 'formProvince'");
    target.formProvince = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_postal_code, "field 'formPostalCode'");
    target.formPostalCode = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_country, "field 'formCountry'");
    target.formCountry = (android.widget.Spinner) view;
    // The confirm button is looked up only so its listener can be attached; it is not stored in a
    // field.
    view = finder.findRequiredView(source, R.id.button_confirm, "method 'onConfirmButtonClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onConfirmButtonClick();
        }
      });
  }

  /**
   * Clears the same twelve fields that inject assigned, so the fragment no longer holds those
   * views. Any later use of them throws NullPointerException.
   */
  public static void reset(MembershipFromFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.formMr = null;
    target.formFirstName = null;
    target.formLastName = null;
    target.formCountryCode = null;
    target.formMobileNumber = null;
    target.formHomeTel = null;
    target.formEmail = null;
    target.formBirthday = null;
    target.formAddress = null;
    target.formProvince = null;
    target.formPostalCode = null;
    target.formCountry = null;
  }
}
