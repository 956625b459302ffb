/*
 * Lets the signed-in user change their password. A click on the update button checks the three
 * fields and builds an UpdatePasswordParam from the cached user's country code and mobile, the
 * typed passwords and the session key. It then shows a progress dialog and queues an
 * UpdatePasswordJob. The result arrives as an UpdatePasswordResponse on the main thread. On
 * success it stores the new password; on status 98 it clears the stored user and returns to the
 * main fragment; otherwise it toasts the server's message. In every case it then cancels the
 * dialog.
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

import com.belleno.koala.infrastructure.job.UpdatePasswordJob;
import com.belleno.koala.infrastructure.param.UpdatePasswordParam;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.infrastructure.response.UpdatePasswordResponse;
import com.belleno.koala.infrastructure.response.model.HotelUserInfo;
import com.belleno.koala.module.AndroidInjection;

public class UpdatePasswordFragment extends BaseFragment
{

    @InjectView(R.id.form_current_password) EditText formCurrentPassword;
    @InjectView(R.id.form_new_password) EditText formNewPassword;
    @InjectView(R.id.form_confirm_password) EditText formConfirmPassword;
    @InjectView(R.id.button_update1) TextView buttonUpdate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.activity_change_password, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        return v;
    }

    @OnClick (R.id.button_update1)
    public void onUpdateButtonClick() {
        String currentPassword = formCurrentPassword.getText().toString();
        String newPassword = formNewPassword.getText().toString();
        String confirmPassword = formConfirmPassword.getText().toString();
        // Each field only has to be non-empty; the text is not trimmed, so input of only spaces
        // counts as filled.
        if (!"".equals(currentPassword) && !"".equals(newPassword) && !"".equals(confirmPassword)) {
            // The new and confirmation passwords must match exactly, case included; "abc" against
            // "ABC" fails and shows the invalid-password toast.
            if (newPassword.equals(confirmPassword)) {
                UpdatePasswordParam updatePasswordParam = new UpdatePasswordParam();
                HotelUserInfo hotelUserInfo = DataSingleton.getInstance().getUserInfo();
                updatePasswordParam.setCountryCode(hotelUserInfo.getCountryCode());
                updatePasswordParam.setMobile(hotelUserInfo.getMobile());
                updatePasswordParam.setPassword(currentPassword);
                updatePasswordParam.setNewPassword(newPassword);
                updatePasswordParam.setSessionKey(DataSingleton.getInstance().getSessionId(sharedPreferences));
                // The dialog is kept in the progressDialog field so the response handler can
                // cancel it once the job's result arrives.
                progressDialog = DataSingleton.getInstance().showDialog(getActivity());
                jobManager.addJobInBackground(new UpdatePasswordJob(updatePasswordParam));
                // The job is queued whether or not the network is available; the
                // connection-failure toast only warns the user.
                if (!isNetworkAvailable())
                {
                    Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), getString(R.string.ChangePasswordViewController_InvalidPW), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.CommonMissingMandatoryInfo), Toast.LENGTH_LONG).show();

        }
    }

    public void onEventMainThread(UpdatePasswordResponse event)
    {
        if (event.getResponsestatus() == 1) {
            // The profile screen sends the stored password with its updates.
            DataSingleton.getInstance().setPassword(sharedPreferences, formNewPassword.getText().toString());
            showDialog(true, getString(R.string.ContactUsViewController_HotelTitle),
                    getString(R.string.MyProfileViewController_UpdateSuccess), false).show();
        }
        else if (event.getResponsestatus() == 98) { // For 98 we need to re-login, else just toast the responsemsg.
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), event.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
        else {
            Toast.makeText(getActivity(), event.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
        progressDialog.cancel();
    }

    @Override
    protected void onInformationConfirmClicked()
    {
        // Confirming an information dialog on this screen first returns to the main fragment, then
        // runs the base handling.
        MainFragmentActivity.startMainFragment();
        super.onInformationConfirmClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
