/*
 * Redeems a membership with a QR code value and posts the RedeemMembershipResponse on the
 * EventBus. Unlike MessageJob, it takes the session key from the caller rather than reading
 * DataSingleton. Only the language is read at run time.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.response.RedeemMembershipResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class RedeemMembershipJob extends Job {

	private String membershipId;
	private String qrCode;
	private String sessionKey;

	public RedeemMembershipJob(String membershipId, String qrCode,
			String sessionKey) {
		super(new Params(100).requireNetwork().groupBy("discover"));
		this.membershipId = membershipId;
		this.qrCode = qrCode;
		this.sessionKey = sessionKey;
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
		RedeemMembershipResponse result = serverAPI.redeemMembership(
				membershipId, qrCode, sessionKey, DataSingleton.getInstance()
						.getCurrentLanguage());
		eventBus.post(result);
	}

	@Override
	protected void onCancel() {

	}

	@Override
	protected boolean shouldReRunOnThrowable(Throwable throwable) {
		// Returning true sends any failed redemption back into the queue, so the server can
		// receive the same request again.
		return true;
	}

}
