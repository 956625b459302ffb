/*
 * Shows the signed-in user's vouchers grouped by type, with a horizontal strip of type buttons and
 * a history bar with sent, redeemed and received tabs. onActivityCreated queues a VoucherJob for
 * the user's id, and the VoucherResponse that arrives in onEventMainThread builds the type
 * buttons, stores every voucher group in voucherInfoList and picks a type to show.
 * showVouchersListByType filters voucherInfoList into selectedItemList, formats each item's
 * display text and refills voucherAdapter, which onResume creates, so onResume must have run
 * before any list is shown. Tapping a row that is not history passes its item to
 * VouchersDetailFragment.
 */
package com.belleno.koala;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.belleno.koala.infrastructure.job.VoucherJob;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.infrastructure.response.VoucherResponse;
import com.belleno.koala.module.AndroidInjection;
import com.belleno.koala.screenAdapter.NewsButtonAdapter;
import com.belleno.koala.screenAdapter.VoucherAdapter;

import java.util.ArrayList;

import org.lucasr.twowayview.TwoWayView;

public class VouchersFragment extends BaseFragment {
    @InjectView(R.id.member_free_button)
    @Optional
    TextView memberFreeButton;
    @InjectView(R.id.member_dining_button)
    @Optional
    TextView memberDiningButton;
    @InjectView(R.id.member_room_button)
    @Optional
    TextView memberRoomButton;
    @InjectView(R.id.member_spa_button)
    @Optional
    TextView memberSpaButton;
    @InjectView(R.id.member_event_button)
    @Optional
    TextView memberEventButton;
    @InjectView(R.id.member_history_button)
    @Optional
    TextView memberHistoryButton;
    @InjectView(R.id.history_bar)
    @Optional
    RelativeLayout historyBar;
    @InjectView(R.id.voucher_list)
    @Optional
    ListView voucherList;
    @InjectView(R.id.horizontal_button_list)
    TwoWayView buttonList;
    @InjectView(R.id.iv_left_arrow)
    ImageView leftArrow;
    @InjectView(R.id.iv_right_arrow)
    ImageView rightArrow;
    @InjectView(R.id.vouchers_send_to)
    @Optional
    TextView vouchersSendTo;
    @InjectView(R.id.voucher_redeem)
    @Optional
    TextView voucherRedeem;
    @InjectView(R.id.redeemTextView)
    @Optional
    TextView vouchersRedeemTextView;
    @InjectView(R.id.vouchers_received_from)
    @Optional
    TextView vouchersReceivedFrom;

    /**
     * Pixel width of the default display and its density; both are filled in onCreateView.
     */
    private int screenWidth = 0;
    private float density = 1F;

    /**
     * voucherAdapter is replaced on each onResume. selectedItemList holds the rows now shown and
     * is null until the first showVouchersListByType. voucherInfoList holds all voucher groups
     * from the last successful response.
     */
    VoucherAdapter voucherAdapter;
    ArrayList<VoucherResponse.VoucherItem> selectedItemList;
    ArrayList<VoucherResponse.VoucherInfo> voucherInfoList = new ArrayList<>();

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so container only supplies layout params and the
        // fragment manager adds the view.
        View v = inflater.inflate(R.layout.activity_vouchers, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);

        // The list is looked up again from v, giving the same view the injection set;
        // setDivider(null) removes the lines between rows.
        voucherList = (ListView) v.findViewById(R.id.voucher_list);
        voucherList.setDivider(null);

        // size.x is the display width in pixels.
        density = getResources().getDisplayMetrics().density;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        voucherList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position indexes selectedItemList, which matches the adapter rows because both
                // are filled from the same list. Rows marked history ignore the tap.
                boolean isHistory = selectedItemList.get(position).isHistory();
                if (!isHistory)
                    putVoucherItemToNextFragment(new VouchersDetailFragment(), VouchersFragment.this.selectedItemList.get(position));
            }
        });

        // Opens VouchersRedeemListFragment in place of this screen.
        vouchersRedeemTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainFragmentActivity.changeFragment(new VouchersRedeemListFragment());
            }
        });


        return v;
    }

    /**
     * The item is stored as a Serializable under the key "item", so the receiving fragment must
     * read that key.
     */
    private void putVoucherItemToNextFragment(Fragment nextFragment, VoucherResponse.VoucherItem voucherItem) {
        Bundle args = new Bundle();
        args.putSerializable("item", voucherItem);

        nextFragment.setArguments(args);
        MainFragmentActivity.changeFragment(nextFragment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isSkipInit suppresses both the fetch and the arrow wiring. The progress dialog shown
        // here is cancelled in onEventMainThread whatever the response status.
        // Without a user (signed out by a dead session while a screen above this one was shown,
        // the back stack pop briefly brings it back) nothing is fetched.
        if (!isSkipInit && DataSingleton.getInstance().getUserInfo() != null) {
            progressDialog = DataSingleton.getInstance().showDialog(getActivity());
            jobManager.addJobInBackground(new VoucherJob(DataSingleton.getInstance().getUserInfo().getId()));

            // The job is queued even when offline; the toast only tells the user.
            if (!isNetworkAvailable()) {
                Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText),
                        Toast.LENGTH_LONG).show();
            }

            // Scrolls the strip one step back from the first visible button and never before 0;
            // for example, first visible 3 scrolls to 2.
            leftArrow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (buttonList.getFirstVisiblePosition() > 0) {
                        buttonList.smoothScrollToPosition(buttonList.getFirstVisiblePosition() - 1);
                    }
                }
            });
            // Scrolls one step past the last visible button and stops at count - 1; for example,
            // last visible 4 of 7 buttons scrolls to 5, while last visible 6 does nothing.
            rightArrow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (buttonList.getLastVisiblePosition() < buttonList.getCount() - 1) {
                        buttonList.smoothScrollToPosition(buttonList.getLastVisiblePosition() + 1);
                    }
                }
            });
        }
    }

    /**
     * Receives the VoucherJob result through the event bus on the main thread. Status 1 builds the
     * screen, status 98 signs the user out and returns to the main screen, and any other status
     * only shows the server's message.
     */
    public void onEventMainThread(VoucherResponse response) {
        if (response.getResponsestatus() == 1) {
            // Type keys and their display labels are always appended together, so the same index
            // refers to the same type in both lists.
            ArrayList<String> voucherType = new ArrayList<String>();
            ArrayList<String> voucherTypeText = new ArrayList<String>();
            for (VoucherResponse.VouchersType voucherInfo : response.getData().getVoucher().getType()){
                // Repeated types and the three history types are skipped. For example, response
                // types Free, Dining, Free, redeemed give the buttons Free, Dining and then
                // History.
                Boolean hasSameType = false;
                for (String type : voucherType){
                    if(type.equals(voucherInfo.getType())){
                        hasSameType = true;
                    }
                }
                // history types are reached through the History tab, not as their own buttons
                if(voucherInfo.getType().equals("transferin") || voucherInfo.getType().equals("redeemed")
                        || voucherInfo.getType().equals("transferout")){
                    hasSameType = true;
                }
                if(!hasSameType) {
                    voucherType.add(voucherInfo.getType());
                    voucherTypeText.add(voucherInfo.getText());
                }
            }
            // History is appended last, with its localized label as both key and text; taps
            // recognise it by comparing with that same string.
            voucherType.add(getString(R.string.CouponViewController_History));
            voucherTypeText.add(getString(R.string.CouponViewController_History));
            NewsButtonAdapter newsButtonAdapter = new NewsButtonAdapter(getActivity(), voucherType, voucherTypeText, eventBus);
            buttonList.setAdapter(newsButtonAdapter);

            buttonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // The tapped item is cast to String and compared with the History label to
                    // choose between a voucher type and the history bar.
                    String voucherType = (String) parent.getAdapter().getItem(position);
                    if (!voucherType.equals(VouchersFragment.this.getString(R.string.CouponViewController_History))) {
                        showHistoryBar(false);
                        showVouchersListByType(voucherType);
                    } else {
                        showHistoryBar(true);
                        onHistorySendButtonClick();
                    }
                    NewsButtonAdapter newsButtonAdapter = (NewsButtonAdapter) parent.getAdapter();
                    newsButtonAdapter.resetItems();
                    newsButtonAdapter.onClickItem(position);
                }
            });

            // The cast needs the response's list to be an ArrayList at runtime, or a
            // ClassCastException is thrown.
            this.voucherInfoList = (ArrayList<VoucherResponse.VoucherInfo>) response.getData().getVoucher().getVoucher();
            // Item 0 always exists because History is always added; with no regular types it is
            // History, and the sent tab opens.
            String initVoucherType = (String) buttonList.getAdapter().getItem(0);
            if (!initVoucherType.equals(getString(R.string.CouponViewController_History))) {
                showHistoryBar(false);
                showVouchersListByType(initVoucherType);
            } else {
                showHistoryBar(true);
                onHistorySendButtonClick();
            }

            // A second pass over the raw response types shows the first one that is neither a
            // history type nor the History label, replacing the list chosen above.
            Boolean hasVoucher = false;
            for (VoucherResponse.VouchersType type : response.getData().getVoucher().getType()) {
                String firstVoucherType = type.getType();
                if (!getString(R.string.CouponViewController_History).equals(firstVoucherType) && !("redeemed").equals(firstVoucherType)
                        && !("transferin").equals(firstVoucherType) && !("transferout").equals(firstVoucherType)) {
                    showHistoryBar(false);
                    showVouchersListByType(firstVoucherType);
                    hasVoucher = true;
                    break;
                }
            }
            // No regular voucher type was found, so the alert is shown on top of the history list.
            if (!hasVoucher) {
                showDialog(false,
                        getString(R.string.ContactUsViewController_HotelTitle),
                        getString(R.string.CouponViewController_Alert),
                        false).show();
            }
        } else if (response.getResponsestatus() == 98) {
            // The stored user is cleared before switching screens, so the main fragment starts
            // signed out.
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
        // Reached after all three branches, so the dialog from onActivityCreated is always closed.
        progressDialog.cancel();
    }

    /**
     * Rebuilds selectedItemList from scratch and skips any item whose id is a key in
     * cachedVoucherItems. Each kept item gets its history flag, display text and type set on the
     * shared response object. For "redeemed" the text reads the On label with the time, then the
     * transaction code, then the valid-till date, one per line. A type with no group gives an
     * empty list.
     */
    private void showVouchersListByType(String voucherType) {
        selectedItemList = new ArrayList<>();
        for (VoucherResponse.VoucherInfo voucher: voucherInfoList) {
            if (voucherType.equals(voucher.getType())) {
                for (VoucherResponse.VoucherItem item : voucher.getItem()) {
                    if(!DataSingleton.getInstance().cachedVoucherItems.containsKey(item.getId())){
                        item.setHistory(false);
                        if("transferout".equals(voucherType) || "redeemed".equals(voucherType) || "transferin".equals(voucherType)){
                            item.setHistory(true);
                        }
                        // Any type other than the three history types gets the available label,
                        // the valid-till date and the voucher code.
                        String content = "";
                        if("transferout".equals(voucherType)) {
                            content += getString(R.string.CouponViewController_To) + ": " + item.getTransferout().getTo();
                            content += "\n" + getString(R.string.CouponViewController_On) + ": " + item.getTransferout().getTime();
                            content += "\n" + getResources().getString(R.string.CouponViewController_ValidTill) + ". " + item.getExpdate();
                        }else if("redeemed".equals(voucherType)){
                            content += getString(R.string.CouponViewController_On) + ": " + item.getRedeem().getTime();
                            content += "\n" + getString(R.string.CouponViewController_TransactionCode) + ": " + item.getRedeem().getCode();
                            content += "\n" + getResources().getString(R.string.CouponViewController_ValidTill) + ". " + item.getExpdate();
                        }else if("transferin".equals(voucherType)){
                            content += getString(R.string.CouponViewController_From) + ": " + item.getTransferin().getFrom();
                            content += "\n" + getString(R.string.CouponViewController_On) + ": " + item.getTransferin().getTime();
                            content += "\n" + getString(R.string.CouponViewController_TransactionCode) + ": " + item.getTransferin().getCode();
                            content += "\n" + getResources().getString(R.string.CouponViewController_ValidTill) + ". " + item.getExpdate();
                        }else{
                            content += getResources().getString(R.string.CouponViewController_Available);
                            content += "\n" + getResources().getString(R.string.CouponViewController_ValidTill) + ". " + item.getExpdate();
                            content += "\n" + item.getVouchercode();
                        }
                        item.setDisplayContent(content);
                        item.setType(voucherType);
                        selectedItemList.add(item);
                    }
                }
            }
        }
        // Needs voucherAdapter to be set, which happens in onResume; the rows are replaced rather
        // than appended.
        voucherAdapter.removeAll();
        voucherAdapter.addAll(selectedItemList);
    }

    /**
     * to show/hide the history bar
     *
     * @param bValue [true to show the history bar, false to hide it]
     */
    private void showHistoryBar(boolean bValue) {
        // INVISIBLE keeps the bar's space in the layout, unlike GONE.
        if (bValue)
            historyBar.setVisibility(View.VISIBLE);
        else
            historyBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Each history tab colours itself yellow and the other two white, then lists its history type;
     * the three tab handlers differ only in which tab is yellow and which type is listed.
     */
    @OnClick(R.id.vouchers_send_to)
    @Optional
    public void onHistorySendButtonClick() {
        vouchersSendTo.setTextColor(getResources().getColor(R.color.yellow));
        voucherRedeem.setTextColor(getResources().getColor(R.color.white));
        vouchersReceivedFrom.setTextColor(getResources().getColor(R.color.white));
        showVouchersListByType("transferout");
    }

    @OnClick(R.id.voucher_redeem)
    @Optional
    public void onHistoryRedeemButtonClick() {
        vouchersSendTo.setTextColor(getResources().getColor(R.color.white));
        voucherRedeem.setTextColor(getResources().getColor(R.color.yellow));
        vouchersReceivedFrom.setTextColor(getResources().getColor(R.color.white));
        showVouchersListByType("redeemed");
    }

    @OnClick(R.id.vouchers_received_from)
    @Optional
    public void onHistoryReceivedButtonClick() {
        vouchersSendTo.setTextColor(getResources().getColor(R.color.white));
        voucherRedeem.setTextColor(getResources().getColor(R.color.white));
        vouchersReceivedFrom.setTextColor(getResources().getColor(R.color.yellow));
        showVouchersListByType("transferin");
    }

    /**
     * The member buttons pass fixed type keys, which must equal the response's type strings
     * exactly because the comparison is a case-sensitive equals.
     */
    @OnClick(R.id.member_free_button)
    @Optional
    public void onFreeButtonClick() {
        showHistoryBar(false);
        showVouchersListByType("Free");
    }

    @OnClick(R.id.member_dining_button)
    @Optional
    public void onDiningButtonClick() {
        showHistoryBar(false);
        showVouchersListByType("Dining");
    }

    @OnClick(R.id.member_room_button)
    @Optional
    public void onRoomButtonClick() {
        showHistoryBar(false);
        showVouchersListByType("Room");
    }

    @OnClick(R.id.member_spa_button)
    @Optional
    public void onSpaButtonClick() {
        showHistoryBar(false);
        showVouchersListByType("Spa");
    }

    @OnClick(R.id.member_event_button)
    @Optional
    public void onEventButtonClick() {
        showHistoryBar(false);
        showVouchersListByType("Event");
    }

    /**
     * Opens the history bar on the sent tab, as choosing History in the strip does.
     */
    @OnClick(R.id.member_history_button)
    @Optional
    public void onHistoryButtonClick() {
        showHistoryBar(true);
        onHistorySendButtonClick();
    }

    /**
     * Opens MembershipCardListFragment, then dismisses the dialog.
     */
    @Override
    protected void onConfirmClicked() {
        Fragment fragment = new MembershipCardListFragment();
        MainFragmentActivity.changeFragment(fragment);
        dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
        // Creates a fresh adapter on every resume, with the rows shown before it, if any.
        voucherAdapter = new VoucherAdapter(getActivity(), new ArrayList<VoucherResponse.VoucherItem>(), eventBus);
        voucherList.setAdapter(voucherAdapter);
        // selectedItemList is null before the first response. After it, returning to this screen
        // restores the rows last shown.
        if (selectedItemList != null) {
            voucherAdapter.addAll(selectedItemList);
        }
    }
}
