/*
 * Shows a club the user has not joined, using the MembershipInfo passed under "info": its title,
 * brief and banner image. The join button forwards that same object, again under "info", to a new
 * MembershipPurchaseFragment and switches to it. Each resume posts ShowMenuResponse(true) so the
 * menu stays visible.
 */
package com.belleno.koala;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.response.MembershipResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;
import com.squareup.picasso.Picasso;

/**
 * A club the user has not joined; join opens its purchase screen.
 */
public class MembershipDetailNonJoinFragment extends BaseFragment {
    @InjectView(R.id.member_prestige_club) TextView memberName;
    @InjectView(R.id.member_brief) TextView memberBrief;
    @InjectView(R.id.member_banner_img) ImageView memberBannerImg;
    MembershipResponse.MembershipInfo mInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_membership_detail_nonjoin, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        // The caller must supply "info". mInfo is kept in a field because onJoinButtonClick
        // forwards it unchanged.
        mInfo = (MembershipResponse.MembershipInfo) getArguments().getSerializable("info");
        memberName.setText(mInfo.getTitle());
        memberBrief.setText(mInfo.getBrief());
        // Until the image arrives the membercard_1 placeholder is shown, and the loaded image
        // replaces it without a fade.
        Picasso.with(getActivity())
                .load(mInfo.getImage())
                .config(Bitmap.Config.ARGB_8888)
                .noFade()
                .placeholder(R.mipmap.membercard_1)
                .into(memberBannerImg);
        return v;
    }

    @OnClick(R.id.button_join)
    public void onJoinButtonClick() {
        // A new Bundle is built on every click, so each purchase screen gets its own arguments.
        MembershipPurchaseFragment membershipPurchaseFragment = new MembershipPurchaseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", mInfo);
        membershipPurchaseFragment.setArguments(bundle);
        MainFragmentActivity.changeFragment(membershipPurchaseFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
