package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;

/**
 * Password recovery form.
 */
public class RetrievePasswordFragment extends BaseFragment {

    @InjectView(R.id.form_country_code)
    EditText formCountryCode;
    @InjectView(R.id.form_mobile_number)
    EditText formMobileNumber;
    @InjectView(R.id.form_password)
    EditText formPassword;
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

    }

    @OnClick(R.id.cancel_button)
    public void onCancelButtonClick() {
        // Pops the back stack of the activity's shared fragment manager, returning to the previous
        // screen.
        MainFragmentActivity.fm.popBackStack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // false hides the menu here, while the other reservation and confirmation screens pass
        // true.
        eventBus.post(new ShowMenuResponse(false));
    }
}
