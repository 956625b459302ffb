/*
 * Asks the server to transfer a membership to a phone number and broadcasts the result. The
 * TransferMembershipParam given at construction supplies the membership id, country code, phone
 * and fullset flag. onRun sends those through the injected ServerAPI and posts the
 * TransferMembershipResponse on the injected EventBus.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.param.TransferMembershipParam;
import com.belleno.koala.infrastructure.response.TransferMembershipResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Network job
 */

public class TransferMembershipJob extends Job {

    private TransferMembershipParam param;

    /**
     * Transient, so serializing the job keeps only param and not these services.
     */
    @Inject transient ServerAPI serverAPI;
    @Inject transient EventBus eventBus;

    public TransferMembershipJob(TransferMembershipParam param) {
        // The job has priority 100 and needs a network connection. Its group is "discover", so it
        // never runs at the same time as another job in that group.
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.param = param;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // The four values go in by position and must match the parameter order of
        // transferMembership.
        TransferMembershipResponse response = serverAPI.transferMembership(param.getMembershipId(), param.getCountryCode(), param.getPhone(), param.isFullset());
        eventBus.post(response);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Every throwable leads to a retry; post is skipped on failure because the exception
        // leaves onRun before it.
        return true;
    }
}
