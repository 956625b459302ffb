package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.MainApplication;
import com.belleno.koala.R;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.response.RedeemMultiVoucherResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Background job that redeems several coupons in one request and posts the server's response on
 * the event bus.
 */
public class RedeemMultiVoucherJob extends Job {
    private List<String> couponIds;
    private String qrCode;
    private String sessionKey;

    public RedeemMultiVoucherJob(List<String> couponIds, String qrCode, String sessionKey) {
        // Priority 100, network required; jobs in the "discover" group run one at a time in queue
        // order, so this waits behind any other queued discover job.
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.couponIds = couponIds;
        this.qrCode = qrCode;
        this.sessionKey = sessionKey;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("lang", DataSingleton.getInstance().getCurrentLanguage());
        dataMap.put("qrcode", qrCode);
        dataMap.put("sessionkey", sessionKey);

        // The first id is the field's own value; further ids are appended as repeated "couponid[]" pairs
        String value = "";
        // For ids ["a", "b"] the value becomes "a&couponid[]=b", with each id URL-encoded as UTF-8
        // first.
        for (int x = 0; x < couponIds.size(); x++) {
            String couponID = couponIds.get(x);
            if (x == 0) {
                value += (URLEncoder.encode(String.valueOf(couponID), "UTF-8"));
            }
            else {
                value += ("&couponid[]=" + URLEncoder.encode(String.valueOf(couponID), "UTF-8"));
            }
        }
        dataMap.put("couponid[]", value);

        RedeemMultiVoucherResponse result = serverAPI.redeemMultiVoucher(dataMap);
        eventBus.post(result);
    }

    /** A failed redemption answers the scan screen with the connection message, so its dialog closes. */
    @Override
    protected void onCancel() {
        RedeemMultiVoucherResponse result = new RedeemMultiVoucherResponse();
        result.setResponsemsg(MainApplication.getContext().getString(R.string.CommonConnectionFailText));
        eventBus.post(result);
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // The server may have redeemed the vouchers before the failure, so the job is not run again.
        return false;
    }

    /**
     * Transient keeps the injected services out of Java serialization of the job, so they must be
     * injected before onRun.
     */
    @Inject
    transient EventBus eventBus;
    @Inject
    transient ServerAPI serverAPI;
}
