/*
 * Lists the cached voucher items in a dialog before a QR code is scanned. The scan button builds
 * the list from the titles in DataSingleton's cachedVoucherItems, and confirming opens
 * ScanQRCodeFragment with an empty "vouchers" argument before running the base confirm handling.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.infrastructure.response.VoucherResponse;
import com.belleno.koala.module.AndroidInjection;

public class VouchersRedeemFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_vouchers_redeem, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);

        return v;
    }

    @OnClick(R.id.button_scan)
    public void onScanButtonClicked() {
        // Each title is put after a newline, so titles A and B give "\nA\nB" after the alert text;
        // an empty cache adds nothing. The order is the iteration order of
        // cachedVoucherItems.values().
        String vouchersName = "";
        for (VoucherResponse.VoucherItem voucherItem: DataSingleton.getInstance().cachedVoucherItems.values()) {
            vouchersName += "\n" + voucherItem.getTitle();
        }
        showDialog(
            false,
            getString(R.string.ContactUsViewController_HotelTitle),
            getString(R.string.QRCodeDisplayViewController_AlertCouponList) + vouchersName,
            false).show();
    }

    @Override
    protected void onConfirmClicked() {
        // The fragment gets the key "vouchers" with an empty string as its value.
        ScanQRCodeFragment qrCodeFragment = new ScanQRCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("vouchers", "");
        qrCodeFragment.setArguments(bundle);
        MainFragmentActivity.changeFragment(qrCodeFragment);
        super.onConfirmClicked();
    }


    @Override
    public void onResume() {
        super.onResume();
        // ShowMenuResponse(true) is posted on every resume, not only the first.
        eventBus.post(new ShowMenuResponse(true));
    }
}
