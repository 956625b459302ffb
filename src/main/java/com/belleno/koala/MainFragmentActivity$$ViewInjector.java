/*
 * Binds the views of MainFragmentActivity's layout to its fields and connects click listeners to
 * its handler methods. inject looks up each id through the Finder, casts the view to the field's
 * type and assigns it. For clickable ids it also installs a listener that calls the matching
 * method on the target. reset nulls the same view fields again.
 */
package com.belleno.koala;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MainFragmentActivity$$ViewInjector {
  /**
   * source is whatever the finder searches, such as the activity itself. Every lookup is required,
   * so an id missing from the layout makes findRequiredView throw with the quoted field or method
   * name in its message. A view of the wrong type fails at the cast that follows.
   */
  public static void inject(final ButterKnife.Finder finder, final MainFragmentActivity target, Object source) {
    // One variable is reused for every lookup; each result is stored or given a listener before
    // the next lookup overwrites it.
    View view;
    // Container layouts come first: the right menu, bottom bar and header are kept so the activity
    // can slide or hide them.
    view = finder.findRequiredView(source, R.id.right_menu, "field 'rightMenu'");
    target.rightMenu = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.bottomMenu, "field 'bottomMenu'");
    target.bottomMenu = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.headerMenu, "field 'headerMenu'");
    target.headerMenu = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.menu_btn_down, "field 'menuArrowImageView'");
    target.menuArrowImageView = (ImageView) view;
    // The label TextViews are kept so updateText can reload their strings after a language change.
    view = finder.findRequiredView(source, R.id.icon_home_word, "field 'iconHomeWord'");
    target.iconHomeWord = (TextView) view;
    view = finder.findRequiredView(source, R.id.icon_membership_word, "field 'iconMembershiWord'");
    target.iconMembershiWord = (TextView) view;
    view = finder.findRequiredView(source, R.id.icon_vouchers_word, "field 'iconVouchersWord'");
    target.iconVouchersWord = (TextView) view;
    view = finder.findRequiredView(source, R.id.icon_reservation_word, "field 'iconReservationWord'");
    target.iconReservationWord = (TextView) view;
    view = finder.findRequiredView(source, R.id.icon_shop_word, "field 'iconShopWord'");
    target.iconShopWord = (TextView) view;
    view = finder.findRequiredView(source, R.id.left_menu_about_prestige_club_word, "field 'leftMenuAboutPrestigeClubWord'");
    target.leftMenuAboutPrestigeClubWord = (TextView) view;
    view = finder.findRequiredView(source, R.id.left_menu_message_word, "field 'leftMenuMessageWord'");
    target.leftMenuMessageWord = (TextView) view;
    view = finder.findRequiredView(source, R.id.left_menu_contact_us_word, "field 'leftMenuContactUsWord'");
    target.leftMenuContactUsWord = (TextView) view;
    view = finder.findRequiredView(source, R.id.left_menu_terms_conditions_word, "field 'leftMenuTermsConditions'");
    target.leftMenuTermsConditions = (TextView) view;
    view = finder.findRequiredView(source, R.id.left_menu_setting_word, "field 'leftMenuSettingWord'");
    target.leftMenuSettingWord = (TextView) view;
    view = finder.findRequiredView(source, R.id.left_menu_change_language_word, "field 'leftMenuChangeLanguageWord'");
    target.leftMenuChangeLanguageWord = (TextView) view;
    view = finder.findRequiredView(source, R.id.left_menu_logout_word, "field 'leftMenuLogoutWord'");
    target.leftMenuLogoutWord = (TextView) view;
    // The menu label is both a field and a click target: it is stored, then given a listener that
    // toggles the bottom bar through onMenuBarClicked.
    view = finder.findRequiredView(source, R.id.menu, "field 'menuWord' and method 'onMenuBarClicked'");
    target.menuWord = (TextView) view;
    // The listener captures the final target, so every click calls the handler on the instance
    // that was injected; the clicked view argument is ignored.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onMenuBarClicked();
      }
    });
    // The red dot signals unread messages; it is only stored, not clickable.
    view = finder.findRequiredView(source, R.id.red_dot, "field 'redDot'");
    target.redDot = (TextView) view;
    // homeLogo is also both stored and clickable; its handler asks for confirmation before going
    // home.
    view = finder.findRequiredView(source, R.id.homeLogo, "field 'homeLogo' and method 'onHomeLogo'");
    target.homeLogo = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onHomeLogo();
      }
    });
    // The right menu rows are bound only for clicks and are not kept in fields; their word
    // TextViews were stored above.
    view = finder.findRequiredView(source, R.id.left_menu_about_prestige_club, "method 'onAboutUs'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onAboutUs();
      }
    });
    view = finder.findRequiredView(source, R.id.left_menu_message, "method 'onMessage'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onMessage();
      }
    });
    view = finder.findRequiredView(source, R.id.left_menu_contact_us, "method 'onContactUs'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onContactUs();
      }
    });
    view = finder.findRequiredView(source, R.id.left_menu_terms_conditions, "method 'onTnc'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onTnc();
      }
    });
    view = finder.findRequiredView(source, R.id.left_menu_setting, "method 'onSettings'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onSettings();
      }
    });
    view = finder.findRequiredView(source, R.id.left_menu_change_language, "method 'onChangeLanguage'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onChangeLanguage();
      }
    });
    view = finder.findRequiredView(source, R.id.left_menu_logout, "method 'onLogout'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onLogout();
      }
    });
    // The bottom bar images carry the click handlers, while the word labels beside them were
    // stored earlier for relabelling.
    view = finder.findRequiredView(source, R.id.icon_home_img, "method 'onHomeClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onHomeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.icon_membership_img, "method 'onMembershipClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onMembershipClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.icon_vouchers_img, "method 'onVoucherClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onVoucherClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.icon_reservation_img, "method 'onReservationClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onReservationClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.icon_shop_img, "method 'onShopClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onShopClicked();
      }
    });
    // The config icon opens and closes the right menu.
    view = finder.findRequiredView(source, R.id.icon_config, "method 'onConfigIconClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onConfigIconClicked();
      }
    });
  }

  /**
   * Clears every view field that inject assigned. The click listeners set by inject are not
   * removed here.
   */
  public static void reset(MainFragmentActivity target) {
    target.rightMenu = null;
    target.bottomMenu = null;
    target.headerMenu = null;
    target.menuArrowImageView = null;
    target.iconHomeWord = null;
    target.iconMembershiWord = null;
    target.iconVouchersWord = null;
    target.iconReservationWord = null;
    target.iconShopWord = null;
    target.leftMenuAboutPrestigeClubWord = null;
    target.leftMenuMessageWord = null;
    target.leftMenuContactUsWord = null;
    target.leftMenuTermsConditions = null;
    target.leftMenuSettingWord = null;
    target.leftMenuChangeLanguageWord = null;
    target.leftMenuLogoutWord = null;
    target.menuWord = null;
    target.redDot = null;
    target.homeLogo = null;
  }
}
