/*
 * Transfers one voucher to a phone number. onCreateView reads the serialized voucher from the
 * "item" argument, fills the voucher card and sets a default country code. The transfer button
 * checks the form, opens a progress dialog and queues a TransferVoucherJob. The job's
 * TransferVoucherResponse arrives in onEventMainThread, which reports the outcome and closes the
 * dialog, and confirming the success dialog goes back to the voucher list.
 */
package com.belleno.koala;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.job.TransferVoucherJob;
import com.belleno.koala.infrastructure.param.TransferVoucherParam;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.infrastructure.response.TransferVoucherResponse;
import com.belleno.koala.infrastructure.response.VoucherResponse;
import com.belleno.koala.module.AndroidInjection;
import com.squareup.picasso.Picasso;

public class VouchersTransferFragment extends BaseFragment {
    @InjectView(R.id.vouchers_cell_title) TextView titleTextView;
    @InjectView(R.id.vouchers_cell_subtitle) TextView subTitleTextView;
    @InjectView(R.id.vouchers_cell_content) TextView contentTextView;
    @InjectView(R.id.vouchers_cell_img) ImageView voucherImageView;
    @InjectView(R.id.form_country_code) EditText countryCodeEditText;
    @InjectView(R.id.form_mobile_number) EditText mobileNumberEditText;
    @InjectView(R.id.form_confirm_mobile_number) EditText confirmMobileNumberEditText;

    /**
     * Set once in onCreateView; it is read again for the coupon id in the request and for the
     * title in the success message.
     */
    VoucherResponse.VoucherItem item;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_vouchers_transfer, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);

        // The arguments must hold a serializable VoucherItem under "item". If no arguments bundle
        // was set, getArguments() returns null and this line throws before any view is filled.
        item = (VoucherResponse.VoucherItem)getArguments().getSerializable("item");
        titleTextView.setText(item.getTitle());
        subTitleTextView.setText(item.getBrief());
        contentTextView.setText(item.getDisplayContent());

        countryCodeEditText.setText(getString(R.string.country_code));

        // The image is loaded only when the thumb is neither null nor empty. RGB_565 uses two
        // bytes per pixel instead of four, and noFade skips the fade-in.
        if (item.getThumb() != null && !"".equals(item.getThumb())) {
            Picasso.with(getActivity()).load(item.getThumb()).config(Bitmap.Config.RGB_565).noFade().into(voucherImageView);
        }

        return v;
    }

    @OnClick (R.id.button_transfer)
    public void onTransferButtonClicked() {
        String countryCode = countryCodeEditText.getText().toString();
        String mobileNumber = mobileNumberEditText.getText().toString();
        String confirmMobileNumber = confirmMobileNumberEditText.getText().toString();

        // Only the country code and the mobile number are checked for emptiness. An empty
        // confirmation is caught by the equality test below: "5550100" against "" shows the
        // invalid-phone toast.
        if ("".equals(countryCode) || "".equals(mobileNumber)) {
            Toast.makeText(getActivity(), getString(R.string.CommonMissingMandatoryInfo), Toast.LENGTH_LONG).show();
            return;
        }

        if (!mobileNumber.equals(confirmMobileNumber)) {
            Toast.makeText(getActivity(), getString(R.string.TransferDetailViewController_Invalid_Phone), Toast.LENGTH_LONG).show();
            return;
        }

        TransferVoucherParam param = new TransferVoucherParam();
        param.setPhone(mobileNumber);
        param.setCountryCode(countryCode);
        param.setCouponId(item.getId());

        // The dialog opens before the job is queued. The network check comes after queuing and
        // only warns, so the job stays queued and the dialog stays open until a response arrives.
        progressDialog = DataSingleton.getInstance().showDialog(getActivity());
        jobManager.addJobInBackground(new TransferVoucherJob(param));

        if (!isNetworkAvailable()) {
            Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
        }
    }

    public void onEventMainThread(TransferVoucherResponse response) {
        // Status 1 means the request went through, and the nested result flag then picks between
        // the success dialog plus the server's message, or the message alone. Status 98 clears the
        // stored user info and restarts the main fragment; any other status shows the top-level
        // message. With code "1" and number "5550100", the dialog text ends in " +1-5550100".
        if (response.getResponsestatus() == 1) {
            if (response.getData().getTransfervoucher().isResult()) {
                showDialog(true, getString(R.string.ContactUsViewController_HotelTitle),
                        getString(R.string.TransferDetailViewController_TransferCouponSuccess) + item.getTitle()
                        + getString(R.string.TransferDetailViewController_TransferCouponTo) + " +"
                + countryCodeEditText.getText().toString() + "-" + mobileNumberEditText.getText().toString(), false).show();
                Toast.makeText(getActivity(), response.getData().getTransfervoucher().getMsg(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), response.getData().getTransfervoucher().getMsg(), Toast.LENGTH_LONG).show();
            }
        } else if (response.getResponsestatus() == 98) {
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
        else {
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
        // This runs after every branch, and it needs progressDialog to have been set by the click
        // that queued the job.
        progressDialog.cancel();
    }

    @Override
    protected void onInformationConfirmClicked() {
        MainFragmentActivity.initFragment(new VouchersFragment());
        super.onInformationConfirmClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, as in the redeem list, so the menu is shown whenever this screen
        // returns.
        eventBus.post(new ShowMenuResponse(Boolean.TRUE));
    }
}
