/*
 * Binds the reservation form's widgets to fields of a ReservationFormFragment and wires its
 * confirm button to onConfirm. inject runs BaseFragment's injector first so that inherited
 * bindings are set. It then looks up each required view by id in source and casts it to the
 * field's widget type. reset clears the base bindings and nulls each field that inject set.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class ReservationFormFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belleno.koala.ReservationFormFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // The last argument names the field being bound; findRequiredView uses it to describe a
    // missing view.
    view = finder.findRequiredView(source, R.id.form_mr, "field 'prefixSpinner'");
    target.prefixSpinner = (android.widget.Spinner) view;
    view = finder.findRequiredView(source, R.id.form_first_name, "field 'firstNameEditText'");
    target.firstNameEditText = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_last_name, "field 'lastNameEditText'");
    target.lastNameEditText = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_country_code, "field 'countryCodeEditText'");
    target.countryCodeEditText = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_mobile_number, "field 'mobileNameEditText'");
    target.mobileNameEditText = (android.widget.EditText) view;
    // The view with id form_current_password fills emailEditText, so the id and the field name
    // differ and must stay paired this way.
    view = finder.findRequiredView(source, R.id.form_current_password, "field 'emailEditText'");
    target.emailEditText = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.form_day, "field 'daySpinner'");
    target.daySpinner = (android.widget.Spinner) view;
    view = finder.findRequiredView(source, R.id.form_month, "field 'monthSpinner'");
    target.monthSpinner = (android.widget.Spinner) view;
    view = finder.findRequiredView(source, R.id.form_time, "field 'timeSpinner'");
    target.timeSpinner = (android.widget.Spinner) view;
    view = finder.findRequiredView(source, R.id.form_people, "field 'peopleSpinner'");
    target.peopleSpinner = (android.widget.Spinner) view;
    view = finder.findRequiredView(source, R.id.form_remark, "field 'remarkEditText'");
    target.remarkEditText = (android.widget.EditText) view;
    // The confirm button is looked up only to attach the listener and is kept in no field, so
    // reset has nothing to null for it.
    view = finder.findRequiredView(source, R.id.button_confirm, "method 'onConfirm'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onConfirm();
        }
      });
  }

  /**
   * Only fields are cleared here; the listener stays on the confirm button view.
   */
  public static void reset(com.belleno.koala.ReservationFormFragment target) {
    BaseFragment$$ViewInjector.reset(target);

    target.prefixSpinner = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.countryCodeEditText = null;
    target.mobileNameEditText = null;
    target.emailEditText = null;
    target.daySpinner = null;
    target.monthSpinner = null;
    target.timeSpinner = null;
    target.peopleSpinner = null;
    target.remarkEditText = null;
  }
}
