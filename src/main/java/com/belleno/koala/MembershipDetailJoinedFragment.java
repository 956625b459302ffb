/*
 * Shows one joined card read from the "membership" argument: club title, owner, card number,
 * expiry and banner image. The status, redeem and transfer buttons each build a fresh target
 * fragment, hand it the same card under the same key and switch to it. Dependency injection and
 * view binding run first in onCreateView, because the bound views stay null until
 * ButterKnife.inject returns. Each resume posts ShowMenuResponse(true) on the event bus so the
 * menu is shown on this screen.
 */
package com.belleno.koala;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.infrastructure.response.model.Membership;
import com.belleno.koala.module.AndroidInjection;
import com.squareup.picasso.Picasso;

/**
 * The user's card of a club, with its status, redeem and transfer screens.
 */
public class MembershipDetailJoinedFragment extends BaseFragment {
    @InjectView(R.id.member_prestige_club) TextView memberName;
    @InjectView(R.id.member_banner_name) TextView memberBannerName;
    @InjectView(R.id.member_banner_number) TextView memberBannerNumber;
    @InjectView(R.id.member_banner_expiry) TextView memberBannerExpiry;
    @InjectView(R.id.member_banner_img) ImageView memberBannerImg;
    Membership membership;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_membership_detail_joined, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        // The caller must store a Membership under "membership". The setText calls below
        // dereference it without a null check.
        membership = (Membership) getArguments().getSerializable("membership");
        memberName.setText(membership.getTitle());
        memberBannerName.setText(membership.getCardOwner());
        memberBannerNumber.setText(membership.getCardNo());
        // The localized expiry label is passed into getExpDate, which returns the whole text shown
        // in the banner.
        memberBannerExpiry.setText(membership.getExpDate(getString(R.string.MembershipInfoViewController_ExpiryDate)));
        // Picasso shows the membercard_1 placeholder until the image loads. ARGB_8888 keeps full
        // colour depth, and noFade swaps the image in without the fade animation.
        Picasso.with(getActivity())
                .load(membership.getImage())
                .config(Bitmap.Config.ARGB_8888)
                .noFade()
                .placeholder(R.mipmap.membercard_1)
                .into(memberBannerImg);
        return v;
    }

    /**
     * Stores the card under the same "membership" key this fragment reads, so the onward screen
     * gets the very object shown here, then swaps the fragment in through MainFragmentActivity.
     */
    private void putMembershipAndGoNextFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("membership", membership);
        fragment.setArguments(bundle);
        MainFragmentActivity.changeFragment(fragment);
    }

    @OnClick(R.id.button_status)
    public void onStatusButtonClick() {
        putMembershipAndGoNextFragment(new MembershipStatusFragment());
    }

    @OnClick(R.id.button_redeem)
    public void onRedeemButtonClick() {
        putMembershipAndGoNextFragment(new MembershipRedeemFragment());
    }

    @OnClick(R.id.button_transfer)
    public void onTransferButtonClick() {
        putMembershipAndGoNextFragment(new MembershipTransferFragment());
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
