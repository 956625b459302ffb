/*
 * Assigns MembershipCardListFragment's list view after the base injector runs; reset nulls it.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the card list's list view.
 */
public class MembershipCardListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MembershipCardListFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // Required: a layout without this id fails inject with the quoted description.
    view = finder.findRequiredView(source, R.id.membership_listview, "field 'membershipListView'");
    target.membershipListView = (android.widget.ListView) view;
  }

  public static void reset(MembershipCardListFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.membershipListView = null;
  }
}
