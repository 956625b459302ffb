/*
 * Sends the entered SMS code with the stored user's id as an SMSConfirmJob and records the result.
 * On status 1 the response handler saves the confirmed flag and shows a success dialog. Confirming
 * that dialog returns to the main fragment.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.job.SMSConfirmJob;
import com.belleno.koala.infrastructure.response.SMSConfirmResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;

public class SMSConfirmationFragment extends BaseFragment {

    @InjectView(R.id.form_sms_code) EditText formSmsCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_membership_sms, container, false);

        AndroidInjection.inject(this);

        ButterKnife.inject(this, v);

        return v;
    }

    @OnClick(R.id.register_button)
    public void onRegisterClick() {
        // Only an empty code is rejected; no length or digit check is made.
        if (!"".equals(formSmsCode.getText().toString())) {
            progressDialog = DataSingleton.getInstance().showDialog(getActivity());
            // A stored user must exist, since its id is read without a null check.
            jobManager.addJobInBackground(new SMSConfirmJob(DataSingleton.getInstance().getUserInfo().getId(), formSmsCode.getText().toString()));

            // The job is queued before this check, so being offline only adds a warning toast.
            if (!isNetworkAvailable()) {
                Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.CommonMissingMandatoryInfo), Toast.LENGTH_LONG).show();
        }
    }

    public void onEventMainThread(SMSConfirmResponse response) {
        if (response.getResponsestatus() == 1) {
            // The confirmed flag is saved to sharedPreferences before the success dialog is shown.
            DataSingleton.getInstance().setSMSConfirmed(sharedPreferences, true);
            showDialog(true, getString(R.string.ContactUsViewController_HotelTitle), getString(R.string.ConfirmSMSViewController_Success), false).show();
        } else if(response.getResponsestatus() == 98) {
            // Status 98 clears the stored user, returns to the main fragment and shows the server
            // message.
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }

        // The progress dialog is closed on every status.
        progressDialog.cancel();
    }

    @Override
    protected void onInformationConfirmClicked() {
        // Returns to the main fragment before the base class's own handling.
        MainFragmentActivity.startMainFragment();
        super.onInformationConfirmClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
