package com.belleno.koala.screenAdapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.belleno.koala.infrastructure.response.*;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

// PLACEHOLDER: written by its issue.
public class MyCartAdapter extends ArrayAdapter<ShopResponse.Product> {
    public MyCartAdapter(Context context, List<ShopResponse.Product> items, EventBus eventBus) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
    public void replaceWith(List<ShopResponse.Product> items) { clear(); addAll(items); }
}
