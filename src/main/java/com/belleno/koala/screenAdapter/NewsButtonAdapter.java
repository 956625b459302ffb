package com.belleno.koala.screenAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belleno.koala.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * The row of type buttons: items are the type keys, each button shows the text at the same index.
 * The first button is marked chosen, as its type is shown first.
 */
public class NewsButtonAdapter extends ArrayAdapter<String> {
    private final ArrayList<String> texts;
    private int chosen = 0;

    public NewsButtonAdapter(Context context, ArrayList<String> keys, ArrayList<String> texts, EventBus eventBus) {
        super(context, R.layout.news_button_item, keys);
        this.texts = texts;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView button = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.news_button_item, parent, false));
        button.setText(texts.get(position));
        // Activated, not selected: the list resets its children's selected state when it lays them out.
        button.setActivated(position == chosen);
        return button;
    }

    public void resetItems() {
        chosen = -1;
        notifyDataSetChanged();
    }

    public void onClickItem(int position) {
        chosen = position;
        notifyDataSetChanged();
    }
}
