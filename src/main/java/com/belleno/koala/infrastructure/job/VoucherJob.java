/*
 * Fetches vouchers for a user id from the server and broadcasts the result. The constructor keeps
 * the id. onRun calls ServerAPI.getVoucher with that id and the current language, then posts the
 * VoucherResponse on the EventBus. Both services must already be injected.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.response.VoucherResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Network job
 */

public class VoucherJob extends Job {

    private String userId;

    /**
     * Transient, so only userId survives serialization of the job.
     */
    @Inject transient ServerAPI serverAPI;
    @Inject transient EventBus eventBus;

    public VoucherJob(String userId) {
        // The job has priority 100 and requires the network. It runs serially with the other jobs
        // in the "discover" group.
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.userId = userId;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // The language is taken at run time, so a retried job uses the language current at that
        // point.
        VoucherResponse response = serverAPI.getVoucher(userId, DataSingleton.getInstance().getCurrentLanguage());
        eventBus.post(response);

    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Every throwable asks for a rerun; a throwing attempt posts no response.
        return true;
    }
}
