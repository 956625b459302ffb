/*
 * Shows the club title, the first package's display text and the price with a currency prefix, all
 * taken from the arguments. On confirm it opens MembershipFromFragment with a copy of those same
 * arguments. Each resume posts ShowMenuResponse(true).
 */
package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.response.MembershipDetailResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;

/**
 * The package and price to confirm before the buyer form. The purchase screen gives "membershipId",
 * "detail" (its first package is the one chosen) and "price"; the form gets the same.
 */
public class MembershipPrePurchaseFragment extends BaseFragment {
    @InjectView(R.id.member_prestige_club) TextView memberName;
    @InjectView(R.id.member_package) TextView memberPackage;
    @InjectView(R.id.member_price) TextView memberPrice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_membership_prepurchase, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        MembershipDetailResponse.MembershipDetailInfo detail =
                (MembershipDetailResponse.MembershipDetailInfo) getArguments().getSerializable("detail");
        memberName.setText(detail.getTitle());
        // Only package 0 is shown, which is the same package MembershipFromFragment later submits.
        memberPackage.setText(detail.getMembershipPackage().get(0).getDisplayContent());
        // The currency string is prepended with nothing in between. For example, price "120" shows
        // as the prefix followed directly by 120.
        memberPrice.setText(getString(R.string.ShopCurrency) + getArguments().getString("price"));
        return v;
    }

    @OnClick(R.id.button_confirm)
    public void onConfirmButtonClick() {
        MembershipFromFragment membershipFromFragment = new MembershipFromFragment();
        // new Bundle(getArguments()) copies the top-level mappings. membershipId, detail and price
        // therefore reach the form under the same keys without this fragment's bundle being
        // shared.
        membershipFromFragment.setArguments(new Bundle(getArguments()));
        MainFragmentActivity.changeFragment(membershipFromFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
