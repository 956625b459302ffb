/*
 * Binds the name, brief and banner views of MembershipDetailNonJoinFragment to its fields and
 * routes clicks on the join button to onJoinButtonClick; reset clears those fields again. Both
 * methods run BaseFragment's binding or reset first, so inherited views are bound and cleared
 * along with these.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the club's views and wires the join button.
 */
public class MembershipDetailNonJoinFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MembershipDetailNonJoinFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // findRequiredView throws if the inflated layout lacks the id, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.member_prestige_club, "field 'memberName'");
    target.memberName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.member_brief, "field 'memberBrief'");
    target.memberBrief = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.member_banner_img, "field 'memberBannerImg'");
    target.memberBannerImg = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.button_join, "method 'onJoinButtonClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onJoinButtonClick();
        }
      });
  }

  public static void reset(MembershipDetailNonJoinFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.memberName = null;
    target.memberBrief = null;
    target.memberBannerImg = null;
  }
}
