package com.belleno.koala;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.response.ChangeLanguageResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;

import java.util.Locale;

/**
 * English or Chinese: the language sent with the requests, the app's locale, and the menu labels,
 * which MainFragmentActivity reloads on ChangeLanguageResponse.
 */
public class ChangeLanguageFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_change_language, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        return v;
    }

    @OnClick(R.id.language_english)
    public void onEnglishClick() {
        changeLanguage("en");
    }

    @OnClick(R.id.language_chinese)
    public void onChineseClick() {
        changeLanguage("zh");
    }

    private void changeLanguage(String language) {
        DataSingleton.getInstance().setCurrentLanguage(language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        for (Resources resources : new Resources[] {getActivity().getResources(), getActivity().getApplicationContext().getResources()}) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        eventBus.post(new ChangeLanguageResponse());
        MainFragmentActivity.fm.popBackStack();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
