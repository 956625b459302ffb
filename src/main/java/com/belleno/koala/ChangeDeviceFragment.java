/*
 * Reads the code typed on this device, refuses an empty one, shows a progress dialog and queues a
 * SubmitDeviceCodeJob. The reply arrives as a SubmitDeviceCodeResponse on the main thread, which
 * closes the dialog, shows the server's message and, on status 1, leaves the screen.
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

import com.belleno.koala.infrastructure.job.SubmitDeviceCodeJob;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.infrastructure.response.SubmitDeviceCodeResponse;
import com.belleno.koala.module.AndroidInjection;

/**
 * Change of device, the new device's side: submits the device code generated on the old device,
 * after which the user signs in here.
 */
public class ChangeDeviceFragment extends BaseFragment {

    @InjectView(R.id.form_device_code) EditText formDeviceCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_change_device, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        return v;
    }

    @OnClick(R.id.submit_button)
    public void onSubmitButtonClick() {
        String deviceCode = formDeviceCode.getText().toString();
        // Only an exactly empty field is refused, before any dialog or job exists; a code made of
        // spaces is sent as typed.
        if ("".equals(deviceCode)) {
            Toast.makeText(getActivity(), getString(R.string.CommonMissingMandatoryInfo), Toast.LENGTH_LONG).show();
            return;
        }
        progressDialog = DataSingleton.getInstance().showDialog(getActivity());
        jobManager.addJobInBackground(new SubmitDeviceCodeJob(deviceCode));
        // Checked after the job is queued, so the job stays queued while offline; the toast only
        // warns.
        if (!isNetworkAvailable()) {
            Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
        }
    }

    public void onEventMainThread(SubmitDeviceCodeResponse response) {
        progressDialog.cancel();
        Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        // The message is shown for every status; only status 1 pops this screen off the back
        // stack.
        if (response.getResponsestatus() == 1) {
            MainFragmentActivity.fm.popBackStack();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes false, where the other screens here pass true.
        eventBus.post(new ShowMenuResponse(false));
    }
}
