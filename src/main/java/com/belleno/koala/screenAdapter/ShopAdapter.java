/*
 * Fills shop rows with each product's name, price or stock label, and thumbnail. The text is
 * chosen from the stock count, and the labels are read through a fragment that must be set before
 * the list draws.
 */
package com.belleno.koala.screenAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belleno.koala.BaseFragment;
import com.belleno.koala.R;
import com.belleno.koala.infrastructure.response.ShopResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shop list rows: thumbnail, name, and price, or the out-of-stock label when none are left.
 */
public class ShopAdapter extends ArrayAdapter<ShopResponse.Product> {
    /**
     * Must be set by setBaseFragment before the first getView, which reads strings through it;
     * while it is null, getView throws NullPointerException.
     */
    BaseFragment baseFragment;

    public ShopAdapter(Context context, List<ShopResponse.Product> items) {
        super(context, R.layout.row_shop, items);
    }

    public void setBaseFragment(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    public void removeAll() {
        clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.row_shop, parent, false);
        ShopResponse.Product product = getItem(position);
        ((TextView) row.findViewById(R.id.row_shop_name)).setText(product.getName());
        ((TextView) row.findViewById(R.id.row_shop_price)).setText(Integer.parseInt(product.getStock()) > 0
                ? baseFragment.getString(R.string.ShopCurrency) + " " + product.getPrice()
                : baseFragment.getString(R.string.OutOfStock));
        // A null thumbnail skips loading.
        if (product.getThumb() != null) {
            Picasso.with(getContext()).load(product.getThumb()).into((ImageView) row.findViewById(R.id.row_shop_img));
        }
        return row;
    }
}
