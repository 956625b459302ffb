/*
 * Shows vouchers with a thumbnail and text, and in redeem mode adds a per-row remove control.
 * Removal only changes the shared voucher cache and posts an event on the given bus; the adapter's
 * list changes only through replaceWith or removeAll. The isRedeemMode flag is read each time a
 * row is bound.
 */
package com.belleno.koala.screenAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belleno.koala.DataSingleton;
import com.belleno.koala.R;
import com.belleno.koala.infrastructure.response.RemoveVouchersResponse;
import com.belleno.koala.infrastructure.response.VoucherResponse;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Voucher rows: thumbnail, title and display text. In redeem mode each row has a remove control
 * that takes the voucher out of DataSingleton's redeem cache and posts RemoveVouchersResponse.
 */
public class VoucherAdapter extends ArrayAdapter<VoucherResponse.VoucherItem> {
    private EventBus eventBus;
    /**
     * Public and read in getView, so a change shows only after the list redraws, e.g. after
     * notifyDataSetChanged.
     */
    public boolean isRedeemMode;

    public VoucherAdapter(Context context, ArrayList<VoucherResponse.VoucherItem> items, EventBus eventBus) {
        super(context, R.layout.cell_voucher, items);
        this.eventBus = eventBus;
    }

    public void removeAll() {
        clear();
    }

    /**
     * clear and addAll each notify by default.
     */
    public void replaceWith(ArrayList<VoucherResponse.VoucherItem> items) {
        clear();
        addAll(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.cell_voucher, parent, false);
        final VoucherResponse.VoucherItem item = getItem(position);
        ((TextView) v.findViewById(R.id.vouchers_cell_title)).setText(item.getTitle());
        ((TextView) v.findViewById(R.id.vouchers_cell_content)).setText(item.getDisplayContent());
        ImageView thumb = (ImageView) v.findViewById(R.id.vouchers_cell_img);
        // Skips loading for a null or empty thumbnail URL.
        if (item.getThumb() != null && !"".equals(item.getThumb())) {
            // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4 and has no alpha. noFade
            // shows the image without the fade-in.
            Picasso.with(getContext()).load(item.getThumb()).config(Bitmap.Config.RGB_565).noFade().into(thumb);
        }
        View remove = v.findViewById(R.id.vouchers_cell_remove);
        // GONE, not INVISIBLE, so the hidden control takes no room in the row.
        remove.setVisibility(isRedeemMode ? View.VISIBLE : View.GONE);
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The voucher is removed from the cache by id, and the row stays until the list is
                // replaced.
                DataSingleton.getInstance().cachedVoucherItems.remove(item.getId());
                eventBus.post(new RemoveVouchersResponse());
            }
        });
        return v;
    }
}
