/*
 * Fills each membership row from a MembershipInfo. A joined club shows the card number and expiry
 * line, and any other club shows its brief with a not-joined note. Picasso loads the card thumb
 * for a joined club or the club image for any other, into the row's image view.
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
import com.belleno.koala.infrastructure.response.MembershipResponse;
import com.belleno.koala.infrastructure.response.model.Membership;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * A club per row: the user's card number and expiry where joined, else the club's brief.
 */
public class MembershipAdapter extends ArrayAdapter<MembershipResponse.MembershipInfo> {
    public MembershipAdapter(Context context, List<MembershipResponse.MembershipInfo> items) {
        super(context, R.layout.row_membership, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; every view is set again below, so an old row
        // shows no stale text or image.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.row_membership, parent, false);
        MembershipResponse.MembershipInfo info = getItem(position);
        // Null whenever the club is not joined, whatever getCard holds; a joined club whose
        // getCard is null also falls back to the brief.
        Membership card = info.isJoined() ? info.getCard() : null;
        ((TextView) row.findViewById(R.id.membership_row_title)).setText(info.getTitle());
        ((TextView) row.findViewById(R.id.membership_row_detail)).setText(card != null
                ? card.getCardNo() + "\n" + card.getExpDate(getContext().getString(R.string.MembershipInfoViewController_ExpiryDate))
                : info.getBrief() + "\n" + getContext().getString(R.string.membership_not_joined));
        // The placeholder shows while loading; calling into on a reused ImageView replaces that
        // view's earlier Picasso request, so images from an old row do not land here.
        Picasso.with(getContext())
                .load(card != null ? card.getThumb() : info.getImage())
                .placeholder(R.mipmap.membercard_1)
                .into((ImageView) row.findViewById(R.id.membership_row_img));
        return row;
    }
}
