/*
 * Sends a device code to the server from a background job queue and broadcasts the typed reply.
 * The constructor sets the queue rules and keeps the code. onRun needs serverAPI and eventBus to
 * have been injected already. It calls submitDeviceCode with the app language and posts the
 * response on the EventBus for any subscriber.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.response.SubmitDeviceCodeResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Network job
 */

public class SubmitDeviceCodeJob extends Job {

    private String deviceCode;

    /**
     * Transient, so Java serialization of the job leaves these out and keeps only deviceCode.
     */
    @Inject transient ServerAPI serverAPI;
    @Inject transient EventBus eventBus;

    public SubmitDeviceCodeJob(String deviceCode) {
        // The job has priority 100 and runs only while the network is available. It shares the
        // "discover" group, so it runs one at a time with the other jobs in that group.
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.deviceCode = deviceCode;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // The language is read from DataSingleton each time the job runs, not when it is built, so
        // a retry sends the language current at that time.
        SubmitDeviceCodeResponse response = serverAPI.submitDeviceCode(deviceCode, DataSingleton.getInstance().getCurrentLanguage());
        eventBus.post(response);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Any throwable asks the queue to run the job again; because the exception escapes before
        // post, subscribers get nothing for a failed attempt.
        return true;
    }
}
