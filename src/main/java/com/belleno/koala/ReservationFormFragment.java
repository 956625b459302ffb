/*
 * Shows a table reservation form for one outlet, prefilled from the stored user, and submits it as
 * a background job. onCreateView binds the widgets, reads the Outlet argument and preselects the
 * date, party-size and time spinners. onConfirm requires every field except the remark, builds a
 * time string from the year, month, day and time, and queues a MakeReservationJob behind a
 * progress dialog. The job's result comes back through onEventMainThread, which closes that
 * dialog.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.job.MakeReservationJob;
import com.belleno.koala.infrastructure.param.MakeReservationParam;
import com.belleno.koala.infrastructure.response.MakeReservationResponse;
import com.belleno.koala.infrastructure.response.OutletListResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.infrastructure.response.model.HotelUserInfo;
import com.belleno.koala.module.AndroidInjection;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ReservationFormFragment extends BaseFragment {

    @InjectView(R.id.form_mr) Spinner prefixSpinner;
    @InjectView(R.id.form_first_name) EditText firstNameEditText;
    @InjectView(R.id.form_last_name) EditText lastNameEditText;
    @InjectView(R.id.form_country_code) EditText countryCodeEditText;
    @InjectView(R.id.form_mobile_number) EditText mobileNameEditText;
    @InjectView(R.id.form_current_password) EditText emailEditText;
    @InjectView(R.id.form_day) Spinner daySpinner;
    @InjectView(R.id.form_month) Spinner monthSpinner;
    @InjectView(R.id.form_time) Spinner timeSpinner;
    @InjectView(R.id.form_people) Spinner peopleSpinner;
    @InjectView(R.id.form_remark) EditText remarkEditText;

    /**
     * Set from the "Outlet" argument in onCreateView, and onConfirm reads its id, so the fragment
     * must be created with that argument.
     */
    OutletListResponse.Outlet outlet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_reservations_form, container, false);

        AndroidInjection.inject(this);

        // Every widget field used below is null until this binding has run.
        ButterKnife.inject(this, v);

        // getArguments() must return a Bundle holding a Serializable Outlet under the key
        // "Outlet".
        outlet = (OutletListResponse.Outlet)getArguments().getSerializable("Outlet");

        // A stored user must already exist here, since its getters are called without a null
        // check.
        HotelUserInfo userInfo = DataSingleton.getInstance().getUserInfo();
        firstNameEditText.setText(userInfo.getFirstname());
        lastNameEditText.setText(userInfo.getLastname());
        countryCodeEditText.setText(userInfo.getCountryCode());
        mobileNameEditText.setText(userInfo.getMobile());
        emailEditText.setText(userInfo.getEmail());

        // Preselect tomorrow's date
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);

        // Spinner positions double as day and month numbers, so position n stands for day n or
        // month n. For example, if tomorrow is 5 March, Calendar.MONTH gives 2, so the day spinner
        // moves to position 5 and the month spinner to position 3.
        daySpinner.setSelection(day);
        monthSpinner.setSelection(month+1);
        peopleSpinner.setSelection(1);
        timeSpinner.setSelection(1);

        return v;
    }

    @OnClick(R.id.button_confirm)
    public void onConfirm() {

        // Each spinner must have a selected item, or toString is called on null.
        String prefix = prefixSpinner.getSelectedItem().toString();
        String firstName = firstNameEditText.getText().toString();
        String lastName = lastNameEditText.getText().toString();
        String countryCode = countryCodeEditText.getText().toString();
        String mobileNum = mobileNameEditText.getText().toString();
        String email = emailEditText.getText().toString();
        String day = daySpinner.getSelectedItem().toString();
        String month = monthSpinner.getSelectedItem().toString();
        String time = timeSpinner.getSelectedItem().toString();
        String people = peopleSpinner.getSelectedItem().toString();
        String remark = remarkEditText.getText().toString();

        // Spinner entries are tested by their text, so an entry whose text is empty counts as
        // missing. The remark may be left empty.
        if (!"".equals(prefix) && !"".equals(firstName) && !"".equals(lastName) && !"".equals(countryCode) && !"".equals(mobileNum) && !"".equals(email) && !"".equals(day) && !"".equals(month) && !"".equals(time) && !"".equals(people)) {

            Calendar calendar = Calendar.getInstance();
            int year  = calendar.get(Calendar.YEAR);
            // The date is built from spinner positions rather than item text, which matches how
            // onCreateView preselected them.
            int selectedDay = daySpinner.getSelectedItemPosition();
            int selectedMonth = monthSpinner.getSelectedItemPosition();
            String formattedTime = time.replace(":", "");
            String formattedDay = ""+selectedDay;
            // Pads to two digits, so position 7 becomes "07" while 12 stays "12".
            if(selectedDay < 10)
                formattedDay = "0"+selectedDay;
            String formattedMonth = ""+selectedMonth;
            if(selectedMonth < 10)
                formattedMonth = "0"+selectedMonth;

            // Day 5 and month 3 give "05-03-" followed by the current year.
            String str_date = ""+formattedDay+"-"+formattedMonth+"-"+year;
            Date date = calendar.getTime();
            DateFormat formatter ;

            formatter = new SimpleDateFormat("dd-MM-yyyy");
            try {
                date = formatter.parse(str_date);
                // Formatting and then parsing with the day-only pattern drops the hours, minutes
                // and seconds from calendar.
                calendar.setTime(formatter.parse(formatter.format(calendar.getTime())));
            } catch (ParseException e) {
                // If the first parse fails, date keeps the current moment it was given from
                // calendar.getTime().
                e.printStackTrace();
            }

            // A date already passed this year is taken as next year's
            String outputTime;
            // Both dates are midnight, so today's own date still counts as this year's.
            if(calendar.getTime().compareTo(date) > 0) {
                // The time text loses its colons, so with month "03", day "05" and time "19:30"
                // the string is the year followed by "03051930".
                outputTime = ""+(year+1)+formattedMonth+formattedDay+formattedTime;
            } else {
                outputTime = ""+year+formattedMonth+formattedDay+formattedTime;
            }

            MakeReservationParam param = new MakeReservationParam();
            param.setTitle(prefix);
            param.setEmail(email);
            param.setCountryCode(countryCode);
            param.setFirstName(firstName);
            param.setLastName(lastName);
            // The selected people entry must be plain integer text, or parseInt throws
            // NumberFormatException.
            param.setNumberOfPpl(Integer.parseInt(people));
            param.setOutletId(outlet.getId());
            param.setPhone(mobileNum);
            param.setRemarks(remark);
            param.setTime(outputTime);
            param.setUserId(DataSingleton.getInstance().getUserInfo().getId());

            // The dialog opened here is cancelled in onEventMainThread once the response arrives.
            progressDialog = DataSingleton.getInstance().showDialog(getActivity());
            progressDialog.show();
            // The job is queued before the network check, so the offline toast below is only a
            // warning and the job is still added.
            jobManager.addJobInBackground(new MakeReservationJob(param));

            if (!isNetworkAvailable()) {
                Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
            }

        } else {
            Toast.makeText(getActivity(), getString(R.string.CommonMissingMandatoryInfo), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs on the main thread for each MakeReservationResponse. Status 1 shows success, 98 clears
     * the stored user and returns to the main fragment, and any other status shows the server
     * message. The dialog is closed on every path.
     */
    public void onEventMainThread(MakeReservationResponse response) {
        if (response.getResponsestatus() == 1) {
            showDialog(true, getString(R.string.ContactUsViewController_HotelTitle), getString(R.string.ReservationFormViewController_ReserveSuccess), false).show();
        } else if(response.getResponsestatus() == 98) {
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
        progressDialog.cancel();
    }

    /**
     * Replaces the screen with ReservationPageFragment before the base class's own handling runs.
     */
    @Override
    protected void onInformationConfirmClicked() {
        MainFragmentActivity.initFragment(new ReservationPageFragment());
        super.onInformationConfirmClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts ShowMenuResponse(true) on the event bus each time the fragment resumes.
        eventBus.post(new ShowMenuResponse(true));
    }
}
