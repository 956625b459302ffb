/*
 * Routes clicks on ChangeLanguageFragment's English and Chinese buttons to onEnglishClick and
 * onChineseClick after the base injector runs; no fields are bound, so reset only calls the base
 * reset.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Wires ChangeLanguageFragment's two language buttons.
 */
public class ChangeLanguageFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belleno.koala.ChangeLanguageFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // Each button is looked up as required, so a missing id fails during inject with the quoted
    // description.
    view = finder.findRequiredView(source, R.id.language_english, "method 'onEnglishClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.onEnglishClick();
        }
      });
    view = finder.findRequiredView(source, R.id.language_chinese, "method 'onChineseClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.onChineseClick();
        }
      });
  }

  public static void reset(com.belleno.koala.ChangeLanguageFragment target) {
    BaseFragment$$ViewInjector.reset(target);
  }
}
