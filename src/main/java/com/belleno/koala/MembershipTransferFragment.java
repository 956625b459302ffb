/*
 * Transfers a membership card to another user identified by phone number. setupMembership fills
 * the banner from the "membership" argument and prefills the country code. onTransferButtonClick
 * validates the form and queues a TransferMembershipJob, and the reply handler reports the
 * outcome. On success a dialog appears, and confirming it opens MembershipCardListFragment.
 */
package com.belleno.koala;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.job.TransferMembershipJob;
import com.belleno.koala.infrastructure.param.TransferMembershipParam;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.infrastructure.response.TransferMembershipResponse;
import com.belleno.koala.infrastructure.response.model.Membership;
import com.belleno.koala.module.AndroidInjection;
import com.squareup.picasso.Picasso;

public class MembershipTransferFragment extends BaseFragment{
    @InjectView(R.id.member_banner_name) TextView memberBannerName;
    @InjectView(R.id.member_banner_number) TextView memberBannerNumber;
    @InjectView(R.id.member_banner_expiry) TextView memberBannerExpiry;
    @InjectView(R.id.form_country_code) EditText countryCodeEditText;
    @InjectView(R.id.form_mobile_number) EditText mobileNumberEditText;
    @InjectView(R.id.form_confirm_mobile_number)  EditText confirmMobileNumberEditText;
    @InjectView(R.id.member_banner_img) ImageView memberBannerImg;
    Membership membership;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_member_transfer, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        setupMembership();
        return v;
    }

    private void setupMembership(){
        membership = (Membership) getArguments().getSerializable("membership");
        memberBannerName.setText(membership.getCardOwner());
        memberBannerNumber.setText(membership.getCardNo());
        memberBannerExpiry.setText(membership.getExpDate(getString(R.string.MembershipInfoViewController_ExpiryDate)));
        // The country code is prefilled from a string resource. It stays editable and is read back
        // on submit and again when the reply arrives.
        countryCodeEditText.setText(getString(R.string.country_code));
        Picasso.with(getActivity())
                .load(membership.getImage())
                .config(Bitmap.Config.ARGB_8888)
                .noFade()
                .placeholder(R.mipmap.membercard_1)
                .into(memberBannerImg);
    }

    private void putMembershipAndGoNextFragment(Fragment fragment, Membership membership){
        Bundle bundle = new Bundle();
        bundle.putSerializable("membership", membership);
        fragment.setArguments(bundle);
        MainFragmentActivity.changeFragment(fragment);
    }

    @OnClick(R.id.button_transfer)
    public void onTransferButtonClick() {
        String countryCode = countryCodeEditText.getText().toString();
        String mobileNumber = mobileNumberEditText.getText().toString();
        String confirmMobileNumber = confirmMobileNumberEditText.getText().toString();

        // Checks run in order. An empty country code or mobile number shows the missing-info
        // toast; otherwise the number must match the confirmation exactly, so "91234567" against
        // "9123 4567" shows the invalid-phone toast. A blank confirmation can't pass, because the
        // number itself is already non-empty here.
        if(!"".equals(countryCode) && !"".equals(mobileNumber)){
            if(mobileNumber.equals(confirmMobileNumber)){
                TransferMembershipParam transferMembershipParam = new TransferMembershipParam();
                // The param reads the fields again instead of using the locals; the values are the
                // same at this point.
                transferMembershipParam.setCountryCode(countryCodeEditText.getText().toString());
                transferMembershipParam.setMembershipId(membership.getId());
                transferMembershipParam.setPhone(mobileNumberEditText.getText().toString());
                transferMembershipParam.setFullset(true);
                progressDialog = DataSingleton.getInstance().showDialog(getActivity());
                jobManager.addJobInBackground(new TransferMembershipJob(transferMembershipParam));
                // The job is queued even offline; this check only adds a warning toast.
                if (!isNetworkAvailable()) {
                    Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
                }
            }else{
                Toast.makeText(getActivity(), getString(R.string.TransferDetailViewController_Invalid_Phone), Toast.LENGTH_LONG).show();
            }
        }else{
            Toast.makeText(getActivity(), getString(R.string.CommonMissingMandatoryInfo), Toast.LENGTH_LONG).show();
        }
    }

    public void onEventMainThread(TransferMembershipResponse transferMembershipResponse){
        if(transferMembershipResponse.getResponsestatus() == 1){
            if(transferMembershipResponse.getData().getTransfermembership().isResult()){
                // The success text appends the form values as they read now, so country code 65
                // and number 91234567 give "...+65-91234567". The server message is also shown as
                // a toast.
                showDialog(true, getString(R.string.ContactUsViewController_HotelTitle), getString(R.string.TransferDetailViewController_TransferMembershipSuccess)+"+"+countryCodeEditText.getText().toString()+"-"+mobileNumberEditText.getText().toString(), false).show();
                Toast.makeText(getActivity(), transferMembershipResponse.getData().getTransfermembership().getMsg(), Toast.LENGTH_LONG).show();
            }else{
                // Status 1 with a false result is a refusal. Only the server message is shown, and
                // the form stays as it was.
                Toast.makeText(getActivity(), transferMembershipResponse.getData().getTransfermembership().getMsg(), Toast.LENGTH_LONG).show();
            }
        }else if(transferMembershipResponse.getResponsestatus() == 98){
            // Status 98 clears the stored user through sharedPreferences and returns to the main
            // fragment before showing the message.
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), transferMembershipResponse.getResponsemsg(), Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(getActivity(), transferMembershipResponse.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
        // The dialog is cancelled on every branch, so each handled reply closes the dialog opened
        // at submit.
        progressDialog.cancel();
    }

    @Override
    protected void onInformationConfirmClicked() {
        // Opens MembershipCardListFragment through initFragment before the base handling runs.
        MainFragmentActivity.initFragment(new MembershipCardListFragment());
        super.onInformationConfirmClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, so coming back to this screen from a later one posts it again.
        eventBus.post(new ShowMenuResponse(true));
    }
}
