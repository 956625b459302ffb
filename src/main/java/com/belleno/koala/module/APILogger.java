package com.belleno.koala.module;

import android.util.Log;

import retrofit.RestAdapter;

/**
 * Writes Retrofit's request log to logcat.
 */
public class APILogger implements RestAdapter.Log {
    @Override
    public void log(String message) {
        Log.d("API", message);
    }
}
