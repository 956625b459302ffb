/*
 * Binds the views of a VouchersFragment layout to its fields and wires click listeners to its
 * handler methods, then clears those fields again. inject first runs the BaseFragment binding,
 * then looks up each id through the Finder. Optional lookups may give null, in which case the
 * field stays null and no listener is attached. Only the button strip and the two arrows are
 * looked up as required. reset undoes inject by resetting the base fields and then nulling each
 * field that inject set.
 */
package com.belleno.koala;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lucasr.twowayview.TwoWayView;

public class VouchersFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VouchersFragment target, Object source) {
    // Base bindings run first, so the inherited fields are set before this fragment's own.
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // findOptionalView returns null when the layout has no such id, and a cast of null is allowed,
    // so the listener is attached only when the view exists. Each listener ignores the clicked
    // view p0 and calls the matching handler on the fragment.
    view = finder.findOptionalView(source, R.id.member_free_button);
    target.memberFreeButton = (TextView) view;
    if (view != null) {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View p0) {
            target.onFreeButtonClick();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.member_dining_button);
    target.memberDiningButton = (TextView) view;
    if (view != null) {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View p0) {
            target.onDiningButtonClick();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.member_room_button);
    target.memberRoomButton = (TextView) view;
    if (view != null) {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View p0) {
            target.onRoomButtonClick();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.member_spa_button);
    target.memberSpaButton = (TextView) view;
    if (view != null) {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View p0) {
            target.onSpaButtonClick();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.member_event_button);
    target.memberEventButton = (TextView) view;
    if (view != null) {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View p0) {
            target.onEventButtonClick();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.member_history_button);
    target.memberHistoryButton = (TextView) view;
    if (view != null) {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View p0) {
            target.onHistoryButtonClick();
          }
        });
    }
    // These two views are only stored; no listener is attached to them.
    target.historyBar = (RelativeLayout) finder.findOptionalView(source, R.id.history_bar);
    target.voucherList = (ListView) finder.findOptionalView(source, R.id.voucher_list);
    // A required lookup fails with an error naming the field given in the last argument, so a
    // layout without this view stops binding here.
    view = finder.findRequiredView(source, R.id.horizontal_button_list, "field 'buttonList'");
    target.buttonList = (TwoWayView) view;
    view = finder.findRequiredView(source, R.id.iv_left_arrow, "field 'leftArrow'");
    target.leftArrow = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_right_arrow, "field 'rightArrow'");
    target.rightArrow = (ImageView) view;
    // Each of the three history-bar tabs routes to its own handler on the fragment.
    view = finder.findOptionalView(source, R.id.vouchers_send_to);
    target.vouchersSendTo = (TextView) view;
    if (view != null) {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View p0) {
            target.onHistorySendButtonClick();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.voucher_redeem);
    target.voucherRedeem = (TextView) view;
    if (view != null) {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View p0) {
            target.onHistoryRedeemButtonClick();
          }
        });
    }
    // No listener is attached to this view here; VouchersFragment sets its own in onCreateView.
    target.vouchersRedeemTextView = (TextView) finder.findOptionalView(source, R.id.redeemTextView);
    view = finder.findOptionalView(source, R.id.vouchers_received_from);
    target.vouchersReceivedFrom = (TextView) view;
    if (view != null) {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View p0) {
            target.onHistoryReceivedButtonClick();
          }
        });
    }
  }

  /**
   * After this call every field that inject set is null; listeners already attached to views are
   * not removed.
   */
  public static void reset(VouchersFragment target) {
    BaseFragment$$ViewInjector.reset(target);

    target.memberFreeButton = null;
    target.memberDiningButton = null;
    target.memberRoomButton = null;
    target.memberSpaButton = null;
    target.memberEventButton = null;
    target.memberHistoryButton = null;
    target.historyBar = null;
    target.voucherList = null;
    target.buttonList = null;
    target.leftArrow = null;
    target.rightArrow = null;
    target.vouchersSendTo = null;
    target.voucherRedeem = null;
    target.vouchersRedeemTextView = null;
    target.vouchersReceivedFrom = null;
  }
}
