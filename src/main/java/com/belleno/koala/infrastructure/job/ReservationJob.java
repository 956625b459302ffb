/*
 * Fetches the reservations for one user id from the server and posts the ReservationResponse on
 * the EventBus for subscribers.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.response.ReservationResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class ReservationJob extends Job {
    private String userId;

    public ReservationJob(String userId) {
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.userId = userId;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Runs only after both injected fields are set; unlike most jobs here, no language is
        // sent.
        ReservationResponse result = serverAPI.getReservation(userId);
        eventBus.post(result);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Every throwable leads to another run until the queue stops retrying.
        return true;
    }

    @Inject
    transient EventBus eventBus;
    @Inject
    transient ServerAPI serverAPI;
}
