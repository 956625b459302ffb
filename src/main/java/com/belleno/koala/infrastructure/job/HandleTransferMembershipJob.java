/*
 * Background job run by the job queue. onRun sends the message id, the session key, the word
 * "accept" or "decline" chosen by the flag, and the current language to
 * ServerAPI.handleTransferMembership, then posts the returned object on EventBus.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.response.HandleTransferMembershipResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Accepts or declines the membership transferred to the user in a message, and posts the response on the event bus.
 */
public class HandleTransferMembershipJob extends Job {
    private String messageId;
    private String sessionKey;
    private boolean accept;

    /**
     * Marked transient, these are left out of the job's Java serialization. Both must be injected
     * before onRun runs.
     */
    @Inject transient ServerAPI serverAPI;
    @Inject transient EventBus eventBus;

    public HandleTransferMembershipJob(String messageId, String sessionKey, boolean accept) {
        // Priority 100, runs only with a network, and belongs to the "discover" group, whose jobs
        // the queue runs one at a time.
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.messageId = messageId;
        this.sessionKey = sessionKey;
        this.accept = accept;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        HandleTransferMembershipResponse response = serverAPI.handleTransferMembership(messageId, sessionKey,
                accept ? "accept" : "decline", DataSingleton.getInstance().getCurrentLanguage());
        // The reply is posted whatever its status. A network or HTTP failure throws from the call
        // instead, so nothing is posted for that run.
        eventBus.post(response);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable t) {
        return true;
    }
}
