/*
 * Shows the shop's products as a list under a banner header, and routes taps to the product
 * detail, cart and order history screens. onCreateView builds the list and header, sets an adapter
 * over the shared list, and binds the header's views. onActivityCreated then queues a background
 * ShopJob when a user is logged in. onEventMainThread receives the ShopResponse, refills the
 * adapter, loads the banner and cancels the progress dialog that onActivityCreated opened. The
 * banner stays invisible until a response arrives.
 */
package com.belleno.koala;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.job.ShopJob;
import com.belleno.koala.infrastructure.response.ShopResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;
import com.belleno.koala.screenAdapter.ShopAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ShopListFragment extends BaseFragment {

    /**
     * Bound from the header view rather than the fragment root, because ButterKnife.inject below
     * is given header.
     */
    @InjectView(R.id.shop_banner_img)
    ImageView headerBanner;

    ListView shopListView;
    ShopAdapter shopAdapter;
    /**
     * onEventMainThread reassigns this field to the response's product list, so the item click
     * handler always indexes into the latest list.
     */
    List<ShopResponse.Product> list = new ArrayList<>();

    @OnClick(R.id.shop_cart_button)
    public void onShopCartButtonClick() {
        MainFragmentActivity.changeFragment(new ShopMyCartFragment());
    }

    @OnClick(R.id.shop_history_button)
    public void onShopHistoryButtonClick() {
        MainFragmentActivity.changeFragment(new ShopHistoryListFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_shop, container, false);
        // The header is inflated on its own. It then gets ListView layout params so it fills the
        // list's width and wraps its height.
        View header = inflater.inflate(R.layout.layout_shop_header, container, false);
        shopListView = (ListView) v.findViewById(R.id.shop_list);
        header.setLayoutParams(new ListView.LayoutParams(ListView.LayoutParams.FILL_PARENT,
                ListView.LayoutParams.WRAP_CONTENT));
        // The header takes list position 0, which shifts every product down by one in the click
        // positions.
        shopListView.addHeaderView(header);

        shopAdapter = new ShopAdapter(getActivity(), list);
        shopAdapter.setBaseFragment(this);
        shopListView.setAdapter(shopAdapter);
        shopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the banner header
                if (position > 0) {
                    Log.w("shopdev", "success to click product");
                    // Subtracts one for the header: tapping position 3 opens list.get(2), the
                    // third product.
                    ShopResponse.Product item = list.get(position - 1);
                    ShopProductDetailFragment shopProductDetail = new ShopProductDetailFragment();
                    Bundle args = new Bundle();
                    // "product" is the key ShopProductDetailFragment reads back in its
                    // onCreateView.
                    args.putSerializable("product", item);
                    shopProductDetail.setArguments(args);
                    MainFragmentActivity.changeFragment(shopProductDetail);
                }
            }
        });

        AndroidInjection.inject(this);
        // headerBanner is only set after this call, so the visibility change must follow it.
        ButterKnife.inject(this, header);
        headerBanner.setVisibility(View.INVISIBLE);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Nothing loads when isSkipInit is set or no user info is stored, and then no progress
        // dialog is created.
        if (!isSkipInit) {
            if (DataSingleton.getInstance().getUserInfo() != null) {
                progressDialog = DataSingleton.getInstance().showDialog(getActivity());
                // The job is queued even when offline; the toast below only warns the user.
                jobManager.addJobInBackground(new ShopJob());
                if (!isNetworkAvailable()) {
                    Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText),
                            Toast.LENGTH_LONG).show();
                }
            }

        }
    }

    public void onEventMainThread(ShopResponse response) {
        // Status 1 refills the list. Status 98 clears the stored user info and returns to the main
        // fragment. Any other status only shows the server's message.
        if (response.getResponsestatus() == 1) {
            ShopResponse.ShopHolder holder = response.getData();
            list = holder.getShop().getProduct();
            shopAdapter.removeAll();
            shopAdapter.addAll(list);
            // Only the first banner entry is used. It is skipped when the list is empty or that
            // entry is null. RGB_565 uses 2 bytes per pixel instead of 4.
            if (!holder.getShop().getBanner()
                    .isEmpty() && holder.getShop().getBanner()
                    .get(0) != null) {
                Picasso.with(getActivity())
                        .load(holder.getShop().getBanner().get(0))
                        .config(Bitmap.Config.RGB_565)
                        .noFade()
                        .into(headerBanner);
            }
        } else if (response.getResponsestatus() == 98) {
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }

        // Runs for every status, failures included, so the banner becomes visible even when no
        // image was loaded.
        headerBanner.setVisibility(View.VISIBLE);

        progressDialog.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, not just the first, so coming back to this screen sends it
        // again.
        eventBus.post(new ShowMenuResponse(true));
    }

}
