/*
 * Loads the detail of one news item, in the language that is current at run time, and posts the
 * NewsDetailResponse on the EventBus. The job keeps only the news id, and the bus and API client
 * arrive by injection.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.response.NewsDetailResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class NewsDetailJob extends Job {

	private String newsId;

	public NewsDetailJob(String newsId) {
		super(new Params(100).requireNetwork().groupBy("discover"));
		this.newsId = newsId;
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
		NewsDetailResponse result = serverAPI.getNewsDetail(newsId,
				DataSingleton.getInstance().getCurrentLanguage());
		eventBus.post(result);
	}

	@Override
	protected void onCancel() {

	}

	@Override
	protected boolean shouldReRunOnThrowable(Throwable throwable) {
		// Every throwable makes the queue run the job again rather than cancel it.
		return true;
	}

}
