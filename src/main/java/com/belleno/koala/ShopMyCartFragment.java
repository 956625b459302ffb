/*
 * Shows the cart built from DataSingleton.cachedProductItems and leads on to the order form.
 * onActivityCreated copies the cached products into a list for MyCartAdapter, which also receives
 * the event bus. When a RemoveMyCartItemResponse arrives, the copy is rebuilt and handed to the
 * adapter. Confirming a non-empty cart opens a dialog whose confirmation goes to
 * ShopMyCartFromFragment, while buy-more opens the shop list.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.response.RemoveMyCartItemResponse;
import com.belleno.koala.infrastructure.response.ShopResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;
import com.belleno.koala.screenAdapter.MyCartAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopMyCartFragment extends BaseFragment {

    @InjectView(R.id.confirm_order_button)
    TextView confirmOrderButton;

    @InjectView(R.id.buy_more_button)
    TextView buyMoreButton;

    @InjectView(R.id.my_cart_list)
    ListView myCartList;

    MyCartAdapter myCartAdapter;
    /**
     * A copy of the cached map's values. It does not follow later changes to the map until
     * onActivityCreated or onEventMainThread rebuilds it.
     */
    List<ShopResponse.Product> products;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_mycart, container, false);

        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        products = new ArrayList<>(DataSingleton.getInstance().cachedProductItems.values());
        myCartAdapter = new MyCartAdapter(getActivity(), products, eventBus);
        myCartList.setAdapter(myCartAdapter);

    }

    @OnClick(R.id.confirm_order_button)
    public void onConfirmOrderButtonClick() {
        // Checks the copy, not the cache. An empty copy gives a toast instead of the dialog.
        if (products.size() > 0) {
            showDialog(false,
                    getString(R.string.ContactUsViewController_HotelTitle),
                    getString(R.string.MyCartViewController_Alert),
                    false)
                    .show();
        } else {
            Toast.makeText(getActivity(), getString(R.string.MyCartViewController_EmptyCart),
                    Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.buy_more_button)
    public void onBuyMoreButtonClick() {
        // A fresh ShopListFragment requests the shop data again in its onActivityCreated unless
        // isSkipInit is set.
        MainFragmentActivity.initFragment(new ShopListFragment());
    }

    public void onEventMainThread(RemoveMyCartItemResponse response) {
        // The whole list is rebuilt from the cache instead of one row being removed, so the screen
        // matches whatever the cache now holds.
        products = new ArrayList<>(DataSingleton.getInstance().cachedProductItems.values());
        myCartAdapter.replaceWith(products);
    }

    @Override
    protected void onConfirmClicked() {
        // Confirm hook of the dialog shown in onConfirmOrderButtonClick: it opens the contact
        // form, then dismisses the dialog.
        ShopMyCartFromFragment shopMyCartFromFragment = new ShopMyCartFromFragment();
        MainFragmentActivity.changeFragment(shopMyCartFromFragment);
        dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }

}
