/*
 * Connects ChangeDeviceFragment to its layout: the base injector runs first, then the code field
 * is assigned and clicks on the submit button are routed to onSubmitButtonClick; reset clears the
 * field again.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds ChangeDeviceFragment's code field and submit button.
 */
public class ChangeDeviceFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belleno.koala.ChangeDeviceFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so a renamed
    // id breaks at inject time.
    view = finder.findRequiredView(source, R.id.form_device_code, "field 'formDeviceCode'");
    target.formDeviceCode = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.submit_button, "method 'onSubmitButtonClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.onSubmitButtonClick();
        }
      });
  }

  public static void reset(com.belleno.koala.ChangeDeviceFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    // Only the field is nulled; the click listener stays on the button.
    target.formDeviceCode = null;
  }
}
