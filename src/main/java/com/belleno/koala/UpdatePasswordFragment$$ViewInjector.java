/*
 * Binds the three password EditTexts and the update button to UpdatePasswordFragment after the
 * base fragment's bindings, and routes the button's clicks to onUpdateButtonClick. reset runs the
 * base reset and then nulls the four fields bound here.
 */
package com.belleno.koala;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class UpdatePasswordFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UpdatePasswordFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the source, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.form_current_password, "field 'formCurrentPassword'");
    target.formCurrentPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.form_new_password, "field 'formNewPassword'");
    target.formNewPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.form_confirm_password, "field 'formConfirmPassword'");
    target.formConfirmPassword = (EditText) view;
    // The listener calls the target captured as a final parameter, so every click reaches the
    // fragment instance bound here.
    view = finder.findRequiredView(source, R.id.button_update1, "field 'buttonUpdate' and method 'onUpdateButtonClick'");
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

  public static void reset(UpdatePasswordFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.formCurrentPassword = null;
    target.formNewPassword = null;
    target.formConfirmPassword = null;
    target.buttonUpdate = null;
  }
}
