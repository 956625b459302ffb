/*
 * Binds cart products to rows whose quantity comes from the shared cart cache, keyed by product
 * id, and whose remove button deletes that product from the cache. The adapter's own list is not
 * changed by a removal. It posts an event on the bus it was given, and the list changes only when
 * replaceWith is called with new items.
 */
package com.belleno.koala.screenAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.R;
import com.belleno.koala.infrastructure.response.RemoveMyCartItemResponse;
import com.belleno.koala.infrastructure.response.ShopResponse;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Cart rows: name, quantity from DataSingleton.cachedProductQty and price; the remove button
 * drops the product from both caches and posts RemoveMyCartItemResponse.
 */
public class MyCartAdapter extends ArrayAdapter<ShopResponse.Product> {
    /**
     * Bus given by the owner. Each remove click posts one RemoveMyCartItemResponse on it.
     */
    EventBus eventBus;

    public MyCartAdapter(Context context, List<ShopResponse.Product> items, EventBus eventBus) {
        super(context, R.layout.row_my_cart, items);
        this.eventBus = eventBus;
    }

    /**
     * clear and addAll each notify the list by default, so the rows redraw with the new items.
     */
    public void replaceWith(List<ShopResponse.Product> items) {
        clear();
        addAll(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, so its remove listener is replaced on every bind and always
        // acts on the product now shown.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.row_my_cart, parent, false);
        // The quantity line joins the cached quantity, the currency string and the price, e.g.
        // quantity 2 and price 30 give "2 x <currency> 30".
        final ShopResponse.Product product = getItem(position);
        ((TextView) row.findViewById(R.id.row_cart_name)).setText(product.getName());
        ((TextView) row.findViewById(R.id.row_cart_qty)).setText(DataSingleton.getInstance().cachedProductQty.get(product.getId())
                + " x " + getContext().getString(R.string.ShopCurrency) + " " + product.getPrice());
        row.findViewById(R.id.row_cart_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both caches are cleared by the same id; the row itself stays until the list is
                // replaced.
                DataSingleton.getInstance().cachedProductItems.remove(product.getId());
                DataSingleton.getInstance().cachedProductQty.remove(product.getId());
                eventBus.post(new RemoveMyCartItemResponse());
            }
        });
        return row;
    }
}
