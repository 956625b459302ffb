/*
 * Binds each message's title, date and content to a row. A tap posts that message's id, type and
 * data to the injected EventBus as a MessageClickedResponse. The adapter opens no screen itself,
 * and only a subscriber on the same bus instance gets the event.
 */
package com.belleno.koala.screenAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belleno.koala.R;
import com.belleno.koala.infrastructure.response.MessageClickedResponse;
import com.belleno.koala.infrastructure.response.MessageResponse;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * The user's messages; tapping one posts a MessageClickedResponse so MessageFragment opens its
 * screen.
 */
public class MessageAdapter extends ArrayAdapter<MessageResponse.Message> {
    /**
     * Must be the instance the receiving screen registers on, or taps reach no one.
     */
    private final EventBus eventBus;

    public MessageAdapter(Context context, List<MessageResponse.Message> items, EventBus eventBus) {
        super(context, R.layout.message_item, items);
        this.eventBus = eventBus;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.message_item, parent, false);
        // Final so the click listener below can capture it.
        final MessageResponse.Message message = getItem(position);
        ((TextView) row.findViewById(R.id.message_item_title)).setText(message.getTitle());
        ((TextView) row.findViewById(R.id.message_item_date)).setText(message.getDate());
        ((TextView) row.findViewById(R.id.message_item_content)).setText(message.getContent());
        // A new listener each time replaces the one left on a recycled row, so a tap reports the
        // message now at this position.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts only; the message's read flag and the unread count are left unchanged
                // here.
                eventBus.post(new MessageClickedResponse(message.getId(), message.getType(), message.getData()));
            }
        });
        return row;
    }
}
