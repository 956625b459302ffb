/*
 * Lets the user answer an incoming card transfer. onCreateView keeps the message id from the
 * arguments. Accept and decline both go through handleTransfer, which opens a progress dialog and
 * queues a HandleTransferMembershipJob with that id, the stored session id and the choice. The
 * job's response comes back through onEventMainThread, which shows the outcome and closes the
 * dialog.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.job.HandleTransferMembershipJob;
import com.belleno.koala.infrastructure.response.HandleTransferMembershipResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;

/**
 * Accepts or declines the card offered in the "transfer" message given under "messageId".
 */
public class ReceiveTransferMembershipFragment extends BaseFragment {
    String messageId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_receive_transfer, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        // getString gives null when "messageId" is absent, and that null is passed to the job
        // unchanged.
        messageId = getArguments().getString("messageId");
        return v;
    }

    @OnClick(R.id.button_accept)
    public void onAcceptButtonClick() {
        handleTransfer(true);
    }

    @OnClick(R.id.button_decline)
    public void onDeclineButtonClick() {
        handleTransfer(false);
    }

    /**
     * Only the accept flag tells the two answers apart; the message id and session id are the same
     * for both.
     */
    private void handleTransfer(boolean accept) {
        progressDialog = DataSingleton.getInstance().showDialog(getActivity());
        jobManager.addJobInBackground(new HandleTransferMembershipJob(messageId,
                DataSingleton.getInstance().getSessionId(sharedPreferences), accept));
        // Offline, the job is still queued; the toast is only a warning.
        if (!isNetworkAvailable()) {
            Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Status 1 shows a confirmable dialog with the server's message, 98 clears the stored user and
     * returns to the main fragment, and anything else only toasts the message. The dialog from
     * handleTransfer is cancelled after every branch.
     */
    public void onEventMainThread(HandleTransferMembershipResponse response) {
        if (response.getResponsestatus() == 1) {
            showDialog(true, getString(R.string.ContactUsViewController_HotelTitle), response.getResponsemsg(), false).show();
        } else if (response.getResponsestatus() == 98) {
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
        progressDialog.cancel();
    }

    @Override
    protected void onInformationConfirmClicked() {
        // Makes the card list the new root of the fragment stack before the base handling runs.
        MainFragmentActivity.initFragment(new MembershipCardListFragment());
        super.onInformationConfirmClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
