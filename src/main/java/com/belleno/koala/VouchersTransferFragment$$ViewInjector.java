/*
 * Binds the transfer fragment's seven view fields and its transfer button. inject runs the base
 * fragment binder first, then looks up each view by id in source, casts it to the field's type and
 * assigns it; a click on the button calls onTransferButtonClicked. reset undoes the base binding
 * and then nulls the seven fields, leaving the click listener in place.
 */
package com.belleno.koala;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class VouchersTransferFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VouchersTransferFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // The last argument names the field or method the view is bound for.
    view = finder.findRequiredView(source, R.id.vouchers_cell_title, "field 'titleTextView'");
    target.titleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.vouchers_cell_subtitle, "field 'subTitleTextView'");
    target.subTitleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.vouchers_cell_content, "field 'contentTextView'");
    target.contentTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.vouchers_cell_img, "field 'voucherImageView'");
    // Each cast is checked only at run time, so a layout with a different view type at this id
    // fails here with ClassCastException.
    target.voucherImageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.form_country_code, "field 'countryCodeEditText'");
    target.countryCodeEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.form_mobile_number, "field 'mobileNumberEditText'");
    target.mobileNumberEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.form_confirm_mobile_number, "field 'confirmMobileNumberEditText'");
    target.confirmMobileNumberEditText = (EditText) view;
    // The button is not stored; it is used only to attach the listener, which captures the final
    // target.
    view = finder.findRequiredView(source, R.id.button_transfer, "method 'onTransferButtonClicked'");
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View p0
          ) {
            target.onTransferButtonClicked();
          }
        });
  }

  public static void reset(VouchersTransferFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.titleTextView = null;
    target.subTitleTextView = null;
    target.contentTextView = null;
    target.voucherImageView = null;
    target.countryCodeEditText = null;
    target.mobileNumberEditText = null;
    target.confirmMobileNumberEditText = null;
  }
}
