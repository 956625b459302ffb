/*
 * Shows outlets and turns a tap on a row into navigation to the booking form. The outlet object is
 * passed in the form's arguments, and the main activity is asked to show the form. replaceOneByOne
 * swaps the whole list with a single redraw.
 */
package com.belleno.koala.screenAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belleno.koala.MainFragmentActivity;
import com.belleno.koala.R;
import com.belleno.koala.ReservationFormFragment;
import com.belleno.koala.infrastructure.response.OutletListResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Rows of the outlet list: image, name and brief. A row opens the booking form with its outlet
 * under "Outlet".
 */
public class ReservationAdapter extends ArrayAdapter<OutletListResponse.Outlet> {

    public ReservationAdapter(Context context, ArrayList<OutletListResponse.Outlet> outlets) {
        super(context, R.layout.row_reservation, outlets);
    }

    public void replaceOneByOne(ArrayList<OutletListResponse.Outlet> outlets) {
        // Auto notify is turned off so the clear and each add do not each redraw the list. The
        // single notifyDataSetChanged at the end also turns ArrayAdapter's auto notify back on.
        setNotifyOnChange(false);
        clear();
        for (OutletListResponse.Outlet outlet : outlets) {
            add(outlet);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.row_reservation, parent, false);
        final OutletListResponse.Outlet outlet = getItem(position);
        ((TextView) row.findViewById(R.id.outlet_name)).setText(outlet.getName());
        ((TextView) row.findViewById(R.id.outlet_brief)).setText(outlet.getBrief());
        // Loads only when there is an image URL with text; a null or empty URL skips Picasso.
        if (outlet.getImage() != null && !outlet.getImage().isEmpty()) {
            Picasso.with(getContext()).load(outlet.getImage()).into((ImageView) row.findViewById(R.id.outlet_image));
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle arguments = new Bundle();
                // The outlet is passed as a Serializable under "Outlet", so the form must read
                // that same key.
                arguments.putSerializable("Outlet", outlet);
                ReservationFormFragment form = new ReservationFormFragment();
                form.setArguments(arguments);
                // Static call; the activity swaps its shown fragment to the form.
                MainFragmentActivity.changeFragment(form);
            }
        });
        return row;
    }
}
