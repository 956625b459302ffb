/*
 * Sends the app's type and version to the server and broadcasts the reply. The VersionParam given
 * to the constructor supplies both values. onRun uses the injected ServerAPI and posts the
 * VersionResponse on the injected EventBus.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.param.VersionParam;
import com.belleno.koala.infrastructure.response.VersionResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class VersionJob extends Job{
    private VersionParam param;

    /**
     * Transient, so serialization of the job leaves these services out.
     */
    @Inject transient ServerAPI serverAPI;
    @Inject transient EventBus eventBus;

    public VersionJob(VersionParam param) {
        // The job has priority 100 and needs a network connection. It runs one at a time within
        // the "discover" group.
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.param = param;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // No language is sent here, unlike the jobs that read it from DataSingleton.
        VersionResponse response = serverAPI.version(param.getType(), param.getVersion());
        eventBus.post(response);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable t) {
        // The job is retried on every throwable; nothing is posted when a run fails.
        return true;
    }
}
