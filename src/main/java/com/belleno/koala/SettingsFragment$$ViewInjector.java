/*
 * Connects the three settings rows in a SettingsFragment's view to its click methods. inject first
 * runs the base fragment's binding, then finds each row by id and gives it a listener that calls
 * the matching method on target.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Wires SettingsFragment's three rows to the screens they open.
 */
public class SettingsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belleno.koala.SettingsFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // findRequiredView fails if source has no view with this id, and the quoted text names the
    // method in that failure's message.
    view = finder.findRequiredView(source, R.id.settings_profile, "method 'onProfileClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.onProfileClick();
        }
      });
    view = finder.findRequiredView(source, R.id.settings_password, "method 'onPasswordClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.onPasswordClick();
        }
      });
    view = finder.findRequiredView(source, R.id.settings_device_code, "method 'onDeviceCodeClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.onDeviceCodeClick();
        }
      });
  }

  /**
   * Only the base fragment's fields are cleared, because this injector sets no fields of its own.
   */
  public static void reset(com.belleno.koala.SettingsFragment target) {
    BaseFragment$$ViewInjector.reset(target);
  }
}
