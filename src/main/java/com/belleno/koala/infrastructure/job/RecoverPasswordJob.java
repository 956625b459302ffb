/*
 * Asks the server to recover a password from the country code, mobile number and email held in a
 * RecoverPasswordParam, and posts the RecoverPasswordResponse on the EventBus. The language sent
 * is whichever is current when onRun executes, not when the job was created.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.param.RecoverPasswordParam;
import com.belleno.koala.infrastructure.response.RecoverPasswordResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class RecoverPasswordJob extends Job {

	private RecoverPasswordParam param;

	public RecoverPasswordJob(RecoverPasswordParam param) {
		super(new Params(100).requireNetwork().groupBy("discover"));
		this.param = param;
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
		RecoverPasswordResponse result = serverAPI.recoverPassword(
				DataSingleton.getInstance().getCurrentLanguage(),
				param.getCountryCode(), param.getMobile(), param.getEmail());
		eventBus.post(result);
	}

	@Override
	protected void onCancel() {

	}

	@Override
	protected boolean shouldReRunOnThrowable(Throwable throwable) {
		// Every throwable leads to another run, so the request may reach the server more than
		// once.
		return true;
	}

}
