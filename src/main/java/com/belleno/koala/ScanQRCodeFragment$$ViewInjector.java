/*
 * Binds the scan hint text view of ScanQRCodeFragment and routes clicks on the scan button to
 * onScanButtonClicked; reset clears scanHint after BaseFragment's reset.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the scan hint and wires the scan button.
 */
public class ScanQRCodeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ScanQRCodeFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.scan_hint, "field 'scanHint'");
    target.scanHint = (android.widget.TextView) view;
    // The button is looked up after scanHint, so a missing hint view makes inject fail before any
    // listener is attached.
    view = finder.findRequiredView(source, R.id.button_scan, "method 'onScanButtonClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onScanButtonClicked();
        }
      });
  }

  public static void reset(ScanQRCodeFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.scanHint = null;
  }
}
