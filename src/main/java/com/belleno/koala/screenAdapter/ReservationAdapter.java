package com.belleno.koala.screenAdapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.belleno.koala.infrastructure.response.*;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

// PLACEHOLDER: written by its issue.
public class ReservationAdapter extends ArrayAdapter<OutletListResponse.Outlet> {
    public ReservationAdapter(Context context, ArrayList<OutletListResponse.Outlet> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
    public void replaceOneByOne(ArrayList<OutletListResponse.Outlet> items) { clear(); addAll(items); }
}
