package com.belleno.koala.screenAdapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.belleno.koala.infrastructure.response.*;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

// PLACEHOLDER: written by its issue.
public class NewsButtonAdapter extends ArrayAdapter<String> {
    public NewsButtonAdapter(Context context, ArrayList<String> keys, ArrayList<String> texts, EventBus eventBus) {
        super(context, android.R.layout.simple_list_item_1, keys);
    }
    public void resetItems() {}
    public void onClickItem(int position) {}
}
