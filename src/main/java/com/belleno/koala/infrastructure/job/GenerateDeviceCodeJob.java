/*
 * Background job that asks the server for a device code using the user id, session key and device
 * id in its param, then posts the GenerateDeviceCodeResponse on the EventBus. If the server call
 * throws, nothing is posted for that run.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.param.GenerateDeviceCodeParam;
import com.belleno.koala.infrastructure.response.GenerateDeviceCodeResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class GenerateDeviceCodeJob extends Job {

    @Inject transient EventBus eventBus;
    @Inject transient ServerAPI serverAPI;

    private GenerateDeviceCodeParam param;

    public GenerateDeviceCodeJob(GenerateDeviceCodeParam param) {
        // Same priority, network requirement and "discover" group as the other jobs here, so they
        // are not run concurrently with each other.
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.param = param;
    }

    @Override
    public void onAdded() {
        // no-op
    }

    @Override
    public void onRun() throws Throwable {
        GenerateDeviceCodeResponse response = serverAPI.generateDeviceCode(param.getUid(), param.getSessionKey(), param.getDeviceId());

        eventBus.post(response);

    }

    @Override
    protected void onCancel() {
        // no-op
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Any throwable causes a retry. onCancel is empty, so when the queue gives up, no event
        // tells subscribers about the failure.
        return true;
    }


}
