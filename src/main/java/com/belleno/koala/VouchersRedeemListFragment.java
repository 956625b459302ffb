/*
 * Shows the cached vouchers in redeem mode. Each resume builds a fresh adapter and fills it from
 * the shared cache's values, and a RemoveVouchersResponse event reloads the list from the same
 * cache. The redeem button swaps to the redeem screen through changeFragment, while the add-more
 * button goes to the voucher list through initFragment.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.response.RemoveVouchersResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.infrastructure.response.VoucherResponse;
import com.belleno.koala.module.AndroidInjection;
import com.belleno.koala.screenAdapter.VoucherAdapter;

import java.util.ArrayList;

public class VouchersRedeemListFragment extends BaseFragment {
    @InjectView(R.id.redeemListView) ListView redeemListView;
    VoucherAdapter voucherAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_vouchers_redeem_list, container, false);
        // Injection runs before view binding, so inherited fields such as eventBus are set by the
        // time onResume uses them.
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);

        return v;
    }

    @OnClick (R.id.redeem_button)
    public void onRedeemButtonClicked() {
        MainFragmentActivity.changeFragment(new VouchersRedeemFragment());
    }
    @OnClick (R.id.add_more_button)
    public void onMoreButtonClicked() {
        MainFragmentActivity.initFragment(new VouchersFragment());
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(Boolean.TRUE));

        // A new, empty adapter is made on every resume, and redeem mode is switched on before the
        // adapter is attached to the list.
        ArrayList<VoucherResponse.VoucherItem> arr = new ArrayList<>();
        voucherAdapter = new VoucherAdapter(getActivity(), arr, eventBus);
        voucherAdapter.isRedeemMode = true;
        redeemListView.setAdapter(voucherAdapter);

        // replaceWith gets a new list copied from the cache's values, so later changes to the
        // cache show only after another replaceWith.
        voucherAdapter.replaceWith(new ArrayList<>(DataSingleton.getInstance().cachedVoucherItems.values()));
    }

    /**
     * Called on the main thread through EventBus naming. It ignores the response's contents and
     * rebuilds the list from the cache, relying on onResume having already created voucherAdapter.
     */
    public void onEventMainThread(RemoveVouchersResponse response) {
        ArrayList<VoucherResponse.VoucherItem> arr = new ArrayList<>(DataSingleton.getInstance().cachedVoucherItems.values());
        voucherAdapter.replaceWith(arr);
    }
}
