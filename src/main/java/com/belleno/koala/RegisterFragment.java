/*
 * Collects the registration details, checks that none of the six text fields is empty, and queues
 * a RegisterJob with them, the promotion choice and the device's Android ID. The answer comes back
 * through onEventMainThread, which closes the progress dialog and shows the server message; on
 * status 1 it also pops the back stack to leave this screen. The country code field is prefilled
 * from a string resource.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.job.RegisterJob;
import com.belleno.koala.infrastructure.param.RegisterParam;
import com.belleno.koala.infrastructure.response.RegisterResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;

/**
 * Registration form, opened from the login screen. A registered user goes back to login, signs in
 * and confirms the SMS code there.
 */
public class RegisterFragment extends BaseFragment {

    @InjectView(R.id.form_country_code) EditText formCountryCode;
    @InjectView(R.id.form_mobile_number) EditText formMobileNumber;
    @InjectView(R.id.form_password) EditText formPassword;
    @InjectView(R.id.form_email) EditText formEmail;
    @InjectView(R.id.form_first_name) EditText formFirstName;
    @InjectView(R.id.form_last_name) EditText formLastName;
    @InjectView(R.id.form_promotion) CheckBox formPromotion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_register, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        // The prefilled value keeps the country code non-empty unless the user clears it.
        formCountryCode.setText(getString(R.string.country_code));
        return v;
    }

    @OnClick(R.id.register_button)
    public void onRegisterButtonClick() {
        RegisterParam param = new RegisterParam();
        param.setCountryCode(formCountryCode.getText().toString());
        param.setMobile(formMobileNumber.getText().toString());
        param.setPassword(formPassword.getText().toString());
        param.setEmail(formEmail.getText().toString());
        param.setFirstname(formFirstName.getText().toString());
        param.setLastname(formLastName.getText().toString());
        // Values are compared to the empty string without trimming, so an entry made only of
        // spaces counts as filled.
        if ("".equals(param.getCountryCode()) || "".equals(param.getMobile()) || "".equals(param.getPassword())
                || "".equals(param.getEmail()) || "".equals(param.getFirstname()) || "".equals(param.getLastname())) {
            Toast.makeText(getActivity(), getString(R.string.CommonMissingMandatoryInfo), Toast.LENGTH_LONG).show();
            return;
        }
        // The promotion flag is sent as the string "1" when checked and "0" otherwise.
        param.setPromotion(formPromotion.isChecked() ? "1" : "0");
        // Settings.Secure.ANDROID_ID supplies the device identifier sent with the registration.
        param.setDeviceId(Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
        // The dialog must exist before the response arrives, because onEventMainThread cancels it
        // as its first step.
        progressDialog = DataSingleton.getInstance().showDialog(getActivity());
        jobManager.addJobInBackground(new RegisterJob(param));
        if (!isNetworkAvailable()) {
            Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Cancels the dialog and shows the message for every status. Only status 1 pops back, so after
     * a failure the form stays filled for another try.
     */
    public void onEventMainThread(RegisterResponse response) {
        progressDialog.cancel();
        Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        if (response.getResponsestatus() == 1) {
            MainFragmentActivity.fm.popBackStack();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes false, unlike the membership screens, so the menu is not shown while registering.
        eventBus.post(new ShowMenuResponse(false));
    }
}
