/*
 * Queues ServerAPI.getMembership for userId in the current language and posts the reply on
 * EventBus. No session key is sent.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.response.MembershipResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Fetches the membership clubs with the user's cards and posts the response on the event bus.
 */
public class MembershipJob extends Job {
    private String userId;

    @Inject transient ServerAPI serverAPI;
    @Inject transient EventBus eventBus;

    public MembershipJob(String userId) {
        // Priority 100 with a network required, and grouped under "discover" with the other jobs,
        // so they run one by one.
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.userId = userId;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        MembershipResponse response = serverAPI.getMembership(userId, DataSingleton.getInstance().getCurrentLanguage());
        eventBus.post(response);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable t) {
        // Every failure leads to a retry.
        return true;
    }
}
