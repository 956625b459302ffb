/*
 * Binds the four views of a NewsDetailCoreFragment after its base fragment's views, and nulls them
 * on reset. Each lookup is required, so a layout that lacks any of these ids fails at bind time,
 * with the quoted field name in the error.
 */
package com.belleno.koala;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class NewsDetailCoreFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, NewsDetailCoreFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.news_detail_content_img, "field 'contentImage'");
    target.contentImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.news_detail_content_header, "field 'contentHeader'");
    target.contentHeader = (TextView) view;
    // The view with id news_detail_content goes into dateTextView, and news_detail_content_2 goes
    // into contentTextView.
    view = finder.findRequiredView(source, R.id.news_detail_content, "field 'dateTextView'");
    target.dateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.news_detail_content_2, "field 'contentTextView'");
    target.contentTextView = (TextView) view;
  }

  public static void reset(NewsDetailCoreFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.contentImage = null;
    target.contentHeader = null;
    target.dateTextView = null;
    target.contentTextView = null;
  }
}
