/*
 * Loads the shop data for the current app language from the server and posts the ShopResponse on
 * the EventBus.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.response.ShopResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class ShopJob extends Job {

    /**
     * Takes no arguments, so the graph can construct instances through its adapter as well as
     * callers directly.
     */
    public ShopJob() {
        super(new Params(100).requireNetwork().groupBy("discover"));
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        ShopResponse result = serverAPI.getShop(DataSingleton.getInstance().getCurrentLanguage());
        eventBus.post(result);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Always retries after a throwable until the queue's retry limit ends the job.
        return true;
    }

    @Inject
    transient EventBus eventBus;
    @Inject
    transient ServerAPI serverAPI;

}
