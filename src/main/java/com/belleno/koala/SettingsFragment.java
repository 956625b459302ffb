/*
 * Inflates the settings layout, runs dependency injection and binds views, so the @OnClick methods
 * receive the row clicks. Each handler replaces the shown fragment with a fresh child screen
 * through MainFragmentActivity. Each resume also posts a menu event on the bus.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;

/**
 * Settings, from the side menu: opens the profile, change-password and device-code screens.
 */
public class SettingsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_settings, container, false);
        AndroidInjection.inject(this);
        // Binding uses v, the freshly inflated layout, because the fragment's own view is not yet
        // set while onCreateView runs.
        ButterKnife.inject(this, v);
        return v;
    }

    @OnClick(R.id.settings_profile)
    public void onProfileClick() {
        MainFragmentActivity.changeFragment(new UpdateProfileFragment());
    }

    @OnClick(R.id.settings_password)
    public void onPasswordClick() {
        MainFragmentActivity.changeFragment(new UpdatePasswordFragment());
    }

    @OnClick(R.id.settings_device_code)
    public void onDeviceCodeClick() {
        MainFragmentActivity.changeFragment(new GenerateDeviceCodeFragment());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is posted on every resume, including a return from one of the three child screens,
        // so ShowMenuResponse subscribers get the true flag each time.
        eventBus.post(new ShowMenuResponse(true));
    }
}
