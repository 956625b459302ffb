/*
 * Login screen that sends the entered credentials and then chains three background requests
 * through event-bus handlers. Sign-in queues a LoginJob. A successful login queues a GetInfoJob, a
 * successful info reply queues a MessageJob, and a successful message reply opens the main
 * fragment. Status 98 at any step clears the stored user info and returns to the main fragment.
 * progressDialog is shared by all three handlers and is cancelled or shown again as the chain
 * moves on. The info and message steps draw on one resend budget in resendsLeft.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.job.GetInfoJob;
import com.belleno.koala.infrastructure.job.LoginJob;
import com.belleno.koala.infrastructure.job.MessageJob;
import com.belleno.koala.infrastructure.param.LoginParam;
import com.belleno.koala.infrastructure.param.SessionParam;
import com.belleno.koala.infrastructure.response.GetInfoResponse;
import com.belleno.koala.infrastructure.response.LoginResponse;
import com.belleno.koala.infrastructure.response.MessageResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;

public class LoginFragment extends BaseFragment {


    @InjectView(R.id.form_country_code)
    EditText formCountryCode;

    @InjectView(R.id.form_mobile_number)
    EditText formMobileNumber;

    @InjectView(R.id.form_password)
    EditText formPassword;

    boolean isCheckBoxClicked = false;
    /**
     * Kept so each GetInfoJob resend carries the same uid and session key from the last successful
     * login.
     */
    SessionParam sessionParam;
    /** Resends left for the info and message requests that follow a login. */
    int resendsLeft;


    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View resultView = inflater.inflate(R.layout.activity_login, parent, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, resultView);

        // Prefilled from a string resource; the user can still edit or clear it.
        formCountryCode.setText(getString(R.string.country_code));

        return resultView;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, so subscribers receive it again whenever this screen comes back
        // into view.
        eventBus.post(new ShowMenuResponse(false));
    }

    @OnClick(R.id.form_forget_password)
    public void onForgetPasswordClick() {
        MainFragmentActivity.changeFragment(new ForgetPasswordFragment());
    }

    @OnClick(R.id.signin_button)
    public void onSigninButtonClick() {
        String CountryCode = formCountryCode.getText().toString();
        String Mobile = formMobileNumber.getText().toString();
        String Password = formPassword.getText().toString();

        // Only fully empty text is rejected; a field of spaces, such as "  ", passes this check
        // and is sent.
        if("".equals(CountryCode) || "".equals(Mobile) || "".equals(Password)){
            Toast.makeText(getActivity(), getString(R.string.CommonMissingMandatoryInfo), Toast.LENGTH_LONG).show();
        } else {
            // The secure ANDROID_ID is sent with the credentials to identify this device to the
            // server.
            String DeviceId = Settings.Secure.getString(getActivity().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            LoginParam loginParam = new LoginParam();
            loginParam.setCountryCode(CountryCode);
            loginParam.setMobile(Mobile);
            loginParam.setPassword(Password);
            loginParam.setDeviceId(DeviceId);
            // The dialog stays up until the LoginResponse handler cancels it.
            progressDialog = DataSingleton.getInstance().showDialog(getActivity());

            // The job is queued before the network check, so it is queued even when the check
            // fails; the toast is only a warning.
            jobManager.addJobInBackground(new LoginJob(loginParam));
            if(!isNetworkAvailable()){
                Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.form_change_device_code)
    public void onChangeDeviceCode() {
        MainFragmentActivity.changeFragment(new ChangeDeviceFragment());
    }

    public void onEventMainThread(LoginResponse loginResponse) {
        boolean isConfirmed;

        int responseStatus = loginResponse.getResponsestatus();
        // Cancelling before the status check closes the dialog on every outcome; the success
        // branch shows it again.
        progressDialog.cancel();
        if (responseStatus == 1) {
            // The flag is an int: 1 means the user still needs SMS verification; any other value
            // is stored as confirmed.
            if (loginResponse.getData().getUser().isNeedsmsverify() == 1) {
                isConfirmed = false;
            }else {
                isConfirmed = true;
            }
            DataSingleton.getInstance().setSMSConfirmed(sharedPreferences,isConfirmed);

            sessionParam = new SessionParam();
            sessionParam.setUid(loginResponse.getData().getUser().getId());
            sessionParam.setSessionKey(loginResponse.getData().getUser().getSessionKey());
            DataSingleton.getInstance().setSessionId(sharedPreferences, loginResponse.getData().getUser().getSessionKey());
            // The profile screen sends this password back with its updates.
            DataSingleton.getInstance().setPassword(sharedPreferences, formPassword.getText().toString());

            // Every successful login restores the full resend budget shared by the info and
            // message steps.
            resendsLeft = MAX_RESENDS;
            jobManager.addJobInBackground(new GetInfoJob(sessionParam));
            // Shown again because it was cancelled above. It stays up until MessageResponse
            // arrives, or the info request gives up.
            progressDialog.show();
        }else if(responseStatus == 98) {
            // Status 98 drops the stored user info and sends the user back to the main fragment,
            // with the server's message.
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), loginResponse.getResponsemsg(), Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(getActivity(), loginResponse.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Any status other than 1 or 98 resends GetInfoJob, up to MAX_RESENDS times with the message
     * requests; then the dialog closes and the server message shows.
     */
    public void onEventMainThread(GetInfoResponse getInfoResponse) {
        int responseStatus = getInfoResponse.getResponsestatus();

        if (responseStatus == 1) {
            DataSingleton.getInstance().setUserInfo(sharedPreferences, getInfoResponse.getData().getUser());
            // setUserInfo must run first, because doMessageJob reads the user id from the stored
            // info.
            doMessageJob();
        }else if(responseStatus == 98){
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), getInfoResponse.getResponsemsg(), Toast.LENGTH_LONG).show();
        }else if(resendsLeft-- > 0){
            // Post-decrement compares first, then counts down. With resendsLeft at 2: 2>0 resends
            // and leaves 1; 1>0 resends and leaves 0; then 0>0 fails, leaves -1 and reaches the
            // else branch.
            jobManager.addJobInBackground(new GetInfoJob(sessionParam));
        }else{
            // The dialog only closes on this branch once every resend has been used.
            progressDialog.cancel();
            Toast.makeText(getActivity(), getInfoResponse.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
    }

    public void onEventMainThread(MessageResponse messageResponse) {
        int responseStatus = messageResponse.getResponsestatus();

        // Cancelled up front so every outcome closes it; the resend branch shows it again.
        progressDialog.cancel();
        if (responseStatus == 1) {
            // The message table is filled before the main fragment starts.
            DataSingleton.getInstance().updateMessageTable(messageResponse);
            MainFragmentActivity.startMainFragment();
        } else if(responseStatus == 98) {
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), messageResponse.getResponsemsg(), Toast.LENGTH_LONG).show();
        }else if(resendsLeft-- > 0){
            // Draws on the same budget as the info resends, so resends already used there leave
            // fewer here.
            doMessageJob();
            progressDialog.show();
        }else{
            // The dialog was already cancelled at the top, so only the server message is shown.
            Toast.makeText(getActivity(), messageResponse.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
    }

    private void doMessageJob(){
        // Reads the id from the stored user info rather than the response, so resends reuse
        // whatever setUserInfo last saved.
        String UserId = DataSingleton.getInstance().getUserInfo(sharedPreferences).getId();
        jobManager.addJobInBackground(new MessageJob(UserId));
    }

    @OnClick(R.id.register_button)
    public void onRegisterButtonClick() {
        MainFragmentActivity.changeFragment(new RegisterFragment());
    }
}
