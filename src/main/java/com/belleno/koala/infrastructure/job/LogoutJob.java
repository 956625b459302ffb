/*
 * Calls ServerAPI.logout with the uid and session key from param and posts the LogoutResponse on
 * EventBus. Unlike the other jobs here, it sends no language.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.param.SessionParam;
import com.belleno.koala.infrastructure.response.LogoutResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Ends the session in param and posts the response on the event bus.
 */
public class LogoutJob extends Job {
    private SessionParam param;

    @Inject transient ServerAPI serverAPI;
    @Inject transient EventBus eventBus;

    public LogoutJob(SessionParam param) {
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.param = param;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Only the uid and the session key are read from param.
        LogoutResponse response = serverAPI.logout(param.getUid(), param.getSessionKey());
        eventBus.post(response);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable t) {
        // After any throwable, the queue runs the logout again.
        return true;
    }
}
