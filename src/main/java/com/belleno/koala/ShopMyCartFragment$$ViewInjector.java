/*
 * Binds the cart screen's views after the base fragment's binding. The confirm and buy-more
 * TextViews are stored and forward clicks to their handlers, and the cart ListView is stored.
 * reset nulls all three after the base reset.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

public class ShopMyCartFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.belleno.koala.ShopMyCartFragment target, Object source) {
        com.belleno.koala.BaseFragment$$ViewInjector.inject(finder, target, source);

        View view;
        // One lookup serves both the field and the click binding. The description string names
        // both in the error raised when the id is missing.
        view = finder.findRequiredView(source, R.id.confirm_order_button, "field 'confirmOrderButton' and method 'onConfirmOrderButtonClick'");
        target.confirmOrderButton = (android.widget.TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onConfirmOrderButtonClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.buy_more_button, "field 'buyMoreButton' and method 'onBuyMoreButtonClick'");
        target.buyMoreButton = (android.widget.TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onBuyMoreButtonClick();
                    }
                }
        );
        // The list view gets no listener here; row behaviour is left to the fragment's adapter.
        view = finder.findRequiredView(source, R.id.my_cart_list, "field 'myCartList'");
        target.myCartList = (android.widget.ListView) view;
    }

    public static void reset(com.belleno.koala.ShopMyCartFragment target) {
        com.belleno.koala.BaseFragment$$ViewInjector.reset(target);

        // Only the references are cleared; the click listeners stay on their views.
        target.confirmOrderButton = null;
        target.buyMoreButton = null;
        target.myCartList = null;
    }
}
