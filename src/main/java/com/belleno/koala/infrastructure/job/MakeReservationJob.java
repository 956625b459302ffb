/*
 * Sends every field of a MakeReservationParam, plus the current language, to
 * ServerAPI.makeReservation in one form POST, then posts the reply on EventBus.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.param.MakeReservationParam;
import com.belleno.koala.infrastructure.response.MakeReservationResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Books a table at an outlet and posts the response on the event bus.
 */
public class MakeReservationJob extends Job {
    private MakeReservationParam param;

    @Inject transient ServerAPI serverAPI;
    @Inject transient EventBus eventBus;

    public MakeReservationJob(MakeReservationParam param) {
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.param = param;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // The party size becomes text through String.valueOf because the API's numberofppl field
        // is a String; 4 is sent as "4". Arguments are positional and nearly all Strings, so two
        // swapped values would still compile.
        MakeReservationResponse response = serverAPI.makeReservation(param.getUserId(), param.getOutletId(),
                param.getTitle(), param.getFirstName(), param.getLastName(), param.getCountryCode(), param.getPhone(),
                param.getEmail(), String.valueOf(param.getNumberOfPpl()), param.getTime(), param.getRemarks(),
                DataSingleton.getInstance().getCurrentLanguage());
        eventBus.post(response);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable t) {
        // Returning true re-runs the booking after any throwable, so the same request can reach
        // the server more than once.
        return true;
    }
}
