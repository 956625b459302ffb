/*
 * Collects the buyer's details for one membership package and submits the purchase. onCreateView
 * reads "membershipId", the first package of "detail" and "price" from the arguments, and prefills
 * the names, phone, email, address and country from the stored user when one exists. Confirm
 * checks five mandatory fields, then charges the package's display text and price through
 * PaymentGateway; only when a reference comes back does it queue a BuyMembershipJob carrying the
 * form and that reference. The job's answer arrives through onEventMainThread, which closes the
 * progress dialog that confirm opened.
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

import com.belleno.koala.infrastructure.job.BuyMembershipJob;
import com.belleno.koala.infrastructure.param.BuyMembershipParam;
import com.belleno.koala.infrastructure.response.BuyMembershipResponse;
import com.belleno.koala.infrastructure.response.MembershipDetailResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.infrastructure.response.model.HotelUserInfo;
import com.belleno.koala.module.AndroidInjection;
import com.belleno.koala.stubs.PaymentGateway;

import java.util.Arrays;

/**
 * The buyer form, prefilled from the stored user. Confirm asks the payment service for the
 * package's price; only a paid answer's reference goes with the purchase.
 */
public class MembershipFromFragment extends BaseFragment {
    @InjectView(R.id.form_mr) Spinner formMr;
    @InjectView(R.id.form_first_name) EditText formFirstName;
    @InjectView(R.id.form_last_name) EditText formLastName;
    @InjectView(R.id.form_country_code) EditText formCountryCode;
    @InjectView(R.id.form_mobile_number) EditText formMobileNumber;
    @InjectView(R.id.form_home_tel) EditText formHomeTel;
    @InjectView(R.id.form_email) EditText formEmail;
    @InjectView(R.id.form_birthday) EditText formBirthday;
    @InjectView(R.id.form_address) EditText formAddress;
    @InjectView(R.id.form_province) EditText formProvince;
    @InjectView(R.id.form_postal_code) EditText formPostalCode;
    @InjectView(R.id.form_country) Spinner formCountry;
    String membershipId;
    MembershipDetailResponse.Package pPackage;
    String price;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_membership_form, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        Bundle bundle = getArguments();
        membershipId = (String) bundle.getSerializable("membershipId");
        // Only the first package of the detail is used, and an empty package list makes get(0)
        // throw here.
        pPackage = ((MembershipDetailResponse.MembershipDetailInfo) bundle.getSerializable("detail")).getMembershipPackage().get(0);
        // price stays the string it arrived as and is passed to the payment call unchanged.
        price = bundle.getString("price");
        HotelUserInfo user = DataSingleton.getInstance().getUserInfo();
        if (user != null) {
            formFirstName.setText(user.getFirstname());
            formLastName.setText(user.getLastname());
            formCountryCode.setText(user.getCountryCode());
            formMobileNumber.setText(user.getMobile());
            formEmail.setText(user.getEmail());
            formAddress.setText(user.getAddress());
            // indexOf returns -1 when the stored country is not in the countries array, and
            // Math.max turns that into 0. So a country missing from the list selects the first
            // entry.
            int countryIndex = Arrays.asList(getResources().getStringArray(R.array.countries)).indexOf(user.getCountry());
            formCountry.setSelection(Math.max(countryIndex, 0));
        }
        return v;
    }

    @OnClick(R.id.button_confirm)
    public void onConfirmButtonClick() {
        // Title, home phone, birthday, address, province, postal code and country are optional. A
        // field holding only spaces counts as empty after trim, and the first empty field stops
        // confirm with a toast.
        for (EditText required : new EditText[]{formFirstName, formLastName, formCountryCode, formMobileNumber, formEmail}) {
            if (required.getText().toString().trim().isEmpty()) {
                Toast.makeText(getActivity(), getString(R.string.CommonMissingMandatoryInfo), Toast.LENGTH_LONG).show();
                return;
            }
        }
        // Payment happens before the purchase request. A null reference means no payment was made,
        // and then nothing is sent.
        String reference = PaymentGateway.getInstance().pay(pPackage.getDisplayContent(), price);
        if (reference == null) {
            Toast.makeText(getActivity(), getString(R.string.membership_payment_not_made), Toast.LENGTH_LONG).show();
            return;
        }
        BuyMembershipParam param = new BuyMembershipParam();
        param.setMembershipId(membershipId);
        param.setPackageId(pPackage.getId());
        param.setUserId(DataSingleton.getInstance().getUserInfo().getId());
        // Both spinner values are sent as the toString of the selected item.
        param.setTitle(formMr.getSelectedItem().toString());
        param.setFirstName(formFirstName.getText().toString());
        param.setLastName(formLastName.getText().toString());
        param.setCountryCode(formCountryCode.getText().toString());
        param.setMobileTel(formMobileNumber.getText().toString());
        param.setHomeTel(formHomeTel.getText().toString());
        param.setEmail(formEmail.getText().toString());
        param.setBirthday(formBirthday.getText().toString());
        param.setAddress(formAddress.getText().toString());
        param.setProvince(formProvince.getText().toString());
        param.setPostalCode(formPostalCode.getText().toString());
        param.setCountry(formCountry.getSelectedItem().toString());
        param.setAsiapayRef(reference);
        // The dialog is kept in progressDialog so onEventMainThread can cancel it when the answer
        // arrives.
        progressDialog = DataSingleton.getInstance().showDialog(getActivity());
        jobManager.addJobInBackground(new BuyMembershipJob(param));
        // The job has already been queued even when offline; the toast is only a warning.
        if (!isNetworkAvailable()) {
            Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs on the main thread through the event bus. Status 1 shows a confirmable dialog with the
     * server's message, 98 clears the stored user and restarts the main fragment, and any other
     * status only toasts the message. The progress dialog is cancelled after every branch.
     */
    public void onEventMainThread(BuyMembershipResponse response) {
        if (response.getResponsestatus() == 1) {
            showDialog(true, getString(R.string.ContactUsViewController_HotelTitle), response.getResponsemsg(), false).show();
        } else if (response.getResponsestatus() == 98) {
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
        progressDialog.cancel();
    }

    @Override
    protected void onInformationConfirmClicked() {
        // The new card shows in the card list.
        MainFragmentActivity.initFragment(new MembershipCardListFragment());
        // The card list is set as the new root before the base handling runs.
        super.onInformationConfirmClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting ShowMenuResponse(true) on every resume keeps the menu visible while the form is
        // shown.
        eventBus.post(new ShowMenuResponse(true));
    }
}
