/*
 * Binds the order form's ten inputs and its confirm button onto the target after the base
 * fragment's binding. Three inputs are Spinners and seven are EditTexts. The confirm button also
 * forwards clicks to onConfirmButtonClick. reset nulls the same eleven fields after the base
 * reset.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

public class ShopMyCartFromFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.belleno.koala.ShopMyCartFromFragment target, Object source) {
        com.belleno.koala.BaseFragment$$ViewInjector.inject(finder, target, source);

        View view;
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
        // formEmail is taken from the view with id form_current_password; the id, not the field
        // name, decides which layout view is bound.
        view = finder.findRequiredView(source, R.id.form_current_password, "field 'formEmail'");
        target.formEmail = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.form_area, "field 'formArea'");
        target.formArea = (android.widget.Spinner) view;
        view = finder.findRequiredView(source, R.id.form_country, "field 'formCountry'");
        target.formCountry = (android.widget.Spinner) view;
        // formAddress likewise comes from the view with id form_new_password.
        view = finder.findRequiredView(source, R.id.form_new_password, "field 'formAddress'");
        target.formAddress = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.form_remark, "field 'formRemark'");
        target.formRemark = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.button_confirm, "field 'confirmButton' and method 'onConfirmButtonClick'");
        // The confirm button is both stored and given the click listener from this single lookup.
        target.confirmButton = (android.widget.TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onConfirmButtonClick();
                    }
                }
        );
    }

    public static void reset(com.belleno.koala.ShopMyCartFromFragment target) {
        com.belleno.koala.BaseFragment$$ViewInjector.reset(target);

        // The fields are cleared in the order they were bound; the confirm listener stays on its
        // view.
        target.formMr = null;
        target.formFirstName = null;
        target.formLastName = null;
        target.formCountryCode = null;
        target.formMobileNumber = null;
        target.formEmail = null;
        target.formArea = null;
        target.formCountry = null;
        target.formAddress = null;
        target.formRemark = null;
        target.confirmButton = null;
    }
}
