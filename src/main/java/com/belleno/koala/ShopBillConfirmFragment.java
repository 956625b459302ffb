/*
 * onCreateView builds the bill from the cart held in DataSingleton. Each cached product and its
 * quantity becomes a sale item and a display line, and their products add up to total. The fields
 * items and total are shared with onPayButtonClick, which pays first and only then completes param
 * and queues ProductSaleJob behind a progress dialog. The job's ProductSaleResponse arrives in
 * onEventMainThread, which closes that dialog and acts on the status.
 */
package com.belleno.koala;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.job.ProductSaleJob;
import com.belleno.koala.infrastructure.param.ProductSaleParam;
import com.belleno.koala.infrastructure.response.ProductSaleResponse;
import com.belleno.koala.infrastructure.response.ShopResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;
import com.belleno.koala.stubs.PaymentGateway;

import java.util.ArrayList;
import java.util.List;

/**
 * Bill of the cart: the delivery summary ("info") and the sale param ("param") from the delivery
 * form, the cart lines and the total. Paying asks the payment service; only a paid answer's
 * reference sends the sale (ProductSaleJob), and a confirmed sale empties the cart.
 */
public class ShopBillConfirmFragment extends BaseFragment {

    @InjectView(R.id.shop_bill_info)
    TextView billInfo;

    @InjectView(R.id.shop_bill_items)
    TextView billItems;

    @InjectView(R.id.shop_bill_total)
    TextView billTotal;

    /**
     * Comes from the "param" argument and is completed only after a payment reference is obtained.
     */
    ProductSaleParam param;
    /**
     * Sale items built in onCreateView and sent as param's item list, in the iteration order of
     * cachedProductItems' values.
     */
    List<ProductSaleParam.ProductSaleItem> items;
    /**
     * Whole-currency sum of quantity times price. For example, 2 x 180 plus 1 x 50 gives 410. It
     * is shown in billTotal and sent to the payment service as text.
     */
    int total;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_shop_bill, container, false);

        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);

        // The arguments must hold "param" and "info". With no arguments set, getArguments returns
        // null and this line throws.
        param = (ProductSaleParam) getArguments().getSerializable("param");
        items = new ArrayList<>();
        total = 0;
        String lines = "";
        // Quantities are looked up by product id, so every cached product needs an entry in
        // cachedProductQty. A missing one becomes the text "null", and parseInt below throws.
        for (ShopResponse.Product product : DataSingleton.getInstance().cachedProductItems.values()) {
            String qty = String.valueOf(DataSingleton.getInstance().cachedProductQty.get(product.getId()));
            items.add(new ProductSaleParam.ProductSaleItem(product.getId(), qty, product.getPrice()));
            lines += line(getActivity(), product.getName(), qty, product.getPrice());
            // Quantity and price must be whole-number strings, since parseInt rejects text like
            // "12.5". An empty cart leaves total at 0 and no item lines.
            total += Integer.parseInt(qty) * Integer.parseInt(product.getPrice());
        }
        billInfo.setText(getArguments().getString("info"));
        billItems.setText(lines);
        billTotal.setText(getString(R.string.shop_total) + ":\t" + getString(R.string.ShopCurrency) + " " + total);
        return v;
    }

    /** One item line, e.g. "Koala plush toy: 2 x $ 180". */
    static String line(Context context, String name, String quantity, String price) {
        // ShopHistoryDetailFragment also uses this, so both screens list items in the same form.
        // The tab separates name from amount, and the trailing newline ends each line.
        return name + ":\t" + quantity + " x " + context.getString(R.string.ShopCurrency) + " " + price + "\n";
    }

    @OnClick(R.id.shop_bill_pay)
    public void onPayButtonClick() {
        // The payment service gets the displayed item text and the total as text. A null reference
        // means unpaid, and nothing is sent to the server.
        String paymentRef = PaymentGateway.getInstance().pay(billItems.getText().toString(), String.valueOf(total));
        if (paymentRef == null) {
            Toast.makeText(getActivity(), getString(R.string.shop_unpaid), Toast.LENGTH_LONG).show();
            return;
        }
        // These four values go into param only after a non-null reference, so ProductSaleJob is
        // queued only with a payment reference.
        param.setUserId(DataSingleton.getInstance().getUserInfo().getId());
        param.setSessionKey(DataSingleton.getInstance().getSessionId(sharedPreferences));
        param.setItemList(items);
        param.setPaymentRef(paymentRef);
        // The dialog is kept in progressDialog so onEventMainThread can cancel it when the sale's
        // response arrives.
        progressDialog = DataSingleton.getInstance().showDialog(getActivity());
        jobManager.addJobInBackground(new ProductSaleJob(param));
    }

    public void onEventMainThread(ProductSaleResponse response) {
        progressDialog.cancel();
        // On status 1 both cart maps are cleared before switching to a new ShopListFragment, so
        // the shop starts from an empty cart.
        if (response.getResponsestatus() == 1) {
            DataSingleton.getInstance().cachedProductItems.clear();
            DataSingleton.getInstance().cachedProductQty.clear();
            MainFragmentActivity.initFragment(new ShopListFragment());
        } else if (response.getResponsestatus() == 98) {
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
        }
        // The server's message is shown for every status, after the screen change in the first two
        // cases.
        Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
