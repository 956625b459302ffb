/*
 * Assigns the text view that GenerateDeviceCodeFragment fills with the code, after the base
 * injector runs; reset nulls it again.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the text view that shows the generated device code.
 */
public class GenerateDeviceCodeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belleno.koala.GenerateDeviceCodeFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // Required: a missing id fails inject with the quoted description.
    view = finder.findRequiredView(source, R.id.device_code, "field 'deviceCode'");
    target.deviceCode = (android.widget.TextView) view;
  }

  public static void reset(com.belleno.koala.GenerateDeviceCodeFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.deviceCode = null;
  }
}
