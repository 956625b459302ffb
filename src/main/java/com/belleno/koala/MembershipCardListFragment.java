/*
 * Loads the user's clubs with a MembershipJob once the activity exists and lists them through
 * MembershipAdapter. Tapping a row opens MembershipDetailJoinedFragment or
 * MembershipDetailNonJoinFragment, depending on isJoined, with the card and the whole entry as
 * arguments. Status 98 signs the user out and returns to the main fragment; other failures only
 * show the server's message.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belleno.koala.infrastructure.job.MembershipJob;
import com.belleno.koala.infrastructure.response.MembershipResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;
import com.belleno.koala.screenAdapter.MembershipAdapter;

import java.util.List;

/**
 * The clubs, with the user's card where the user has joined. A joined club opens its card, any
 * other the club's page to join it.
 */
public class MembershipCardListFragment extends BaseFragment {
    @InjectView(R.id.membership_listview) ListView membershipListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_membership_list, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a signed-in user nothing is requested and no dialog is shown, so the list stays
        // empty.
        if (DataSingleton.getInstance().getUserInfo() != null) {
            progressDialog = DataSingleton.getInstance().showDialog(getActivity());
            jobManager.addJobInBackground(new MembershipJob(DataSingleton.getInstance().getUserInfo().getId()));
            // Checked after queuing: the job stays queued offline and the dialog stays up until a
            // reply; the toast only warns.
            if (!isNetworkAvailable()) {
                Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void onEventMainThread(MembershipResponse response) {
        if (response.getResponsestatus() == 1) {
            // Captured as final so the click listener maps a row position straight to its entry in
            // the same list the adapter shows.
            final List<MembershipResponse.MembershipInfo> list = response.getData().getMembership();
            membershipListView.setAdapter(new MembershipAdapter(getActivity(), list));
            membershipListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MembershipResponse.MembershipInfo info = list.get(position);
                    Fragment fragment = info.isJoined() ? new MembershipDetailJoinedFragment() : new MembershipDetailNonJoinFragment();
                    Bundle bundle = new Bundle();
                    // Both fragments get the same two keys: "membership" holds the card and "info"
                    // the whole entry, so both values must be Serializable.
                    bundle.putSerializable("membership", info.getCard());
                    bundle.putSerializable("info", info);
                    fragment.setArguments(bundle);
                    MainFragmentActivity.changeFragment(fragment);
                }
            });
        } else if (response.getResponsestatus() == 98) {
            // The sign-in data is removed before the main fragment is started.
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
        // Cancelled after every branch, including the one that leaves the screen.
        progressDialog.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
