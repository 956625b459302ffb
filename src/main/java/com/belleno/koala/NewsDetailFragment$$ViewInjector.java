/*
 * Binds the news list, the horizontal TwoWayView of type buttons and its two arrow images for a
 * NewsDetailFragment, after the base fragment's views, and nulls all four on reset.
 */
package com.belleno.koala;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import org.lucasr.twowayview.TwoWayView;

public class NewsDetailFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, NewsDetailFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.news_detail_list_view, "field 'listView'");
    target.listView = (ListView) view;
    // The type buttons are a TwoWayView, so the layout must hold that class at
    // horizontal_button_list or the cast fails.
    view = finder.findRequiredView(source, R.id.horizontal_button_list, "field 'buttonList'");
    target.buttonList = (TwoWayView) view;
    view = finder.findRequiredView(source, R.id.iv_left_arrow, "field 'leftArrow'");
    target.leftArrow = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_right_arrow, "field 'rightArrow'");
    target.rightArrow = (ImageView) view;
  }

  public static void reset(NewsDetailFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.listView = null;
    target.buttonList = null;
    target.leftArrow = null;
    target.rightArrow = null;
  }
}
