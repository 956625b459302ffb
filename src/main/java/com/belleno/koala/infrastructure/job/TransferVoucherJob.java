/*
 * Asks the server to transfer a coupon to a phone number and posts the server's answer on the
 * EventBus. The TransferVoucherParam from the constructor supplies the coupon id, country code and
 * phone. onRun needs the injected ServerAPI and EventBus to be set first.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.param.TransferVoucherParam;
import com.belleno.koala.infrastructure.response.TransferVoucherResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class TransferVoucherJob extends Job {

    private TransferVoucherParam param;

    /**
     * Transient, so these are left out when the job is serialized; only param is kept.
     */
    @Inject transient ServerAPI serverAPI;
    @Inject transient EventBus eventBus;

    public TransferVoucherJob(TransferVoucherParam param) {
        // The job has priority 100 and waits for a network connection. It runs one at a time with
        // the other jobs in the "discover" group.
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.param = param;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Unlike several other jobs, no language is sent with this request.
        TransferVoucherResponse response = serverAPI.transferVoucher(param.getCouponId(), param.getCountryCode(), param.getPhone());
        eventBus.post(response);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // The queue retries on any throwable, and nothing is posted for the failed run.
        return true;
    }
}
