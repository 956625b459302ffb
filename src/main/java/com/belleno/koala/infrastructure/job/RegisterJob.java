/*
 * Sends a sign-up request built from a RegisterParam plus the current app language, then posts the
 * RegisterResponse on the EventBus.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.param.RegisterParam;
import com.belleno.koala.infrastructure.response.RegisterResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class RegisterJob extends Job {
    private RegisterParam param;

    public RegisterJob(RegisterParam param) {
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.param = param;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // The language is read from DataSingleton when the job runs, not when it is queued, so a
        // job that waited for network sends the language current at that later moment.
        RegisterResponse result = serverAPI.register(param.getCountryCode(), param.getMobile(),
                param.getPassword(), param.getEmail(), param.getFirstname(), param.getLastname(),
                param.getDeviceId(), param.getPromotion(), DataSingleton.getInstance().getCurrentLanguage());
        eventBus.post(result);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Any throwable makes the queue try onRun again; the empty onCancel means no response is
        // posted once it gives up.
        return true;
    }

    @Inject
    transient EventBus eventBus;
    @Inject
    transient ServerAPI serverAPI;
}
