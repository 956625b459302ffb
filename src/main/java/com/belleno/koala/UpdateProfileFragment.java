/*
 * Shows and edits the signed-in user's profile. onCreateView fills the form at once from the
 * cached user info. Unless isSkipInit is set, onActivityCreated then queues a GetInfoJob whose
 * GetInfoResponse stores the server's copy of the user and refills the form. The update button
 * checks the required fields and queues an UpdateInfoJob built from the form, the cached names and
 * the stored password and session key. Both responses clear the stored user and return to the main
 * fragment on status 98, and toast the server's message on other failures.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.job.GetInfoJob;
import com.belleno.koala.infrastructure.job.UpdateInfoJob;
import com.belleno.koala.infrastructure.param.SessionParam;
import com.belleno.koala.infrastructure.param.UpdateInfoParam;
import com.belleno.koala.infrastructure.response.GetInfoResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.infrastructure.response.UpdateInfoResponse;
import com.belleno.koala.infrastructure.response.model.HotelUserInfo;
import com.belleno.koala.module.AndroidInjection;

public class UpdateProfileFragment extends BaseFragment
{

    @InjectView(R.id.me_name) TextView meName;
    @InjectView(R.id.form_country_code1) EditText formCountryCode;
    @InjectView(R.id.form_mobile_number) EditText formMobileNumber;
    @InjectView(R.id.form_email) EditText formEmail;
    @InjectView(R.id.form_area) Spinner formArea;
    @InjectView(R.id.form_country) Spinner formCountry;
    @InjectView(R.id.form_address) EditText formAddress;
    @InjectView(R.id.button_update) TextView buttonUpdate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.activity_me, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);

        showUser(DataSingleton.getInstance().getUserInfo());
        return v;
    }

    /** Fills the form; GetInfoResponse refills it with what the server holds. */
    private void showUser(HotelUserInfo hotelUserInfo) {
        // The name is display-only, firstname and lastname joined by one space; a null part prints
        // as "null" through string concatenation.
        meName.setText(hotelUserInfo.getFirstname() + " " + hotelUserInfo.getLastname());
        formCountryCode.setText(hotelUserInfo.getCountryCode());
        formMobileNumber.setText(hotelUserInfo.getMobile());
        formEmail.setText(hotelUserInfo.getEmail());
        // Each of the five area positions is matched by a fixed Chinese or English city name, and
        // positions 0 to 4 are hard-coded, so reordering the spinner's entries would select the
        // wrong area. "Hongkong" selects position 1, while "Hong Kong" matches nothing and leaves
        // the selection unchanged.
        if ("澳門".equals(hotelUserInfo.getCity()) || "Macau".equals(hotelUserInfo.getCity())) {
            formArea.setSelection(0);
        }
        else if ("香港".equals(hotelUserInfo.getCity()) || "Hongkong".equals(hotelUserInfo.getCity())) {
            formArea.setSelection(1);
        }
        else if ("廣州".equals(hotelUserInfo.getCity()) || "Guangzhou".equals(hotelUserInfo.getCity())) {
            formArea.setSelection(2);
        }
        else if ("珠海".equals(hotelUserInfo.getCity()) || "Zhuhai".equals(hotelUserInfo.getCity())) {
            formArea.setSelection(3);
        }
        else if ("其他".equals(hotelUserInfo.getCity()) || "Others".equals(hotelUserInfo.getCity())) {
            formArea.setSelection(4);
        }
        // The loop does not stop at a match, so if several items equal the stored country the last
        // one is selected; no match leaves the selection as it was.
        for (int i = 0; i < formCountry.getCount(); i++) {
            if (formCountry.getItemAtPosition(i).equals(hotelUserInfo.getCountry())) {
                formCountry.setSelection(i);
            }
        }
        formAddress.setText(hotelUserInfo.getAddress());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // isSkipInit comes from the base fragment; when it is set, the form keeps only the cached
        // data and no request is sent. The request is keyed by the cached user's id and the stored
        // session key.
        if (!isSkipInit) {
            progressDialog = DataSingleton.getInstance().showDialog(getActivity());
            SessionParam sessionParam = new SessionParam();
            sessionParam.setUid(DataSingleton.getInstance().getUserInfo().getId());
            sessionParam.setSessionKey(DataSingleton.getInstance().getSessionId(sharedPreferences));
            jobManager.addJobInBackground(new GetInfoJob(sessionParam));
        }
    }

    @OnClick (R.id.button_update)
    public void onUpdateButtonClick() {
        String countryCode = formCountryCode.getText().toString();
        String mobile = formMobileNumber.getText().toString();
        String email = formEmail.getText().toString();
        // Both spinners need a selected item here, since getSelectedItem is turned into a string
        // directly.
        String area = formArea.getSelectedItem().toString();
        String country = formCountry.getSelectedItem().toString();
        String address = formAddress.getText().toString();
        // Address is the only optional field.
        if (!"".equals(countryCode) && !"".equals(mobile) && !"".equals(email) && !"".equals(area) && !"".equals(country)) {
            // First and last names are not on the form; they are copied from the cached user, so
            // this screen never changes them.
            UpdateInfoParam updateInfoParam = new UpdateInfoParam();
            HotelUserInfo hotelUserInfo = DataSingleton.getInstance().getUserInfo();
            updateInfoParam.setAddress(address);
            // The area is the city the form is filled from.
            updateInfoParam.setCity(area);
            updateInfoParam.setCountry(country);
            updateInfoParam.setCountryCode(countryCode);
            updateInfoParam.setEmail(email);
            updateInfoParam.setFirstname(hotelUserInfo.getFirstname());
            updateInfoParam.setLastname(hotelUserInfo.getLastname());
            updateInfoParam.setMobile(mobile);
            // The update carries the password kept through DataSingleton, which the password
            // screen sets after a successful change.
            updateInfoParam.setPassword(DataSingleton.getInstance().getPassword(sharedPreferences));
            updateInfoParam.setSessionKey(DataSingleton.getInstance().getSessionId(sharedPreferences));
            // The dialog is kept in the field for the response handler to cancel; the job is
            // queued even when the network check below fails, which only adds a warning toast.
            progressDialog = DataSingleton.getInstance().showDialog(getActivity());
            jobManager.addJobInBackground(new UpdateInfoJob(updateInfoParam));
            if (!isNetworkAvailable())
            {
                Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.CommonMissingMandatoryInfo), Toast.LENGTH_LONG).show();
        }
    }

    public void onEventMainThread(UpdateInfoResponse event)
    {
        // Status 1 only shows the success dialog; this handler does not copy the form into the
        // cached user info.
        if (event.getResponsestatus() == 1) {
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

    /**
     * Status 1 stores and shows the user the server holds. Status 98 logs out the same way as the
     * update response.
     */
    public void onEventMainThread(GetInfoResponse event) {
        progressDialog.cancel();
        if (event.getResponsestatus() == 1) {
            // The server's user is stored first and then shown, so the cache and the form hold the
            // same data; showUser overwrites the form, replacing any edits typed before the
            // response arrived.
            DataSingleton.getInstance().setUserInfo(sharedPreferences, event.getData().getUser());
            showUser(event.getData().getUser());
        }
        else if (event.getResponsestatus() == 98) { // For 98 we need to re-login, else just toast the responsemsg.
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), event.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
        else {
            Toast.makeText(getActivity(), event.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onInformationConfirmClicked()
    {
        // Confirming an information dialog returns to the main fragment before the base handling
        // runs.
        MainFragmentActivity.startMainFragment();
        super.onInformationConfirmClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }

}
