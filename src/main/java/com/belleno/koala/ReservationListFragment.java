/*
 * Lists outlets in a ListView and fills it from a background OutletListJob. onCreateView only
 * inflates and binds the views. onActivityCreated attaches a ReservationAdapter over
 * reservationList and queues the job behind a progress dialog, unless isSkipInit is set. The
 * OutletListResponse arrives in onEventMainThread on the main thread, which passes the outlets to
 * the adapter or reports the error, and then closes the dialog.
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

import com.belleno.koala.infrastructure.job.OutletListJob;
import com.belleno.koala.infrastructure.response.OutletListResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;
import com.belleno.koala.screenAdapter.ReservationAdapter;

import java.util.ArrayList;

public class ReservationListFragment extends BaseFragment {

    @InjectView(R.id.reservationListView) ListView reservationListView;

    /**
     * The list that the adapter is built over in onActivityCreated.
     */
    private ArrayList<OutletListResponse.Outlet> reservationList = new ArrayList<>();
    private ReservationAdapter reservationAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_reservations_list, container, false);

        AndroidInjection.inject(this);

        ButterKnife.inject(this, v);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When isSkipInit is set, no adapter is created and no job is queued.
        if (!isSkipInit) {
            reservationAdapter = new ReservationAdapter(getActivity(), reservationList);
            reservationListView.setAdapter(reservationAdapter);

            // This dialog is cancelled in onEventMainThread whatever status comes back.
            progressDialog = DataSingleton.getInstance().showDialog(getActivity());
            // The job is queued before the network check, so being offline only adds a toast.
            jobManager.addJobInBackground(new OutletListJob());

            if (!isNetworkAvailable()) {
                Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
            }
        }


    }

    public void onEventMainThread(OutletListResponse response) {
        if (response.getResponsestatus() == 1) {
            OutletListResponse.OutletListHolder holder = response.getData();

            ArrayList<OutletListResponse.Outlet> outletArrayList = new ArrayList<>();

            // On status 1 the response must carry non-null data, an outlet list and its outlets,
            // since each is dereferenced without a check.
            for(OutletListResponse.Outlet t : holder.getOutletlist().getOutlet()) {
                outletArrayList.add(t);
            }

            // The adapter receives a fresh copy of the outlets rather than reservationList itself.
            reservationAdapter.replaceOneByOne(outletArrayList);
        } else if(response.getResponsestatus() == 98) {
            // Status 98 clears the stored user from sharedPreferences, returns to the main
            // fragment and shows the server message.
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }

        progressDialog.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
