/*
 * Requests a user's shop history with the current language and a session id, and posts the
 * resulting ShopHistoryListResponse on the EventBus. It runs only after network is available, is
 * retried on any throwable, and posts nothing once the queue cancels it.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.response.ShopHistoryListResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class ShopHistoryJob extends Job {
    private String userId;
    private String sessionId;

    public ShopHistoryJob(String userId, String sessionId) {
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.userId = userId;
        this.sessionId = sessionId;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Language comes first in this call and user and session follow, an order that differs
        // from the other jobs; it must match ServerAPI.getShopHistory.
        ShopHistoryListResponse result = serverAPI.getShopHistory(DataSingleton.getInstance().getCurrentLanguage(),
                userId, sessionId);
        eventBus.post(result);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }

    /**
     * Transient keeps these fields out of Java serialization of the job, so a restored job would
     * need injecting again before it runs.
     */
    @Inject
    transient EventBus eventBus;
    @Inject
    transient ServerAPI serverAPI;

}
