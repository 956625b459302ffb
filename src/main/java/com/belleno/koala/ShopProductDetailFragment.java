/*
 * Shows one product passed in the "product" argument and lets the user add a chosen quantity to
 * the cart held in DataSingleton. onCreateView fills the name, detail, formatted price and image,
 * and disables the spinner and button when stock is zero or less. Adding to the cart stores the
 * product in cachedProductItems and adds the quantity to cachedProductQty under the product id,
 * then opens the cart screen.
 */
package com.belleno.koala;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.response.ShopResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;
import com.squareup.picasso.Picasso;

import java.text.NumberFormat;

public class ShopProductDetailFragment extends BaseFragment {

    @InjectView(R.id.shop_content_img)
    ImageView shopContentImg;

    @InjectView(R.id.shop_content_header)
    TextView shopContentHeader;

    @InjectView(R.id.shop_content)
    TextView shopContent;

    @InjectView(R.id.shop_content_price)
    TextView shopPrice;

    @InjectView(R.id.shop_add_to_cart)
    TextView shopButton;

    @InjectView(R.id.spinner)
    Spinner shopQtySpinner;

    ShopResponse.Product mProduct;

    @OnClick(R.id.shop_add_to_cart)
    public void onAddToCartButtonClick() {
        // Spinner entries must be strings holding integers; otherwise the cast or Integer.valueOf
        // throws.
        String selectedStr = (String) shopQtySpinner.getSelectedItem();
        Integer selectedInt = Integer.valueOf(selectedStr);

        if (selectedInt > 0) {
            // Stored on every add, so a product already in the cart is replaced by this object
            // under the same id.
            DataSingleton.getInstance().cachedProductItems.put(mProduct.getId(), mProduct);

            // add to the quantity already in the cart
            if (DataSingleton.getInstance().cachedProductQty.containsKey(mProduct.getId())) {
                Integer qty = DataSingleton.getInstance().cachedProductQty.get(mProduct.getId());
                // If the cart already holds 2 and the user picks 3, the stored quantity becomes 5.
                selectedInt = qty + selectedInt;
            }

            DataSingleton.getInstance().cachedProductQty.put(mProduct.getId(), selectedInt);
            MainFragmentActivity.changeFragment(new ShopMyCartFragment());
        } else {
            Toast.makeText(getActivity(), getString(R.string.ShopDetailViewController_Invalid_Qty),
                    Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.shop_tnc_button)
    public void onTermsCLicked() {
        showDialog(true, getString(R.string.ContactUsViewController_HotelTitle),
                mProduct.getTnc(), true).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_shop_detail, container, false);

        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);

        // The arguments must carry "product"; without it mProduct is null and the next line
        // throws.
        mProduct = (ShopResponse.Product) getArguments().getSerializable("product");
        shopContentHeader.setText(mProduct.getName());
        shopContent.setText(mProduct.getDetail());
        // Price and stock arrive as strings and are parsed as whole numbers, so an empty or
        // decimal value throws. A price of "12000" is grouped by the default locale, for example
        // as 12,000.
        String text = getString(R.string.ShopCurrency) + " " + NumberFormat.getNumberInstance().format(Integer.parseInt(mProduct.getPrice()));
        shopPrice.setText(text);
        Integer stock = Integer.parseInt(mProduct.getStock());

        // Runs after ButterKnife.inject, so setClickable(false) overrides the clickability that
        // the click listener binding switched on.
        if(stock > 0) {
            shopQtySpinner.setEnabled(true);
            shopButton.setClickable(true);
            shopButton.setText(getString(R.string.ShopDetailViewController_AddToCart));
        } else {
            shopQtySpinner.setEnabled(false);
            shopButton.setClickable(false);
            shopButton.setText(getString(R.string.OutOfStock));
        }

        // With no thumbnail, the image view keeps whatever its layout sets.
        if (mProduct.getThumb() != null) {
            Picasso.with(getActivity())
                    .load(mProduct.getThumb())
                    .config(Bitmap.Config.RGB_565)
                    .noFade()
                    .into(shopContentImg);
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, including on return to this screen.
        eventBus.post(new ShowMenuResponse(true));
    }

}
