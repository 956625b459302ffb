/*
 * Shows a fixed layout with no bound views and no requests; it fills its injected services when
 * its view is built and, once resumed, posts a ShowMenuResponse carrying true.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;

/**
 * About the club: a static page from the side menu.
 */
public class AboutUsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_about_us, container, false);
        AndroidInjection.inject(this);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted after super.onResume, so the base's ResetResponse goes out first.
        eventBus.post(new ShowMenuResponse(true));
    }
}
