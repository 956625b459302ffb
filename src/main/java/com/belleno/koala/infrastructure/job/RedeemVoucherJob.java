/*
 * Asks the server to redeem one voucher for a scanned QR code and session, and posts the server's
 * RedeemVoucherResponse on the EventBus to subscribers of that type. The queue calls onRun only
 * after network is available, and the graph must have injected both fields by then.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.response.RedeemVoucherResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class RedeemVoucherJob extends Job {
    private String couponId;
    private String qrCode;
    private String sessionKey;

    public RedeemVoucherJob(String couponId, String qrCode, String sessionKey) {
        // Priority 100, held until the device has network, and run one at a time with other jobs
        // in the "discover" group.
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.couponId = couponId;
        this.qrCode = qrCode;
        this.sessionKey = sessionKey;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        RedeemVoucherResponse result = serverAPI.redeemVoucher(couponId, qrCode, sessionKey, DataSingleton.getInstance()
                .getCurrentLanguage());
        eventBus.post(result);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }

    @Inject
    transient EventBus eventBus;
    @Inject
    transient ServerAPI serverAPI;
}
