/*
 * Binds the profile screen's eight views to UpdateProfileFragment after the base fragment's
 * bindings: the name label, the text and spinner inputs, and the update button. The button's
 * clicks go to onUpdateButtonClick. Each lookup uses findRequiredView, which fails when the id is
 * missing from the source; its description string names the field in that error. reset runs the
 * base reset and then nulls all eight fields.
 */
package com.belleno.koala;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

public class UpdateProfileFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UpdateProfileFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.me_name, "field 'meName'");
    target.meName = (TextView) view;
    view = finder.findRequiredView(source, R.id.form_country_code1, "field 'formCountryCode'");
    target.formCountryCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.form_mobile_number, "field 'formMobileNumber'");
    target.formMobileNumber = (EditText) view;
    view = finder.findRequiredView(source, R.id.form_email, "field 'formEmail'");
    target.formEmail = (EditText) view;
    view = finder.findRequiredView(source, R.id.form_area, "field 'formArea'");
    target.formArea = (Spinner) view;
    view = finder.findRequiredView(source, R.id.form_country, "field 'formCountry'");
    target.formCountry = (Spinner) view;
    view = finder.findRequiredView(source, R.id.form_address, "field 'formAddress'");
    target.formAddress = (EditText) view;
    // The one lookup both fills buttonUpdate and attaches the click listener, and the listener
    // calls the target captured as a final parameter.
    view = finder.findRequiredView(source, R.id.button_update, "field 'buttonUpdate' and method 'onUpdateButtonClick'");
    target.buttonUpdate = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onUpdateButtonClick();
        }
      });
  }

  public static void reset(UpdateProfileFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.meName = null;
    target.formCountryCode = null;
    target.formMobileNumber = null;
    target.formEmail = null;
    target.formArea = null;
    target.formCountry = null;
    target.formAddress = null;
    target.buttonUpdate = null;
  }
}
