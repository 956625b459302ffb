/*
 * Background job that fetches the user's info with the user id and session key from its
 * SessionParam and posts the GetInfoResponse on the EventBus. It waits for a network connection,
 * runs in the shared "discover" group, and retries on every throwable.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.param.SessionParam;
import com.belleno.koala.infrastructure.response.GetInfoResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class GetInfoJob extends Job {

    @Inject transient EventBus eventBus;
    @Inject transient ServerAPI serverAPI;

    /**
     * Holds the user id and session key read in onRun; unlike the injected fields it is not
     * transient.
     */
    private SessionParam param ;

    public GetInfoJob(SessionParam param) {
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.param = param;
    }

    @Override
    public void onAdded() {
        // no-op
    }

    @Override
    public void onRun() throws Throwable {
        // The services used here are set by injection, not by the constructor, so onRun needs the
        // job to have been injected before it runs.
        GetInfoResponse response = serverAPI.getInfo(param.getUid(), param.getSessionKey());
        eventBus.post(response);
    }

    @Override
    protected void onCancel() {
        // no-op
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Because onCancel does nothing, subscribers get no event once the retries run out.
        return true;
    }


}
