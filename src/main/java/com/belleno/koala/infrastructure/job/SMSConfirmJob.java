/*
 * Sends the SMS code entered for a user id to the server together with the current app language
 * and posts the SMSConfirmResponse on the EventBus. The job waits for network and shares the
 * "discover" group, so it runs after earlier jobs of that group have finished.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.response.SMSConfirmResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class SMSConfirmJob extends Job {
    private String uid;
    private String smsCode;

    public SMSConfirmJob(String uid, String smsCode) {
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.uid = uid;
        this.smsCode = smsCode;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // uid and smsCode are passed exactly as given to the constructor, with no check for null
        // or empty values.
        SMSConfirmResponse result = serverAPI.smsConfirm(uid, smsCode, DataSingleton.getInstance().getCurrentLanguage());
        eventBus.post(result);
    }

    /**
     * Left empty, so when the queue gives up on a failing job no event reaches the subscribers.
     */
    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }

    @Inject
    transient EventBus eventBus;
    @Inject
    transient ServerAPI serverAPI;
}
