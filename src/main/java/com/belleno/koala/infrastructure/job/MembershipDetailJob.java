/*
 * Sends one membership id and one package id, with the current language, to
 * ServerAPI.getMembershipDetail, and posts the MembershipDetailResponse on EventBus.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.response.MembershipDetailResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Fetches one club's detail with its packages and posts the response on the event bus.
 */
public class MembershipDetailJob extends Job {
    private String membershipId;
    /**
     * Passed to the API unchanged; if it is null, Retrofit leaves the packageid field out of the
     * form.
     */
    private String packageId;

    @Inject transient ServerAPI serverAPI;
    @Inject transient EventBus eventBus;

    public MembershipDetailJob(String membershipId, String packageId) {
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.membershipId = membershipId;
        this.packageId = packageId;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        MembershipDetailResponse response = serverAPI.getMembershipDetail(membershipId, packageId,
                DataSingleton.getInstance().getCurrentLanguage());
        eventBus.post(response);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable t) {
        // Any throwable makes the queue run this job again.
        return true;
    }
}
