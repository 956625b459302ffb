/*
 * Holds the app-wide state behind a lazily made instance tied to the application context. The
 * signed-in user (as Gson JSON), session id, SMS flag, password and language are written to shared
 * preferences with commit, so they survive a restart, while the cart, chosen vouchers and unread
 * count are public fields lost with the process. All setters except setCurrentLanguage take the
 * caller's SharedPreferences; the no-argument getters and the language methods use the default
 * preferences of the stored context. clearUserInfo removes the sign-in keys and empties the memory
 * state but keeps the language.
 */
package com.belleno.koala;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.belleno.koala.infrastructure.response.MessageResponse;
import com.belleno.koala.infrastructure.response.ShopResponse;
import com.belleno.koala.infrastructure.response.VoucherResponse;
import com.belleno.koala.infrastructure.response.model.HotelUserInfo;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * App-wide state. The signed-in user, session, SMS flag, password and language live in the
 * shared preferences, so a restart keeps the user signed in; the cart, the vouchers chosen for
 * redeeming and the unread message count live in memory.
 */
public class DataSingleton {
    private static final String KEY_USER = "userInfo";
    private static final String KEY_SESSION = "sessionId";
    private static final String KEY_SMS_CONFIRMED = "smsConfirmed";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_LANGUAGE = "language";

    private static DataSingleton instance;

    private final Context context;
    private final Gson gson = new Gson();

    public int unreadMessageCount = 0;
    /**
     * Keyed by string; LinkedHashMap keeps entries in insertion order, unlike the HashMap of
     * quantities.
     */
    public Map<String, ShopResponse.Product> cachedProductItems = new LinkedHashMap<String, ShopResponse.Product>();
    public Map<String, Integer> cachedProductQty = new HashMap<String, Integer>();
    public Map<String, VoucherResponse.VoucherItem> cachedVoucherItems = new LinkedHashMap<String, VoucherResponse.VoucherItem>();

    private DataSingleton(Context context) {
        this.context = context;
    }

    /** One instance per application. */
    public static synchronized DataSingleton getInstance() {
        // Compared by reference: if MainApplication.getContext() returns a different object, a new
        // instance is built and the in-memory cart, vouchers and unread count start empty.
        if (instance == null || instance.context != MainApplication.getContext()) {
            instance = new DataSingleton(MainApplication.getContext());
        }
        return instance;
    }

    /**
     * Looked up on each call rather than cached.
     */
    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Shows a progress dialog and returns it. */
    public ProgressDialog showDialog(Context context) {
        // Indeterminate, with no title and the loading string; the context passed in owns the
        // dialog, not the stored application context, so callers pass their activity.
        return ProgressDialog.show(context, null, context.getString(R.string.CommonLoading), true);
    }

    public HotelUserInfo getUserInfo() {
        return getUserInfo(preferences());
    }

    public HotelUserInfo getUserInfo(SharedPreferences sharedPreferences) {
        // Gson returns null for the missing key's null string, so null means no user is stored.
        return gson.fromJson(sharedPreferences.getString(KEY_USER, null), HotelUserInfo.class);
    }

    public void setUserInfo(SharedPreferences sharedPreferences, HotelUserInfo userInfo) {
        // commit writes synchronously, so a read right after sees the new value.
        sharedPreferences.edit().putString(KEY_USER, gson.toJson(userInfo)).commit();
    }

    /** Signs out: the user, session, SMS flag, password and the in-memory state go. */
    public void clearUserInfo(SharedPreferences sharedPreferences) {
        // The language key is not removed, so the chosen language survives sign-out.
        sharedPreferences.edit().remove(KEY_USER).remove(KEY_SESSION).remove(KEY_SMS_CONFIRMED)
                .remove(KEY_PASSWORD).commit();
        unreadMessageCount = 0;
        cachedProductItems.clear();
        cachedProductQty.clear();
        cachedVoucherItems.clear();
    }

    public boolean getSMSConfirmed() {
        return preferences().getBoolean(KEY_SMS_CONFIRMED, false);
    }

    public void setSMSConfirmed(SharedPreferences sharedPreferences, boolean confirmed) {
        sharedPreferences.edit().putBoolean(KEY_SMS_CONFIRMED, confirmed).commit();
    }

    public String getSessionId() {
        return getSessionId(preferences());
    }

    public String getSessionId(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(KEY_SESSION, "");
    }

    public void setSessionId(SharedPreferences sharedPreferences, String sessionId) {
        sharedPreferences.edit().putString(KEY_SESSION, sessionId).commit();
    }

    public String getPassword(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(KEY_PASSWORD, "");
    }

    public void setPassword(SharedPreferences sharedPreferences, String password) {
        sharedPreferences.edit().putString(KEY_PASSWORD, password).commit();
    }

    /** "en" for English, "zh" for Chinese; sent with the requests. */
    public String getCurrentLanguage() {
        // Defaults to "en" until a language is chosen.
        return preferences().getString(KEY_LANGUAGE, "en");
    }

    public void setCurrentLanguage(String language) {
        preferences().edit().putString(KEY_LANGUAGE, language).commit();
    }

    /** Counts the unread messages that the main screen's red dot shows. */
    public void updateMessageTable(MessageResponse messageResponse) {
        // Counts afresh on each call and replaces the total: for messages read, unread, unread the
        // count becomes 2 whatever it was before.
        int count = 0;
        for (MessageResponse.Message message : messageResponse.getData().getMessage().getMessage()) {
            if (!message.isRead()) {
                count++;
            }
        }
        unreadMessageCount = count;
    }
}
