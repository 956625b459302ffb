package com.belleno.koala.screenAdapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.belleno.koala.infrastructure.response.*;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

// PLACEHOLDER: written by its issue.
public class NewsDetailAdapter extends ArrayAdapter<NewsListResponse.News> {
    public NewsDetailAdapter(Context context, List<NewsListResponse.News> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
    public void removeAll() { clear(); }
}
