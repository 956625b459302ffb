/*
 * Requests a device code as soon as the activity exists and shows it when the reply comes. The
 * request carries the signed-in user's id, the stored session id and this device's ANDROID_ID; a
 * progress dialog stays open until the GenerateDeviceCodeResponse arrives on the main thread.
 * Status 1 fills the code view, status 98 signs the user out and returns to the main fragment, and
 * any other status only shows the server's message.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belleno.koala.infrastructure.job.GenerateDeviceCodeJob;
import com.belleno.koala.infrastructure.param.GenerateDeviceCodeParam;
import com.belleno.koala.infrastructure.response.GenerateDeviceCodeResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;

/**
 * Change of device, the old device's side: asks the server for a device code when opened and shows
 * it, to be submitted on the new device's change-device form.
 */
public class GenerateDeviceCodeFragment extends BaseFragment {

    @InjectView(R.id.device_code) TextView deviceCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_generate_device_code, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs first so the base subscribes this screen before the job is queued.
        super.onActivityCreated(savedInstanceState);
        GenerateDeviceCodeParam param = new GenerateDeviceCodeParam();
        // Expects a signed-in user: getUserInfo() is used without a null check.
        param.setUid(DataSingleton.getInstance().getUserInfo().getId());
        param.setSessionKey(DataSingleton.getInstance().getSessionId(sharedPreferences));
        param.setDeviceId(Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
        progressDialog = DataSingleton.getInstance().showDialog(getActivity());
        jobManager.addJobInBackground(new GenerateDeviceCodeJob(param));
    }

    public void onEventMainThread(GenerateDeviceCodeResponse response) {
        progressDialog.cancel();
        if (response.getResponsestatus() == 1) {
            deviceCode.setText(response.getData().getDevicecode());
        } else if (response.getResponsestatus() == 98) {
            // The sign-in data is removed before the main fragment is started.
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
