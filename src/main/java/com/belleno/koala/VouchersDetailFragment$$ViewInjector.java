/*
 * Binds the voucher detail views to VouchersDetailFragment after the base fragment's bindings. The
 * image, title, content and transfer views are stored as fields, and the transfer, redeem and
 * terms buttons get click listeners that call the matching fragment methods. reset nulls only the
 * four stored fields, because the redeem and terms buttons are looked up just for their listeners.
 */
package com.belleno.koala;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class VouchersDetailFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VouchersDetailFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.shop_content_img, "field 'voucherImageView'");
    target.voucherImageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.shop_content_header, "field 'titleTextView'");
    target.titleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.shop_content, "field 'contentTextView'");
    target.contentTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.transfer_button, "field 'transferButton' and method 'onTransferButtonClicked'");
    target.transferButton = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onTransferButtonClicked();
        }
      });
    // The redeem button is looked up only to attach its listener, so its description names just
    // the method; the local view variable is reused for each lookup.
    view = finder.findRequiredView(source, R.id.redeem_button, "method 'onRedeemButtonClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onRedeemButtonClicked();
        }
      });
    // The terms button is bound the same way, calling onTermsCLicked on the captured target.
    view = finder.findRequiredView(source, R.id.tnc_button, "method 'onTermsCLicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onTermsCLicked();
        }
      });
  }

  public static void reset(VouchersDetailFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.voucherImageView = null;
    target.titleTextView = null;
    target.contentTextView = null;
    target.transferButton = null;
  }
}
