package com.belleno.koala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;

/**
 * A title over an HTML page: the club's contact details when opened from the side menu, or the
 * title and HTML given by updateContent (the reservation page's room and spa pages).
 */
public class ContactUsFragment extends BaseFragment {

    @InjectView(R.id.contact_title) TextView contactTitle;
    @InjectView(R.id.contact_content) WebView contactContent;

    private String title;
    private String htmlContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_contact_us, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        if (title == null) {
            title = getString(R.string.MenuBarView_ContactUs);
            htmlContent = getString(R.string.account_contact_html);
        }
        showContent();
        return v;
    }

    /** Callers may give the content before the screen is shown; it is kept until then. */
    public void updateContent(String title, String htmlContent) {
        this.title = title;
        this.htmlContent = htmlContent;
        if (contactTitle != null) {
            showContent();
        }
    }

    private void showContent() {
        contactTitle.setText(title);
        contactContent.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
