/*
 * Shows one order from the "order" argument on the same layout ShopBillConfirmFragment uses. The
 * header holds the order id, date and address, and the item lines come from
 * ShopBillConfirmFragment.line. The total is the order's own figure and is not summed from the
 * lines. No network call is made; the view is built once from the argument, and onResume posts the
 * menu event.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belleno.koala.infrastructure.response.ShopHistoryListResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;

/**
 * One past order ("order" argument): number, date, address, its items and total, on the bill's
 * layout without the pay button.
 */
public class ShopHistoryDetailFragment extends BaseFragment {

    @InjectView(R.id.shop_bill_info)
    TextView orderInfo;

    @InjectView(R.id.shop_bill_items)
    TextView orderItems;

    @InjectView(R.id.shop_bill_total)
    TextView orderTotal;

    @InjectView(R.id.shop_bill_pay)
    TextView payButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_shop_bill, container, false);

        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);

        // The arguments must hold a serialized Order under "order", or the lines below fail.
        ShopHistoryListResponse.Order order = (ShopHistoryListResponse.Order) getArguments().getSerializable("order");
        orderInfo.setText(getString(R.string.shop_order) + " " + order.getId() + "\t" + order.getDate() + "\n"
                + getString(R.string.CommonFormTitle_Address) + ":\t" + order.getAddress());
        String lines = "";
        // Items are joined in the order getItems returns them, and an empty list leaves the items
        // text empty.
        for (ShopHistoryListResponse.Item item : order.getItems()) {
            lines += ShopBillConfirmFragment.line(getActivity(), item.getName(), item.getQuantity(), item.getUnitprice());
        }
        orderItems.setText(lines);
        orderTotal.setText(getString(R.string.shop_total) + ":\t" + getString(R.string.ShopCurrency) + " " + order.getTotal());
        // GONE rather than INVISIBLE, so the hidden pay view also gives up its space in the
        // layout.
        payButton.setVisibility(View.GONE);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
