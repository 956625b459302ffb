/*
 * Binds the required reservationListView ListView of a ReservationListFragment after
 * BaseFragment's own bindings, and reset clears both again.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class ReservationListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belleno.koala.ReservationListFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // The description string names the field if findRequiredView cannot find it.
    view = finder.findRequiredView(source, R.id.reservationListView, "field 'reservationListView'");
    target.reservationListView = (android.widget.ListView) view;
  }

  public static void reset(com.belleno.koala.ReservationListFragment target) {
    BaseFragment$$ViewInjector.reset(target);

    target.reservationListView = null;
  }
}
