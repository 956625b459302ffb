/*
 * Binds the shop list fragment's views onto the target after the base fragment's binding. It
 * stores the banner image and attaches click listeners that forward to the cart and history
 * handlers. reset clears the banner reference after the base reset.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

public class ShopListFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.belleno.koala.ShopListFragment target, Object source) {
        // The parent's fields are bound first, so this binding adds to what the base fragment sets
        // up.
        com.belleno.koala.BaseFragment$$ViewInjector.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.shop_banner_img, "field 'headerBanner'");
        target.headerBanner = (android.widget.ImageView) view;
        // The cart and history buttons are not stored on the target; only their listeners hold it,
        // through the captured final parameter.
        view = finder.findRequiredView(source, R.id.shop_cart_button, "method 'onShopCartButtonClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onShopCartButtonClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.shop_history_button, "method 'onShopHistoryButtonClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onShopHistoryButtonClick();
                    }
                }
        );
    }

    public static void reset(com.belleno.koala.ShopListFragment target) {
        com.belleno.koala.BaseFragment$$ViewInjector.reset(target);

        // Only headerBanner is cleared; the two button listeners stay attached to their views.
        target.headerBanner = null;
    }
}
