package com.belleno.koala.screenAdapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.belleno.koala.infrastructure.response.*;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

// PLACEHOLDER: written by its issue.
public class VoucherAdapter extends ArrayAdapter<VoucherResponse.VoucherItem> {
    public VoucherAdapter(Context context, ArrayList<VoucherResponse.VoucherItem> items, EventBus eventBus) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
    public boolean isRedeemMode;
    public void removeAll() { clear(); }
    public void replaceWith(ArrayList<VoucherResponse.VoucherItem> items) { clear(); addAll(items); }
}
