/*
 * Collects the buyer's contact details for an order and passes them to ShopBillConfirmFragment.
 * onCreateView binds the form and prefills name, country code, mobile and email from the logged-in
 * user's info. onConfirmButtonClick reads every field and checks that the required ones are
 * non-empty. It then passes a formatted summary ("info") and a ProductSaleParam ("param") as the
 * confirm screen's arguments. Otherwise a toast reports missing information.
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

import com.belleno.koala.infrastructure.param.ProductSaleParam;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.infrastructure.response.model.HotelUserInfo;
import com.belleno.koala.module.AndroidInjection;

public class ShopMyCartFromFragment extends BaseFragment {

    @InjectView(R.id.form_mr)
    Spinner formMr;

    @InjectView(R.id.form_first_name)
    EditText formFirstName;

    @InjectView(R.id.form_last_name)
    EditText formLastName;

    @InjectView(R.id.form_country_code)
    EditText formCountryCode;

    @InjectView(R.id.form_mobile_number)
    EditText formMobileNumber;

    @InjectView(R.id.form_current_password)
    EditText formEmail;

    @InjectView(R.id.form_area)
    Spinner formArea;

    @InjectView(R.id.form_country)
    Spinner formCountry;

    @InjectView(R.id.form_new_password)
    EditText formAddress;

    @InjectView(R.id.form_remark)
    EditText formRemark;

    @InjectView(R.id.button_confirm)
    TextView confirmButton;

    @OnClick(R.id.button_confirm)
    public void onConfirmButtonClick() {
        // Spinner values come from toString of the selected item, so a spinner with no selection
        // would fail here on null.
        String title = formMr.getSelectedItem().toString();
        String firstName = formFirstName.getText().toString();
        String lastName = formLastName.getText().toString();
        String city = formArea.getSelectedItem().toString();
        String country = formCountry.getSelectedItem().toString();
        String address = formAddress.getText().toString();
        String countryCode = formCountryCode.getText().toString();
        String mobileNumber = formMobileNumber.getText().toString();
        String email = formEmail.getText().toString();
        String remark = formRemark.getText().toString();

        // Address and remark are optional, and the other eight values must be non-empty.
        // Whitespace-only text passes, since only an exact "" match is rejected.
        if (!"".equals(title) && !"".equals(firstName) && !"".equals(lastName) && !"".equals(city) &&
                !"".equals(country) && !"".equals(countryCode) && !"".equals(mobileNumber) &&
                !"".equals(email)) {
            ShopBillConfirmFragment shopBillConfirmFragment = new ShopBillConfirmFragment();
            Bundle args = new Bundle();
            // Name order is title, last, first: title T, last name L and first name F give "T. L
            // F".
            String info = title + ". " + lastName + " " + firstName;
            // With countryCode 12 and mobile 3456, this line reads the Tel label, a tab, then "+12
            // - 3456".
            info += "\n" + getResources().getString(R.string.CommonFormTitle_Tel) + ":\t+" +
                    countryCode + " - " + mobileNumber;
            info += "\n" + getResources().getString(R.string.CommonFormTitle_Email) + ":\t" +
                    email;
            // Address, city and country are joined with single spaces, so an empty address leaves
            // a leading space.
            info += "\n" + getResources().getString(R.string.CommonFormTitle_Address) + ":\t" + address + " " + city + " " + country;
            info += "\n" + getResources().getString(R.string.CommonFormTitle_Remark) + ":\t" + remark;
            args.putString("info", info);

            ProductSaleParam param = new ProductSaleParam();
            param.setTitle(title);
            param.setLastname(lastName);
            param.setFirstname(firstName);
            param.setCountryCode(countryCode);
            param.setCountry(country);
            param.setCity(city);
            // tel uses "countryCode - mobileNumber" without the plus sign shown in the summary.
            // The country code is also sent on its own above.
            String tel = countryCode + " - " + mobileNumber;
            param.setTel(tel);
            param.setEmail(email);
            param.setAddress(address);
            param.setRemarks(remark);
            // The confirm screen receives both the readable summary and this structured param
            // under separate keys.
            args.putSerializable("param", param);

            shopBillConfirmFragment.setArguments(args);
            MainFragmentActivity.changeFragment(shopBillConfirmFragment);

        } else {
            Toast.makeText(getActivity(), getString(R.string.CommonMissingMandatoryInfo),
                    Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_mycart_form, container, false);

        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);

        // Assumes a logged-in user; a null result here would throw on the next line. Title, area,
        // country, address and remark are not prefilled.
        HotelUserInfo info = DataSingleton.getInstance().getUserInfo();
        formFirstName.setText(info.getFirstname());
        formLastName.setText(info.getLastname());
        formCountryCode.setText(info.getCountryCode());
        formMobileNumber.setText(info.getMobile());
        formEmail.setText(info.getEmail());

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so returning to the form sends it again.
        eventBus.post(new ShowMenuResponse(true));
    }
}
