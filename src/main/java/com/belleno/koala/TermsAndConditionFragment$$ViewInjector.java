/*
 * Binds the WebView with id tnc_content from the given source to the fragment's tncContent field,
 * after the base fragment's bindings; reset runs the base reset and then clears that field.
 */
package com.belleno.koala;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

public class TermsAndConditionFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, TermsAndConditionFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tnc_content, "field 'tncContent'");
    target.tncContent = (WebView) view;
  }

  public static void reset(TermsAndConditionFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.tncContent = null;
  }
}
