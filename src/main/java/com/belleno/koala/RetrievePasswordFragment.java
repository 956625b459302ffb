/*
 * Collects a country code, a mobile number and an e-mail and sends them as a RecoverPasswordJob
 * behind a progress dialog. The RecoverPasswordResponse comes back on the main thread, which
 * closes the dialog, shows the server message and leaves the screen on success. Cancel leaves the
 * screen at once without a request.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.job.RecoverPasswordJob;
import com.belleno.koala.infrastructure.param.RecoverPasswordParam;
import com.belleno.koala.infrastructure.response.RecoverPasswordResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;

public class RetrievePasswordFragment extends BaseFragment {

    @InjectView(R.id.form_country_code)
    EditText formCountryCode;
    @InjectView(R.id.form_mobile_number)
    EditText formMobileNumber;
    @InjectView(R.id.form_password)
    EditText formEmail;
    @InjectView(R.id.send_mail_button)
    TextView sendMailButton;
    @InjectView(R.id.cancel_button)
    TextView cancelButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_recover, container, false);

        AndroidInjection.inject(this);

        ButterKnife.inject(this, v);

        return v;
    }

    @OnClick(R.id.send_mail_button)
    public void onSendMailButtonClick() {
        RecoverPasswordParam param = new RecoverPasswordParam();
        param.setCountryCode(formCountryCode.getText().toString());
        param.setMobile(formMobileNumber.getText().toString());
        // The field bound as form_password holds the e-mail.
        param.setEmail(formEmail.getText().toString());
        // All three values are required. A field holding only spaces is not empty, so it passes
        // this check.
        if ("".equals(param.getCountryCode()) || "".equals(param.getMobile()) || "".equals(param.getEmail())) {
            Toast.makeText(getActivity(), getString(R.string.CommonMissingMandatoryInfo), Toast.LENGTH_LONG).show();
            return;
        }
        // This dialog is cancelled first thing in onEventMainThread.
        progressDialog = DataSingleton.getInstance().showDialog(getActivity());
        jobManager.addJobInBackground(new RecoverPasswordJob(param));
    }

    /**
     * Unlike the other screens, this handler has no status 98 branch. Any status other than 1
     * keeps the user on this screen after the message.
     */
    public void onEventMainThread(RecoverPasswordResponse response) {
        progressDialog.cancel();
        Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        if (response.getResponsestatus() == 1) {
            MainFragmentActivity.fm.popBackStack();
        }
    }

    @OnClick(R.id.cancel_button)
    public void onCancelButtonClick() {
        // Pops the back stack without sending anything.
        MainFragmentActivity.fm.popBackStack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts ShowMenuResponse(false) on resume, the opposite flag to the reservation screens.
        eventBus.post(new ShowMenuResponse(false));
    }
}
