/*
 * Fills news rows from the list of the chosen type, reusing recycled rows and loading each
 * thumbnail asynchronously with Picasso. removeAll empties the list before another type's news is
 * added.
 */
package com.belleno.koala.screenAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belleno.koala.R;
import com.belleno.koala.infrastructure.response.NewsListResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The news rows of the chosen type: thumbnail, title, date and brief.
 */
public class NewsDetailAdapter extends ArrayAdapter<NewsListResponse.News> {
    public NewsDetailAdapter(Context context, List<NewsListResponse.News> items) {
        super(context, R.layout.news_item, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.news_item, parent, false);
        NewsListResponse.News news = getItem(position);
        ((TextView) row.findViewById(R.id.news_item_title)).setText(news.getTitle());
        ((TextView) row.findViewById(R.id.news_item_date)).setText(news.getDate());
        ((TextView) row.findViewById(R.id.news_item_brief)).setText(news.getBrief());
        // Picasso loads in the background and cancels an earlier request on the same ImageView, so
        // a fast-scrolled row does not end up showing a thumbnail from an earlier item.
        Picasso.with(getContext()).load(news.getThumb()).into((ImageView) row.findViewById(R.id.news_item_thumb));
        return row;
    }

    /**
     * clear notifies the list by default, so the rows vanish at once.
     */
    public void removeAll() {
        clear();
    }
}
