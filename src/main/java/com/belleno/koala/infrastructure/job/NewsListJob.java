/*
 * Fetches the news list for the current language and posts the NewsListResponse on the EventBus.
 * The constructor takes no arguments, so Dagger can supply the job as well as code building it by
 * hand.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.response.NewsListResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class NewsListJob extends Job {

	public NewsListJob() {
		// The job has priority 100, needs a network connection, and is queued in the discover
		// group with the other jobs here.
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
		NewsListResponse result = serverAPI.getNewsList(DataSingleton
				.getInstance().getCurrentLanguage());
		eventBus.post(result);
	}

	@Override
	protected void onCancel() {

	}

	@Override
	protected boolean shouldReRunOnThrowable(Throwable throwable) {
		return true;
	}

}
