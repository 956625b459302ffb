/*
 * Sends a user's updated profile to the server and broadcasts the reply. The constructor keeps an
 * UpdateInfoParam. onRun takes eleven values from it, including the session key, contact fields,
 * address, password and names, and adds the current language. It passes them to
 * ServerAPI.updateInfo and posts the UpdateInfoResponse on the EventBus. Both services come from
 * injection and must be set before onRun.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.param.UpdateInfoParam;
import com.belleno.koala.infrastructure.response.UpdateInfoResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class UpdateInfoJob extends Job{

    private UpdateInfoParam param;

    /**
     * Transient, so serializing the job keeps param but not these services.
     */
    @Inject transient ServerAPI serverAPI;
    @Inject transient EventBus eventBus;

    public UpdateInfoJob(UpdateInfoParam param) {
        // The job has priority 100 and requires a network connection. It shares the "discover"
        // group, so it runs serially with the other jobs there.
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.param = param;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // The arguments are positional and must follow updateInfo's parameter order. The language
        // is read when the job runs, so a retry picks up any language change made since the job
        // was built.
        UpdateInfoResponse response = serverAPI.updateInfo(
                                                    param.getSessionKey(),
                                                    param.getCountryCode(),
                                                    param.getMobile(),
                                                    param.getEmail(),
                                                    param.getAddress(),
                                                    param.getCity(),
                                                    param.getCountry(),
                                                    param.getPassword(),
                                                    param.getFirstname(),
                                                    param.getLastname(),
                                                    DataSingleton.getInstance().getCurrentLanguage());
        eventBus.post(response);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Every throwable asks the queue to rerun the job; no response is posted for an attempt
        // that throws.
        return true;
    }
}
