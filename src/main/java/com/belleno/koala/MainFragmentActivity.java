/*
 * Hosts the app's screens as fragments inside one header-and-footer layout, and animates a sliding
 * right menu and a bottom bar. Navigation goes through static methods that share the fm field.
 * changeFragment pushes a screen onto the back stack, initFragment clears the stack and sets a new
 * root, and startMainFragment picks login, SMS confirmation or the membership card list from
 * DataSingleton state. Most menu and tab handlers check SMS confirmation before opening a screen.
 * While resumed, the activity listens on the EventBus for menu, reset, language and message
 * events.
 */
package com.belleno.koala;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.eventBusAction.BottomBarAnimatedAction;
import com.belleno.koala.infrastructure.response.ChangeLanguageResponse;
import com.belleno.koala.infrastructure.response.MessageResponse;
import com.belleno.koala.infrastructure.response.ResetResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;
import com.path.android.jobqueue.JobManager;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class MainFragmentActivity extends FragmentActivity {

    @InjectView(R.id.right_menu)
    RelativeLayout rightMenu;
    @InjectView(R.id.bottomMenu)
    RelativeLayout bottomMenu;
    @InjectView(R.id.headerMenu)
    RelativeLayout headerMenu;
    @InjectView(R.id.menu_btn_down)
    ImageView menuArrowImageView;

    // left icon
    @InjectView(R.id.icon_home_word)
    TextView iconHomeWord;
    @InjectView(R.id.icon_membership_word)
    TextView iconMembershiWord;
    @InjectView(R.id.icon_vouchers_word)
    TextView iconVouchersWord;
    @InjectView(R.id.icon_reservation_word)
    TextView iconReservationWord;
    @InjectView(R.id.icon_shop_word)
    TextView iconShopWord;

    // right menu
    @InjectView(R.id.left_menu_about_prestige_club_word)
    TextView leftMenuAboutPrestigeClubWord;
    @InjectView(R.id.left_menu_message_word)
    TextView leftMenuMessageWord;
    @InjectView(R.id.left_menu_contact_us_word)
    TextView leftMenuContactUsWord;
    @InjectView(R.id.left_menu_terms_conditions_word)
    TextView leftMenuTermsConditions;
    @InjectView(R.id.left_menu_setting_word)
    TextView leftMenuSettingWord;
    @InjectView(R.id.left_menu_change_language_word)
    TextView leftMenuChangeLanguageWord;
    @InjectView(R.id.left_menu_logout_word)
    TextView leftMenuLogoutWord;


    @InjectView(R.id.menu)
    TextView menuWord;

    @InjectView(R.id.red_dot)
    TextView redDot;

    /**
     * Static so the static navigation methods can reach it. It holds the manager of the last
     * activity to run onCreate, and changeFragment does nothing while it is null.
     */
    public static FragmentManager fm;

    /**
     * True while the right menu is slid in; onConfigIconClicked flips it each time it starts an
     * animation.
     */
    boolean isShowingMoreAction = false;
    /**
     * True while the bottom bar is raised; onMenuBarClicked picks hide or show from it.
     */
    boolean isShowingBottomBar = true;
    /**
     * Display width in pixels, read in onCreate. The hidden right menu rests at this X
     * translation, just off the right edge.
     */
    private int screenWidth = 0;
    /**
     * Pixels per dp, used to turn the bar's 75 dp drop into pixels.
     */
    private float density = 1;
    @InjectView(R.id.homeLogo)
    ImageView homeLogo;

    @Inject
    JobManager jobManager;
    @Inject
    EventBus eventBus;
    @Inject
    public SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The language chosen before a restart.
        ChangeLanguageFragment.applyLocale(this, DataSingleton.getInstance().getCurrentLanguage());
        // The layout must be set before ButterKnife.inject, which looks the views up in it.
        setContentView(R.layout.activity_header_footer);
        // Dagger injection has to precede resetMenu below, because hideMenuBar posts on eventBus.
        AndroidInjection.inject(this);
        ButterKnife.inject(this);
        density = getResources().getDisplayMetrics().density;
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // screenWidth must be known before resetMenu slides the right menu off by that amount.
        screenWidth = size.x;

        // The dot only signals that unread messages exist; clearing its text means no count is
        // shown.
        if (DataSingleton.getInstance().unreadMessageCount > 0) {
            redDot.setVisibility(View.VISIBLE);
            redDot.setText("");
        } else {
            redDot.setVisibility(View.INVISIBLE);
        }

        // Starts hidden; onConfigIconClicked makes it visible when the menu is first opened.
        rightMenu.setVisibility(View.INVISIBLE);
        // fm must be set before startMainFragment, since changeFragment ignores calls while it is
        // null.
        fm = getSupportFragmentManager();
        // A recreated activity (after rotation, say) keeps the screen and back stack it restored.
        if (savedInstanceState == null) {
            MainFragmentActivity.startMainFragment();
        }
        // Leaves both the right menu and the bottom bar hidden, whatever the flags held.
        resetMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The onEventMainThread handlers receive events only between onResume and onPause.
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }


    /**
     * Picks the root screen from DataSingleton. A missing user goes to login, and a user without
     * SMS confirmation goes to SMS confirmation. A confirmed user goes to the membership card
     * list. Runs at first launch and after logout.
     */
    public static void startMainFragment() {
        if ( DataSingleton.getInstance().getUserInfo() == null ) {
            initFragment( new LoginFragment() );
        } else if ( !DataSingleton.getInstance().getSMSConfirmed() ){
            initFragment( new SMSConfirmationFragment() );
        } else if(DataSingleton.getInstance().getUserInfo()!=null) {
            initFragment( new MembershipCardListFragment() );
        }
    }

    /**
     * Pushes objFragment over the current screen, so Back returns to the previous one.
     */
    static public void changeFragment(Fragment objFragment) {
        changeFragment(objFragment, false);
    }

    /**
     * Makes objFragment the new root. The back stack is emptied, so Back cannot return to earlier
     * screens.
     */
    static public void initFragment(Fragment objFragment) {
        changeFragment(objFragment, true);
    }

    static private void changeFragment(Fragment objFragment, boolean isRootFragment) {
        if (fm != null) {
            FragmentTransaction ft = fm.beginTransaction();
            // Every screen lives in replace_layout; replace removes whichever fragment is there
            // now.
            ft.replace(R.id.replace_layout, objFragment);
            if (!isRootFragment) {
                ft.addToBackStack(null);
            } else {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is queued
                // before this transaction commits, so it runs first and leaves the new root in
                // place.
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            ft.commit();
        }
    }

    /**
     * Returns true when the user has confirmed by SMS. Otherwise it shows a one-button notice and
     * returns false, and callers then skip navigation.
     */
    private boolean checkIsConfirmedSMS() {
        if(!DataSingleton.getInstance().getSMSConfirmed()) {
            final Dialog dialog = new Dialog(this, R.style.CustomDialogTheme);
            dialog.setContentView(R.layout.activity_dialog);

            final TextView singleConfirm = (TextView)dialog.findViewById(R.id.button_single_confirm);
            LinearLayout selection = (LinearLayout)dialog.findViewById(R.id.selection);

            WebView webViewContent = (WebView)dialog.findViewById(R.id.webview_content);
            TextView textViewcontent = (TextView)dialog.findViewById(R.id.dialog_content);
            TextView titleView = (TextView)dialog.findViewById(R.id.dialog_title);

            // The shared dialog layout has two modes; here the two-button row and web view are
            // hidden, leaving the text and a single OK button.
            selection.setVisibility(View.INVISIBLE);
            singleConfirm.setVisibility(View.VISIBLE);
            textViewcontent.setVisibility(View.VISIBLE);
            webViewContent.setVisibility(View.INVISIBLE);

            textViewcontent.setText(getString(R.string.CommonSMSNotConfirm));
            titleView.setText("Please Confirm with SMS");

            dialog.show();
            singleConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        } else {
            return true;
        }

        return false;

    }

    @OnClick(R.id.homeLogo)
    public void onHomeLogo(){

        // Going home asks first. On Yes, a confirmed user gets the news screen as a new root; No
        // just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(R.string.CommonHome)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        if(checkIsConfirmedSMS()) {
                            initFragment(new NewsFragment());
                        }
                    }
                }).create().show();
    }

    @OnClick(R.id.left_menu_about_prestige_club)
    public void onAboutUs(){
        Log.w("tester", "success to click about us");
        // About, contact, terms and language open without the SMS check and are pushed, so Back
        // returns from them.
        changeFragment(new AboutUsFragment());
    }
    @OnClick(R.id.left_menu_message)
    public void onMessage(){
        Log.w("tester", "success to click message");
        // Messages and settings are opened only after SMS confirmation.
        if(checkIsConfirmedSMS()) {
            changeFragment(new MessageFragment());
        }
    }
    @OnClick(R.id.left_menu_contact_us)
    public void onContactUs(){
        Log.w("tester", "success to click contact us");
    changeFragment(new ContactUsFragment());
    }
    @OnClick(R.id.left_menu_terms_conditions)
    public void onTnc(){
        Log.w("tester", "success to click terms and condition");
    changeFragment(new TermsAndConditionFragment());
    }
    @OnClick(R.id.left_menu_setting)
    public void onSettings(){

        Log.w("tester", "success to click settings");
        if(checkIsConfirmedSMS()) {
        changeFragment(new SettingsFragment());
        }
    }
    @OnClick(R.id.left_menu_change_language)
    public void onChangeLanguage(){
        Log.w("tester", "success to click change language");
        changeFragment(new ChangeLanguageFragment());
    }
    @OnClick(R.id.left_menu_logout)
    public void onLogout(){
        Log.w("tester", "success to click logout");
        // Uses the same dialog layout as checkIsConfirmedSMS, but shows the cancel/confirm row
        // instead of the single button.
        final Dialog dialog = new Dialog(this, R.style.CustomDialogTheme);
        dialog.setContentView(R.layout.activity_dialog);

        final TextView singleConfirm = (TextView)dialog.findViewById(R.id.button_single_confirm);
        TextView selectCancel = (TextView)dialog.findViewById(R.id.button_cancel);
        final TextView selectConfirm = (TextView)dialog.findViewById(R.id.button_confirm);
        LinearLayout selection = (LinearLayout)dialog.findViewById(R.id.selection);

        WebView webViewContent = (WebView)dialog.findViewById(R.id.webview_content);
        TextView textViewcontent = (TextView)dialog.findViewById(R.id.dialog_content);
        TextView titleView = (TextView)dialog.findViewById(R.id.dialog_title);

        selection.setVisibility(View.VISIBLE);
        singleConfirm.setVisibility(View.INVISIBLE);
        textViewcontent.setVisibility(View.VISIBLE);
        webViewContent.setVisibility(View.INVISIBLE);

        textViewcontent.setText(getString(R.string.CommonLogout));
        titleView.setText(getString(R.string.MenuBarView_Logout));

        dialog.show();
        selectCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        selectConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // User info is cleared first, so startMainFragment finds no user and opens login
                // as the root; resetMenu then hides both menus.
                DataSingleton.getInstance().clearUserInfo(sharedPreferences);
                MainFragmentActivity.startMainFragment();
                dialog.dismiss();
                resetMenu();

            }
        });
    }

    @OnClick(R.id.icon_home_img)
    public void onHomeClicked() {
        // Bottom-bar tabs replace the whole stack, so each tab starts a fresh history; all of them
        // need SMS confirmation.
        if(checkIsConfirmedSMS()) {
            initFragment(new NewsFragment());
        }

    }

    @OnClick(R.id.icon_membership_img)
    public void onMembershipClicked() {
        if(checkIsConfirmedSMS()) {
            initFragment(new MembershipCardListFragment());
        }
    }

    @OnClick(R.id.icon_vouchers_img)
    public void onVoucherClicked() {
        if(checkIsConfirmedSMS()) {
        initFragment(new VouchersFragment());
        }

    }

    @OnClick(R.id.icon_reservation_img)
    public void onReservationClicked() {
        if(checkIsConfirmedSMS()) {
        initFragment(new ReservationPageFragment());
        }

    }

    @OnClick(R.id.icon_shop_img)
    public void onShopClicked() {
        if(checkIsConfirmedSMS()) {
        initFragment(new ShopListFragment());
        }

    }

    /**
     * Forcing the flag to true makes the toggle take its hide branch, so the menu slides off even
     * if already hidden; the toggle then leaves the flag false.
     */
    void hideRightMenu() {

        isShowingMoreAction = true;
        onConfigIconClicked();
    }

    /**
     * The same approach for the bottom bar: with the flag set true, onMenuBarClicked always hides
     * it and leaves the flag false.
     */
    void hideBottomBar() {

        isShowingBottomBar = true;
        onMenuBarClicked();
    }

    void resetMenu() {
        Log.d("MainActivity", "resetMenu");
        hideRightMenu();
        hideBottomBar();
    }

    @OnClick(R.id.icon_config)
    public void onConfigIconClicked() {

        // Both branches animate for 300 ms and change only translationX, so once shown the menu
        // stays VISIBLE while parked off screen.
        long duration = 300;

        if (isShowingMoreAction == false) {
            rightMenu.setVisibility(View.VISIBLE);
            // Jumping to screenWidth first makes the menu slide in from the right edge every time.
            rightMenu.setTranslationX(screenWidth);
            rightMenu.animate().translationX(0).setDuration(duration);

        } else {
            rightMenu.animate().translationX(screenWidth).setDuration(duration);
        }

        // The flag flips when the animation starts, not when it ends, so a second tap mid-slide
        // reverses direction.
        isShowingMoreAction = !isShowingMoreAction;
    }

    @OnClick(R.id.menu)
    public void onMenuBarClicked() {

        if (isShowingBottomBar == false) {
            showMenuBar();
        } else {
            hideMenuBar();
        }
    }

    public void showMenuBar() {
        long duration = 300;
        bottomMenu.animate().translationY(0).setDuration(duration);
        menuArrowImageView.setImageResource(R.mipmap.menu_btn_down);
        // Listeners receive the bar's target offset and duration so they can move in step; an
        // offset of 0 means raised.
        eventBus.post(new BottomBarAnimatedAction(0, duration));
        isShowingBottomBar = true;
    }

    public void hideMenuBar() {
        long duration = 300;
        menuArrowImageView.setImageResource(R.mipmap.menu_btn_up);
        // The bar drops 75 dp below its rest position; at density 2 that is 150 px, and the same
        // offset is posted to listeners.
        bottomMenu.animate().translationY(density * 75).setDuration(duration);
        eventBus.post(new BottomBarAnimatedAction(density * 75, duration));
        isShowingBottomBar = false;
    }

    /**
     * Unlike the no-argument showMenuBar, this overload changes visibility rather than position.
     */
    public void onEventMainThread(ShowMenuResponse response) {
        showMenuBar(response.isShowMenu());
    }

    public void onEventMainThread(ResetResponse response) {
        resetMenu();
    }

    /**
     * Arrives after a language change; the menu labels are reloaded in the new locale.
     */
    public void onEventMainThread(ChangeLanguageResponse response) {
        updateText();
    }

    /** Every message list (at login, on the message screen) updates the unread count and the red dot. */
    public void onEventMainThread(MessageResponse response) {
        // Only status 1 updates the message table and the dot; any other status leaves both
        // unchanged.
        if (response.getResponsestatus() == 1) {
            DataSingleton.getInstance().updateMessageTable(response);
            redDot.setVisibility(DataSingleton.getInstance().unreadMessageCount > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Showing does not reset translations, so a bar lowered by hideMenuBar stays lowered when it
     * becomes visible again.
     */
    public void showMenuBar(boolean show) {
        if (show) {
            headerMenu.setVisibility(View.VISIBLE);
            bottomMenu.setVisibility(View.VISIBLE);
        } else {
            rightMenu.animate().translationX(screenWidth).setDuration(300);
            headerMenu.setVisibility(View.INVISIBLE);
            bottomMenu.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reloads every menu label from resources so the labels match the locale that is now applied.
     */
    public void updateText() {
        //menuBar
        menuWord.setText(R.string.MenuBarView_MenuLabel);
        //2.btnGroup
        iconHomeWord.setText(R.string.MenuBarView_Home);
        iconMembershiWord.setText(R.string.MenuBarView_Membership);
        iconVouchersWord.setText(R.string.MenuBarView_Vouchers);
        iconReservationWord.setText(R.string.MenuBarView_Reservation);
        iconShopWord.setText(R.string.MenuBarView_Shop);
        //3.MenuView
        leftMenuAboutPrestigeClubWord.setText(R.string.AboutUsViewController_AboutTitle);
        leftMenuMessageWord.setText(R.string.MenuBarView_Message);
        leftMenuContactUsWord.setText(R.string.MenuBarView_ContactUs);
        leftMenuTermsConditions.setText(R.string.MenuBarView_TermsAndCondition);
        leftMenuSettingWord.setText(R.string.MenuBarView_Settings);
        leftMenuLogoutWord.setText(R.string.MenuBarView_Logout);

        leftMenuChangeLanguageWord.setText(R.string.MenuBarView_ChangeLanguage);
    }
}
