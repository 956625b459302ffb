/*
 * Binds the product detail screen's image, text views, add-to-cart button and quantity spinner
 * onto the target after the base fragment's binding. It attaches click listeners that forward the
 * add-to-cart and terms buttons to their handlers. The terms button is not stored. reset nulls the
 * six stored fields after the base reset.
 */
package com.belleno.koala;

import android.view.View;

import butterknife.ButterKnife;

public class ShopProductDetailFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.belleno.koala.ShopProductDetailFragment target, Object source) {
        com.belleno.koala.BaseFragment$$ViewInjector.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.shop_content_img, "field 'shopContentImg'");
        target.shopContentImg = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.shop_content_header, "field 'shopContentHeader'");
        target.shopContentHeader = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.shop_content, "field 'shopContent'");
        target.shopContent = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.shop_content_price, "field 'shopPrice'");
        target.shopPrice = (android.widget.TextView) view;
        // Setting a click listener makes the view clickable. Any later setClickable(false) in the
        // fragment must therefore run after this binding to take effect.
        view = finder.findRequiredView(source, R.id.shop_add_to_cart, "field 'shopButton' and method 'onAddToCartButtonClick'");
        target.shopButton = (android.widget.TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onAddToCartButtonClick();
                    }
                }
        );
        // The quantity spinner is found by the generic id R.id.spinner, so the detail layout must
        // contain exactly that id.
        view = finder.findRequiredView(source, R.id.spinner, "field 'shopQtySpinner'");
        target.shopQtySpinner = (android.widget.Spinner) view;
        // Only a listener is attached; no field keeps this view, so reset has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.shop_tnc_button, "method 'onTermsCLicked'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onTermsCLicked();
                    }
                }
        );
    }

    public static void reset(com.belleno.koala.ShopProductDetailFragment target) {
        com.belleno.koala.BaseFragment$$ViewInjector.reset(target);

        target.shopContentImg = null;
        target.shopContentHeader = null;
        target.shopContent = null;
        target.shopPrice = null;
        target.shopButton = null;
        target.shopQtySpinner = null;
    }
}
