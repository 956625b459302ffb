/*
 * Shows one voucher passed in through the fragment arguments under the key "item" and offers
 * redeem, transfer and terms actions. onCreateView binds the views and then fills them, keeping
 * the voucher in the item field for the click handlers. Redeem caches the voucher by its id in
 * DataSingleton before opening the redeem list. Transfer passes the voucher to the transfer screen
 * in a new arguments bundle under the same key.
 */
package com.belleno.koala;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.infrastructure.response.VoucherResponse;
import com.belleno.koala.module.AndroidInjection;
import com.squareup.picasso.Picasso;

public class VouchersDetailFragment extends BaseFragment
{

    @InjectView(R.id.shop_content_img) ImageView voucherImageView;
    @InjectView(R.id.shop_content_header) TextView titleTextView;
    @InjectView(R.id.shop_content) TextView contentTextView;
    @InjectView(R.id.transfer_button) TextView transferButton;

    VoucherResponse.VoucherItem item;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.activity_vouchers_detail, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);

        setupContent();
        return v;
    }

    private void setupContent() {
        // The arguments must hold a VoucherItem under "item"; a missing bundle or key fails here,
        // before any view is set.
        item = (VoucherResponse.VoucherItem) getArguments().getSerializable("item");
        titleTextView.setText(item.getTitle());
        contentTextView.setText(item.getBrief());
        // Picasso decodes the image as RGB_565, two bytes per pixel instead of four, and skips the
        // fade-in; with no image URL the view keeps its layout content.
        if (item.getImage() != null)
            Picasso.with(getActivity()).load(item.getImage()).config(Bitmap.Config.RGB_565).noFade().into(voucherImageView);
        // Only the exact string "0" hides the transfer button, and INVISIBLE keeps its space in
        // the layout; any other value, null included, leaves it shown.
        if ("0".equals(item.getCantransfer())) {
            transferButton.setVisibility(View.INVISIBLE);
        }
    }

    private void putVoucherItemToNextFragment(Fragment fragment, VoucherResponse.VoucherItem item) {
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        fragment.setArguments(args);
        MainFragmentActivity.changeFragment(fragment);
    }

    @OnClick (R.id.redeem_button)
    public void onRedeemButtonClicked() {
        // The redeem list is opened without arguments; the voucher is handed over through the
        // shared cache keyed by its id instead.
        DataSingleton.getInstance().cachedVoucherItems.put(item.getId(), item);
        VouchersRedeemListFragment vouchersRedeemListFragment = new VouchersRedeemListFragment();
        MainFragmentActivity.changeFragment(vouchersRedeemListFragment);
    }

    @OnClick (R.id.transfer_button)
    public void onTransferButtonClicked() {
        VouchersTransferFragment vouchersTransferFragment = new VouchersTransferFragment();
        putVoucherItemToNextFragment(vouchersTransferFragment, item);
    }

    @OnClick (R.id.tnc_button)
    public void onTermsCLicked() {
        if ("en".equals(DataSingleton.getInstance().getCurrentLanguage())) {
            showDialog(true, getString(R.string.ContactUsViewController_HotelTitle), item.getTnc(), true).show();
        } else {
            showDialog(true, getString(R.string.ContactUsViewController_HotelTitle), item.getTnc(), true).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
