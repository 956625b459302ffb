/*
 * Shows a membership's owner, number, expiry and thumbnail, or hides the card area when the
 * fragment has no arguments. Views are injected in onCreateView before setupMembership writes to
 * them, and each resume posts a ShowMenuResponse to the event bus.
 */
package com.belleno.koala;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.infrastructure.response.model.Membership;
import com.belleno.koala.module.AndroidInjection;
import com.squareup.picasso.Picasso;

public class MembershipStatusFragment extends BaseFragment{
    @InjectView(R.id.member_name) TextView memberBannerName;
    @InjectView(R.id.member_number) TextView memberBannerNumber;
    @InjectView(R.id.member_valid) TextView memberBannerExpiry;
    @InjectView(R.id.card_relative_layout) RelativeLayout cardRelativeLayout;
    @InjectView(R.id.member_status_img) ImageView memberStatusImg;
    Membership membership;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_member_status, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        setupMembership();
        return v;
    }

    private void setupMembership(){
        Bundle bundle = getArguments();
        // The branch depends only on whether arguments exist. When they do, a Membership under
        // "membership" is required.
        if(bundle != null){
            membership = (Membership) bundle.getSerializable("membership");
            memberBannerName.setText(membership.getCardOwner());
            memberBannerNumber.setText(membership.getCardNo());
            memberBannerExpiry.setText(membership.getExpDate(getString(R.string.MembershipInfoViewController_ExpiryDate)));
            // This screen loads the thumbnail, not the full image used by the redeem and transfer
            // screens. The shared card placeholder is shown until it loads.
            Picasso.with(getActivity())
                    .load(membership.getThumb())
                    .config(Bitmap.Config.ARGB_8888)
                    .noFade()
                    .placeholder(R.mipmap.membercard_1)
                    .into(memberStatusImg);
        }else{
            // INVISIBLE keeps the layout's space, so the rest of the screen does not shift.
            cardRelativeLayout.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.button_available)
    public void onAvailableButtonClick() {
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
