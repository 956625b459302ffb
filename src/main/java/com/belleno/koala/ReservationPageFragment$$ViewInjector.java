/*
 * Binds the room, dining and spa ImageViews of a ReservationPageFragment after BaseFragment's own
 * bindings. Each image also gets a click listener that calls the matching handler on target. reset
 * clears the base bindings and nulls the three image fields.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class ReservationPageFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belleno.koala.ReservationPageFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // As its description string says, this view is both stored in roomImg and given a listener,
    // unlike views bound only for a field.
    view = finder.findRequiredView(source, R.id.reservations_room_img, "field 'roomImg' and method 'onRoomButtonClick'");
    target.roomImg = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onRoomButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.reservations_dining_img, "field 'diningImg' and method 'onDiningButtonClick'");
    target.diningImg = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onDiningButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.reservations_spa_img, "field 'spaImg' and method 'onSpaButtonClick'");
    target.spaImg = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onSpaButtonClick();
        }
      });
  }

  /**
   * Only the fields are nulled here; the three click listeners stay on their views.
   */
  public static void reset(com.belleno.koala.ReservationPageFragment target) {
    BaseFragment$$ViewInjector.reset(target);

    target.roomImg = null;
    target.diningImg = null;
    target.spaImg = null;
  }
}
