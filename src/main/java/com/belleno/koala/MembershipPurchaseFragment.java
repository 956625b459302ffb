/*
 * Shows a membership offer and lets the user buy it. onCreateView reads the membership id from the
 * arguments and loads the banner, onActivityCreated queues a MembershipDetailJob, and the reply
 * handler writes the first package into the pay button and makes it visible. Tapping the button
 * hands the id, the detail and the package price to MembershipPrePurchaseFragment. membershipId,
 * membershipDetailInfo and packagePrice carry the state between these steps.
 */
package com.belleno.koala;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.job.MembershipDetailJob;
import com.belleno.koala.infrastructure.response.MembershipDetailResponse;
import com.belleno.koala.infrastructure.response.MembershipResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;
import com.squareup.picasso.Picasso;

public class MembershipPurchaseFragment extends BaseFragment{
    @InjectView(R.id.member_pay_button) TextView memberPayButton;
    @InjectView(R.id.member_prestige_club) TextView memberName;
    @InjectView(R.id.member_banner_img) ImageView memberBannerImg;
    MembershipResponse.MembershipInfo mInfo;
    MembershipDetailResponse.MembershipDetailInfo membershipDetailInfo;
    String membershipId = "";
    String packagePrice = "";
    /**
     * Counts the resends still allowed for failed detail replies. Nothing in this class resets it,
     * so all requests made by one instance share a single budget.
     */
    int resendsLeft = MAX_RESENDS;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_membership_buy, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        Bundle bundle = getArguments();
        mInfo = (MembershipResponse.MembershipInfo)bundle.getSerializable("info");
        // A "renewId" argument is the fallback, and an id on the info object wins when present.
        // With neither, the request is sent with an empty id.
        membershipId = bundle.getString("renewId", "");
        if(mInfo!=null && mInfo.getId()!=null)
        {
            membershipId = mInfo.getId();
        }
        // The button stays hidden until a detail reply brings at least one package, so the click
        // handler only becomes reachable once membershipDetailInfo and packagePrice are set.
        memberPayButton.setVisibility(View.INVISIBLE);
        // Without membership info only the placeholder image is shown
        Picasso.with(getActivity())
                .load(mInfo != null ? mInfo.getImage() : null)
                .config(Bitmap.Config.ARGB_8888)
                .noFade()
                .placeholder(R.mipmap.membercard_1)
                .into(memberBannerImg);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No request is queued when init is skipped or no user is stored, and in that case the pay
        // button stays hidden.
        if(!isSkipInit){
            if(DataSingleton.getInstance().getUserInfo() != null) {
                progressDialog = DataSingleton.getInstance().showDialog(getActivity());
                jobManager.addJobInBackground(new MembershipDetailJob(membershipId, ""));
                // The job is queued even when offline; this check only adds a warning toast.
                if (!isNetworkAvailable()) {
                    Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Handles the detail reply on the main thread. Status 1 fills the pay button, 98 clears the
     * stored user and returns to the main screen, and any other status queues the same request
     * again, up to MAX_RESENDS times, and then shows the server message.
     */
    public void onEventMainThread(MembershipDetailResponse response){
        if(response.getResponsestatus() == 1){
            membershipDetailInfo = response.getData().getMembershipDetail();
            if(membershipDetailInfo.getMembershipPackage() != null && membershipDetailInfo.getMembershipPackage().size()>0){
                memberPayButton.setVisibility(View.VISIBLE);
                // Only the first package is shown. With title T, brief B, currency text C and
                // price P, the button reads "T: BCP." and the name view reads T.
                MembershipDetailResponse.Package pPackage = membershipDetailInfo.getMembershipPackage().get(0);
                String content = pPackage.getTitle();
                content += ": "+ pPackage.getBrief()+getString(R.string.ShopCurrency);
                content += pPackage.getPrice()+".";
                packagePrice = pPackage.getPrice();
                pPackage.setDisplayContent(content);
                memberPayButton.setText(content);
                memberName.setText(pPackage.getTitle());
            }



        }else if(response.getResponsestatus() == 98){
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }else if(resendsLeft-- > 0){
            jobManager.addJobInBackground(new MembershipDetailJob(membershipId, ""));
        }else{
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
        // This runs on every branch, including a resend.
        progressDialog.cancel();
    }

    @OnClick(R.id.member_pay_button)
    public void onMemberPayButtonClick() {
        MembershipPrePurchaseFragment membershipPrePurchaseFragment = new MembershipPrePurchaseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("membershipId", membershipId);
        bundle.putSerializable("detail", membershipDetailInfo);
        bundle.putString("price", packagePrice);
        membershipPrePurchaseFragment.setArguments(bundle);
        MainFragmentActivity.changeFragment(membershipPrePurchaseFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
