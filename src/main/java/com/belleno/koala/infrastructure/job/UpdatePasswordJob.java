/*
 * Changes a user's password on the server and broadcasts the reply. The UpdatePasswordParam from
 * construction supplies the session key, country code, mobile, current password and new password.
 * onRun adds the current language and calls ServerAPI.updatePassword. It then posts the
 * UpdatePasswordResponse on the EventBus. Both services must already be injected when onRun runs.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.param.UpdatePasswordParam;
import com.belleno.koala.infrastructure.response.UpdatePasswordResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class UpdatePasswordJob extends Job {
    private UpdatePasswordParam param;

    /**
     * Transient, so these are not part of the job's serialized form.
     */
    @Inject transient ServerAPI serverAPI;
    @Inject transient EventBus eventBus;

    public UpdatePasswordJob(UpdatePasswordParam param) {
        // The job has priority 100 and runs only while online. It is serialized with the other
        // "discover" jobs.
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.param = param;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // The current and the new password are passed in that order, matching updatePassword's
        // parameters; the language is read when the job runs.
        UpdatePasswordResponse response = serverAPI.updatePassword(param.getSessionKey(),
                param.getCountryCode(),
                param.getMobile(),
                param.getPassword(),
                param.getNewPassword(),
                DataSingleton.getInstance().getCurrentLanguage());
        eventBus.post(response);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Any throwable leads to a retry, and a failed attempt posts nothing.
        return true;
    }
}
