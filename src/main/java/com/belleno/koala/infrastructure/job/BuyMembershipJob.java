/*
 * Background job that sends a membership purchase to the server and posts the response. The
 * constructor stores the form data in param. onRun, which runs after injection has filled the
 * transient fields, passes the current language, each param field and a fixed payment-method name
 * to buyMembership, then posts the result on the EventBus for subscribers.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.param.BuyMembershipParam;
import com.belleno.koala.infrastructure.response.BuyMembershipResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class BuyMembershipJob extends Job {
    /**
     * transient keeps the injected services out of Java serialization of the job, so they come
     * from injection rather than being stored; param is not transient.
     */
    @Inject transient EventBus eventBus;

    @Inject transient ServerAPI serverAPI;

    private BuyMembershipParam param;

    public BuyMembershipJob(BuyMembershipParam param) {
        // Priority 100, runs only with a network connection, and shares the "discover" group with
        // GenerateDeviceCodeJob and GetInfoJob, so the queue runs these jobs one at a time.
        super(new Params(100).requireNetwork().groupBy("discover"));
        this.param = param;
    }

    @Override
    public void onAdded() {
        // no-op
    }

    @Override
    public void onRun() throws Throwable {
        BuyMembershipResponse response = serverAPI.buyMembership(DataSingleton.getInstance().getCurrentLanguage(),
                param.getMembershipId(),
                param.getPackageId(),
                param.getUserId(),
                param.getTitle(),
                param.getFirstName(),
                param.getLastName(),
                param.getProvince(),
                param.getCountry(),
                param.getAddress(),
                param.getPostalCode(),
                param.getCountryCode(),
                param.getMobileTel(),
                param.getHomeTel(),
                param.getBirthday(),
                param.getEmail(),
                "asiapay",
                param.getAsiapayRef());

        eventBus.post(response);
    }

    @Override
    protected void onCancel() {
        // no-op
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Every throwable triggers a rerun until the queue's retry limit is reached. After that,
        // onCancel does nothing, so no response is posted.
        return true;
    }
}
