/*
 * Shows the signed-in user's messages in a list and opens the screen that matches a tapped
 * message's type. When the activity is created, it opens a progress dialog and queues a MessageJob
 * in the background. The MessageResponse handler then fills the list or shows the server's
 * message, and closes the dialog. MessageClickedResponse events carry a type, an id and data, and
 * each known type replaces the current fragment through MainFragmentActivity.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belleno.koala.infrastructure.job.MessageJob;
import com.belleno.koala.infrastructure.response.MessageClickedResponse;
import com.belleno.koala.infrastructure.response.MessageResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;
import com.belleno.koala.screenAdapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageFragment extends BaseFragment {

    @InjectView(R.id.message_listview)
    ListView messageListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_message, container, false);
        // Injection and view binding both run here, before onActivityCreated, which relies on
        // messageListView being bound.
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts a ShowMenuResponse with true on every resume, so subscribers get it again each
        // time the user comes back to this screen.
        eventBus.post(new ShowMenuResponse(true));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog opens only with the job, as it is cancelled when a MessageResponse arrives.
        if (DataSingleton.getInstance().getUserInfo() != null) {
            progressDialog = DataSingleton.getInstance().showDialog(getActivity());
            String userid = DataSingleton.getInstance().getUserInfo().getId();
            jobManager.addJobInBackground(new MessageJob(userid, "1"));

            // The job is queued even when offline; the toast only warns, and the dialog still
            // waits for a response.
            if (!isNetworkAvailable()) {
                Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void onEventMainThread(final MessageResponse response) {
        // Status 1 is the success case; every other status shows the server's message instead of
        // the list.
        if (response.getResponsestatus() == 1) {
            List<MessageResponse.Message> messageList = new ArrayList<>();
            for (MessageResponse.Message message : response.getData().getMessage().getMessage()) {
                messageList.add(message);
            }
            // A new adapter is built on every successful response and replaces any earlier one; it
            // also receives eventBus.
            MessageAdapter messageAdapter = new MessageAdapter(getActivity(), messageList, eventBus);
            messageListView.setAdapter(messageAdapter);
        } else if (response.getResponsestatus() == 98) {
            // Session no longer valid: log out and return to the main screen
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
        // Runs for every status, so the dialog opened in onActivityCreated closes on both success
        // and error.
        progressDialog.cancel();
    }

    /**
     * Dispatches on the type string; a type that matches no case does nothing.
     */
    public void onEventMainThread(MessageClickedResponse response) {
        String id = response.getId();
        String type = response.getType();
        Object data = response.getData();
        switch (type) {
            case "reservation": {
                MainFragmentActivity.changeFragment(new ReservationListFragment());
                break;
            }
            case "renew": {
                Map map = (Map) data;

                MembershipPurchaseFragment membershipPurchaseFragment = new MembershipPurchaseFragment();
                Bundle bundle = new Bundle();
                // For renew, data is read as a map whose membership_id is a Double; for example,
                // 12.0 becomes the argument "12" for MembershipPurchaseFragment.
                bundle.putString("renewId", String.valueOf(((Double) map.get("membership_id")).intValue()));
                membershipPurchaseFragment.setArguments(bundle);

                MainFragmentActivity.changeFragment(membershipPurchaseFragment);
                break;
            }
            case "transfer": {
                // For transfer, data must be a non-empty list, since its first element is read,
                // and only the message id is passed to the new screen.
                if(data != null){
                    ArrayList arrayList = (ArrayList) data;
                    Map map = (Map) arrayList.get(0);

                    ReceiveTransferMembershipFragment receiveTransferMembershipFragment = new ReceiveTransferMembershipFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("messageId", id);
                    receiveTransferMembershipFragment.setArguments(bundle);

                    MainFragmentActivity.changeFragment(receiveTransferMembershipFragment);
                }
                break;
            }
            case "news": {
                // News opens the full news list screen, not a single article.
                MainFragmentActivity.changeFragment(new NewsDetailFragment());
                break;
            }
        }
    }
}
