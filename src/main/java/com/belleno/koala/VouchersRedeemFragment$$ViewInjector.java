/*
 * Binds the scan button of a VouchersRedeemFragment layout. After the base bindings, the required
 * button_scan view gets a listener that calls onScanButtonClicked. reset only resets the base,
 * since this fragment has no bound fields of its own.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

public class VouchersRedeemFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VouchersRedeemFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.button_scan, "method 'onScanButtonClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onScanButtonClicked();
        }
      });
  }

  public static void reset(VouchersRedeemFragment target) {
    BaseFragment$$ViewInjector.reset(target);

  }
}
