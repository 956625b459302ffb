/*
 * When the queue runs the job, it sends the country code, mobile, password and device id from
 * param, plus the current language, to ServerAPI.login. The LoginResponse is then posted on
 * EventBus.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.param.LoginParam;
import com.belleno.koala.infrastructure.response.LoginResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Signs in with the mobile number, password and this device's id, and posts the response on the event bus.
 */
public class LoginJob extends Job {
    /**
     * Read only in onRun; if it is null, onRun throws NullPointerException.
     */
    private LoginParam param;

    @Inject transient ServerAPI serverAPI;
    @Inject transient EventBus eventBus;

    public LoginJob(LoginParam param) {
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.param = param;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        LoginResponse response = serverAPI.login(param.getCountryCode(), param.getMobile(), param.getPassword(),
                param.getDeviceId(), DataSingleton.getInstance().getCurrentLanguage());
        // The reply is posted as returned, with no status check in this job.
        eventBus.post(response);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable t) {
        // Any throwable re-runs the job, so the same login request can be sent more than once.
        return true;
    }
}
