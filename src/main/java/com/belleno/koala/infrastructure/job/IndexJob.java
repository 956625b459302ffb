/*
 * Calls ServerAPI.getIndex with the current language and posts the returned IndexResponse on
 * EventBus. The post happens on the queue's worker thread, not the main thread.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.response.IndexResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Fetches the home page's news slides and posts the response on the event bus.
 */
public class IndexJob extends Job {

    @Inject transient ServerAPI serverAPI;
    @Inject transient EventBus eventBus;

    public IndexJob() {
        // Same priority, network rule and "discover" group as the other jobs here, so it waits
        // behind any of them already running.
        super(new Params(100).requireNetwork().groupBy("discover"));

    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        IndexResponse response = serverAPI.getIndex(DataSingleton.getInstance().getCurrentLanguage());
        eventBus.post(response);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable t) {
        // Every throwable leads to another run.
        return true;
    }
}
