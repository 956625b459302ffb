/*
 * Offers room, dining and spa reservations as three tappable images, each opening another screen
 * or a dialog. Dining opens ReservationListFragment. Spa and non-member room taps open a
 * ContactUsFragment filled with static content. Room taps by members show a dialog instead.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;

public class ReservationPageFragment extends BaseFragment {

    @InjectView(R.id.reservations_room_img) ImageView roomImg;
    @InjectView(R.id.reservations_dining_img) ImageView diningImg;
    @InjectView(R.id.reservations_spa_img) ImageView spaImg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_reservations, container, false);

        AndroidInjection.inject(this);

        ButterKnife.inject(this, v);

        return v;
    }

    @OnClick(R.id.reservations_room_img)
    public void onRoomButtonClick() {
        // A stored user must exist here. For members, the message's newlines are replaced by <br
        // /> tags before the dialog is built.
        if (DataSingleton.getInstance().getUserInfo().isIsmember()) {
            showDialog(true, getString(R.string.ContactUsViewController_HotelTitle),
                    getString(R.string.ReservationPageViewController_ClickRoom).replaceAll("\n", "<br />"), true).show();
        } else {
            ContactUsFragment contactUsFragment = new ContactUsFragment();
            // Content is set before changeFragment, so it is in place before the fragment is
            // shown.
            contactUsFragment.updateContent(getString(R.string.CouponViewController_Room), getString(R.string.CommonStaticHTML_RM));
            MainFragmentActivity.changeFragment(contactUsFragment);
        }
    }

    @OnClick(R.id.reservations_dining_img)
    public void onDiningButtonClick() {
        MainFragmentActivity.changeFragment(new ReservationListFragment());
    }

    @OnClick(R.id.reservations_spa_img)
    public void onSpaButtonClick() {
        ContactUsFragment contactUsFragment = new ContactUsFragment();
        contactUsFragment.updateContent(getString(R.string.ReservationPage_Spa), getString(R.string.CommonStaticHTML_SPA));
        MainFragmentActivity.changeFragment(contactUsFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts ShowMenuResponse(true) on every resume.
        eventBus.post(new ShowMenuResponse(true));
    }
}
