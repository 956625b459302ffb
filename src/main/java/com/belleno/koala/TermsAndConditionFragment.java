/*
 * Shows the terms of use in a WebView loaded from a bundled HTML asset picked by the current
 * language. onCreateView inflates the layout, runs injection and view binding, enables JavaScript,
 * sets UTF-8 as the default text encoding and loads the page; onResume posts a ShowMenuResponse
 * carrying true on the event bus.
 */
package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;

public class TermsAndConditionFragment extends BaseFragment
{

    @InjectView(R.id.tnc_content) WebView tncContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.activity_terms, container, false);

        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);

        tncContent.getSettings().setJavaScriptEnabled(true);
        tncContent.getSettings().setDefaultTextEncodingName("utf-8");
        // Only the exact code "en" picks the English page; any other value, null included, falls
        // through to the Chinese page.
        if ("en".equals(DataSingleton.getInstance().getCurrentLanguage())) {
            tncContent.loadUrl("file:///android_asset/termsofuse_en.html");
        }
        else {
            tncContent.loadUrl("file:///android_asset/termsofuse_cn.html");
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
