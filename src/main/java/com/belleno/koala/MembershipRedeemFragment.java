/*
 * Displays a membership card passed in the "membership" argument and starts QR scanning for it.
 * onCreateView injects dependencies and views before setupMembership fills the banner, because
 * that method writes to the injected views. The scan button opens a dialog, and confirming it
 * passes the same membership on to ScanQRCodeFragment.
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

import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.infrastructure.response.model.Membership;
import com.belleno.koala.module.AndroidInjection;
import com.squareup.picasso.Picasso;

public class MembershipRedeemFragment extends BaseFragment{
    @InjectView(R.id.member_banner_name) TextView memberBannerName;
    @InjectView(R.id.member_banner_number) TextView memberBannerNumber;
    @InjectView(R.id.member_banner_expiry) TextView memberBannerExpiry;
    @InjectView(R.id.member_code) TextView memberCodeTextView;
    @InjectView(R.id.member_banner_img) ImageView memberBannerImg;
    Membership membership;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_member_redeem, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        setupMembership();
        return v;
    }

    private void setupMembership(){
        // Requires arguments holding a Membership under "membership". The card number is shown
        // twice: plain in the banner, and as "No. " plus the number in the code view, so 1234
        // becomes "No. 1234".
        membership = (Membership) getArguments().getSerializable("membership");
        memberBannerName.setText(membership.getCardOwner());
        memberBannerNumber.setText(membership.getCardNo());
        // The expiry text comes from getExpDate, which is given a format string resource.
        memberBannerExpiry.setText(membership.getExpDate(getString(R.string.MembershipInfoViewController_ExpiryDate)));
        memberCodeTextView.setText("No. " + membership.getCardNo());
        Picasso.with(getActivity())
                .load(membership.getImage())
                .config(Bitmap.Config.ARGB_8888)
                .noFade()
                .placeholder(R.mipmap.membercard_1)
                .into(memberBannerImg);

    }

    @OnClick(R.id.button_scan)
    public void onScanButtonClicked() {
        showDialog(false,
                getString(R.string.ContactUsViewController_HotelTitle),
                getString(R.string.QRCodeDisplayViewController_Alert),
                false)
            .show();
    }

    @Override
    protected void onConfirmClicked() {
        // The membership is forwarded under the same key, and the base dialog is dismissed only
        // after the fragment change is requested.
        ScanQRCodeFragment scanQRCodeFragment = new ScanQRCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("membership", membership);
        scanQRCodeFragment.setArguments(bundle);
        MainFragmentActivity.changeFragment(scanQRCodeFragment);
        dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
