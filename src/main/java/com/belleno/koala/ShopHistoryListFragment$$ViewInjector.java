/*
 * Finds the list and empty-text views by id after the base fragment's binding and casts them to
 * ListView and TextView. reset nulls both, so the fragment holds no views after teardown.
 */
package com.belleno.koala;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds ShopHistoryListFragment's order list and its empty text.
 */
public class ShopHistoryListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ShopHistoryListFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.shop_history_list, "field 'historyList'");
    // The cast throws ClassCastException unless the layout's view with this id is a ListView.
    target.historyList = (ListView) view;
    view = finder.findRequiredView(source, R.id.shop_history_empty, "field 'historyEmpty'");
    target.historyEmpty = (TextView) view;
  }

  public static void reset(ShopHistoryListFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.historyList = null;
    target.historyEmpty = null;
  }
}
