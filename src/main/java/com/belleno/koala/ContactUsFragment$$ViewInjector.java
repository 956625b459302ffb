/*
 * Assigns ContactUsFragment's title text view and HTML web view after the base injector runs;
 * reset clears both, after which updateContent only keeps the content instead of showing it.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds ContactUsFragment's title and HTML view.
 */
public class ContactUsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belleno.koala.ContactUsFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.contact_title, "field 'contactTitle'");
    target.contactTitle = (android.widget.TextView) view;
    // Both views are required; a missing id fails inject with the quoted description.
    view = finder.findRequiredView(source, R.id.contact_content, "field 'contactContent'");
    target.contactContent = (android.webkit.WebView) view;
  }

  public static void reset(com.belleno.koala.ContactUsFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.contactTitle = null;
    target.contactContent = null;
  }
}
