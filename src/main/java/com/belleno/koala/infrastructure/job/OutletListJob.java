/*
 * Requests the outlet list in the current language and posts the OutletListResponse on the
 * EventBus. Apart from the injected bus and API client, the job carries no data of its own.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.response.OutletListResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class OutletListJob extends Job {

	public OutletListJob() {
		super(new Params(100).requireNetwork().groupBy("discover"));
	}

	@Override
	public void onAdded() {
	}

	@Inject
	transient EventBus eventBus;
	@Inject
	transient ServerAPI serverAPI;

	@Override
	public void onRun() throws Throwable {
		OutletListResponse result = serverAPI.getOutletList(DataSingleton
				.getInstance().getCurrentLanguage());
		eventBus.post(result);
	}

	@Override
	protected void onCancel() {

	}

	@Override
	protected boolean shouldReRunOnThrowable(Throwable throwable) {
		// Any failure sends the job back to the queue to run again.
		return true;
	}

}
