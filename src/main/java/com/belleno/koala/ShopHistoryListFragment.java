/*
 * Loads the order history in two steps. onActivityCreated opens a progress dialog and queues
 * ShopHistoryJob with the user id and session key. The job's ShopHistoryListResponse reaches
 * onEventMainThread, which closes the dialog and fills the list. The orders field is shared
 * between that handler and the row click listener, which looks up the clicked order by position
 * and passes it to a new ShopHistoryDetailFragment as the "order" argument.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belleno.koala.infrastructure.job.ShopHistoryJob;
import com.belleno.koala.infrastructure.response.ShopHistoryListResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's shop orders (ShopHistoryJob), newest first; a row opens the order.
 */
public class ShopHistoryListFragment extends BaseFragment {

    @InjectView(R.id.shop_history_list)
    ListView historyList;

    @InjectView(R.id.shop_history_empty)
    TextView historyEmpty;

    /**
     * Row positions index straight into this list, so it must match the adapter's rows, which are
     * built from it in the same order.
     */
    List<ShopHistoryListResponse.Order> orders = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_shop_history, container, false);

        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);

        // Hidden until a successful response makes it the list's empty view, so no empty text
        // shows while loading.
        historyEmpty.setVisibility(View.GONE);
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShopHistoryDetailFragment detail = new ShopHistoryDetailFragment();
                Bundle args = new Bundle();
                args.putSerializable("order", orders.get(position));
                detail.setArguments(args);
                MainFragmentActivity.changeFragment(detail);
            }
        });
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog is cancelled only in onEventMainThread, so it stays open until the job's
        // response is delivered.
        progressDialog = DataSingleton.getInstance().showDialog(getActivity());
        jobManager.addJobInBackground(new ShopHistoryJob(DataSingleton.getInstance().getUserInfo().getId(),
                DataSingleton.getInstance().getSessionId(sharedPreferences)));
    }

    public void onEventMainThread(ShopHistoryListResponse response) {
        progressDialog.cancel();
        if (response.getResponsestatus() == 1) {
            // The server's list replaces orders before the rows are built, which keeps row
            // positions aligned with it.
            orders = response.getData().getHistory();
            List<String> rows = new ArrayList<>();
            for (ShopHistoryListResponse.Order order : orders) {
                // Each row is the id, a tab and the date, then on a new line the currency text and
                // the total.
                rows.add(order.getId() + "\t" + order.getDate() + "\n" + getString(R.string.ShopCurrency) + " " + order.getTotal());
            }
            historyList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
            // Set after the adapter, so an empty history shows historyEmpty in place of the list.
            historyList.setEmptyView(historyEmpty);
        } else if (response.getResponsestatus() == 98) {
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
