/*
 * Fetches the messages for one user in the background and posts the server's MessageResponse on
 * the EventBus, where subscribers pick it up. The session key is read once when the job is built,
 * while the current language is read each time onRun runs. eventBus and serverAPI must be injected
 * before the queue runs the job.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.response.MessageResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class MessageJob extends Job {

	private String userId;
	private String sessionkey;
	private String resetCount;

	public MessageJob(String userId) {
		super(new Params(100).requireNetwork().groupBy("discover"));
		this.userId = userId;
		this.sessionkey = DataSingleton.getInstance().getSessionId();
	}

	/**
	 * When the one-argument constructor is used, resetCount stays null and is passed to getMessage
	 * as it is.
	 */
	public MessageJob(String userId, String resetCount) {
		super(new Params(100).requireNetwork().groupBy("discover"));
		this.userId = userId;
		this.sessionkey = DataSingleton.getInstance().getSessionId();
		this.resetCount = resetCount;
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
		MessageResponse result = serverAPI
				.getMessage(userId, "MOGZH", DataSingleton.getInstance()
						.getCurrentLanguage(), sessionkey, resetCount);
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
