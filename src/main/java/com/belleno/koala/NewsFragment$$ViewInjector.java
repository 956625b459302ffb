/*
 * Binds the news overlay container, its title, content and read-more text, and the slide pager of
 * a NewsFragment after the base fragment's views, and nulls all five fields on reset. The
 * read-more view also gets a click listener that calls onReadMoreClick on the target.
 */
package com.belleno.koala;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class NewsFragment$$ViewInjector {
  /**
   * target is final so that the anonymous click listener can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final NewsFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.news_container, "field 'newsContainer'");
    target.newsContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.news_container_title, "field 'newsContainerTitle'");
    target.newsContainerTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.news_container_content, "field 'newsContainerContent'");
    target.newsContainerContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.news_container_read_more, "field 'newsContainerReadMore' and method 'onReadMoreClick'");
    target.newsContainerReadMore = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onReadMoreClick();
        }
      });
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
  }

  /**
   * Reset clears only the fields; the click listener stays attached to the read-more view.
   */
  public static void reset(NewsFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.newsContainer = null;
    target.newsContainerTitle = null;
    target.newsContainerContent = null;
    target.newsContainerReadMore = null;
    target.viewPager = null;
  }
}
