/*
 * Reads a QR code from a captured camera frame and sends a redeem request with its text.
 * onCreateView records whether "vouchers" was passed and keeps the "membership" card.
 * onActivityCreated triggers a first scan right away, and the scan button repeats it. A decoded
 * code goes either into a RedeemMultiVoucherJob with the voucher ids cached in DataSingleton or
 * into a RedeemMembershipJob with the card id, each with the session id. Both response events
 * share one handler that shows the outcome and cancels the progress dialog.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.job.RedeemMembershipJob;
import com.belleno.koala.infrastructure.job.RedeemMultiVoucherJob;
import com.belleno.koala.infrastructure.response.BaseResponse;
import com.belleno.koala.infrastructure.response.RedeemMembershipResponse;
import com.belleno.koala.infrastructure.response.RedeemMultiVoucherResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.infrastructure.response.model.Membership;
import com.belleno.koala.module.AndroidInjection;
import com.belleno.koala.stubs.CameraStandIn;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;

/**
 * Reads the outlet's QR code from the camera and redeems with it: the card given under
 * "membership", or the vouchers chosen for redeeming when "vouchers" is given.
 */
public class ScanQRCodeFragment extends BaseFragment {
    @InjectView(R.id.scan_hint) TextView scanHint;
    Membership membership;
    boolean isVouchers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_scan_qr, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        // Only the presence of the "vouchers" key matters; its value is never read here.
        isVouchers = getArguments().containsKey("vouchers");
        // In voucher mode the card may be absent; it is dereferenced only on the membership path.
        membership = (Membership) getArguments().getSerializable("membership");
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound scanHint, so the first attempt needs no click.
        onScanButtonClicked();
    }

    @OnClick(R.id.button_scan)
    public void onScanButtonClicked() {
        String qrCode = decode(CameraStandIn.capture());
        // When no code is found the hint changes and no job or dialog is started, so the user can
        // simply press scan again.
        if (qrCode == null) {
            scanHint.setText(R.string.membership_scan_not_found);
            return;
        }
        // The decoded text replaces the hint so the user sees what was read.
        scanHint.setText(qrCode);
        String sessionKey = DataSingleton.getInstance().getSessionId(sharedPreferences);
        progressDialog = DataSingleton.getInstance().showDialog(getActivity());
        if (isVouchers) {
            // The voucher ids are the keys of cachedVoucherItems, copied into a new list so the
            // job gets its own list of them.
            jobManager.addJobInBackground(new RedeemMultiVoucherJob(
                    new ArrayList<String>(DataSingleton.getInstance().cachedVoucherItems.keySet()), qrCode, sessionKey));
        } else {
            jobManager.addJobInBackground(new RedeemMembershipJob(membership.getId(), qrCode, sessionKey));
        }
        if (!isNetworkAvailable()) {
            Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
        }
    }

    /** The text of the QR code in the frame, or null when there is none to read. */
    static String decode(CameraStandIn.Frame frame) {
        // A null frame means nothing was captured and is reported the same way as an unreadable
        // code.
        if (frame == null) {
            return null;
        }
        try {
            // The frame's width, height and pixel array feed an RGBLuminanceSource.
            // HybridBinarizer turns that into the black-and-white bitmap QRCodeReader needs.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(frame.width, frame.height, frame.pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    public void onEventMainThread(RedeemMembershipResponse response) {
        onRedeemResponse(response);
    }

    public void onEventMainThread(RedeemMultiVoucherResponse response) {
        if (response.getResponsestatus() == 1) {
            // The cached selection is cleared only on status 1, so after a failure the same
            // vouchers are still chosen for another try.
            DataSingleton.getInstance().cachedVoucherItems.clear();
        }
        onRedeemResponse(response);
    }

    /**
     * Status 1 shows the success dialog, 98 clears the stored user and restarts the main fragment,
     * and any other status toasts the server message. The dialog opened by the scan is cancelled
     * after every branch.
     */
    private void onRedeemResponse(BaseResponse response) {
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
        // isVouchers picks the new root: VouchersFragment after a voucher redemption,
        // MembershipCardListFragment after a card redemption.
        MainFragmentActivity.initFragment(isVouchers ? new VouchersFragment() : new MembershipCardListFragment());
        super.onInformationConfirmClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts ShowMenuResponse(true) so the menu stays visible while scanning.
        eventBus.post(new ShowMenuResponse(true));
    }
}
