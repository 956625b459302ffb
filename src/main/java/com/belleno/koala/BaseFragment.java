package com.belleno.koala;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belleno.koala.infrastructure.response.ResetResponse;
import com.path.android.jobqueue.JobManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

import javax.inject.Inject;

/**
 * Base of every screen: the injected services, the progress dialog, the shared one- or two-button
 * dialog, and the event bus subscription while the screen is resumed.
 */
public class BaseFragment extends Fragment {
    @Inject
    EventBus eventBus;
    @Inject
    JobManager jobManager;
    @Inject
    SharedPreferences sharedPreferences;

    ProgressDialog progressDialog;
    Dialog dialog;
    boolean isSkipInit = false;
    /** How often a screen resends a request whose reply had an error status, before it shows it. */
    static final int MAX_RESENDS = 3;

    /** Screens queue their first job here, after this: its reply must find them subscribed. */
    @Override
    public void onActivityCreated(android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        subscribe();
    }

    private void subscribe() {
        if (!eventBus.isRegistered(this)) {
            try {
                eventBus.register(this);
            } catch (EventBusException e) {
                // A screen without onEvent methods has nothing to receive.
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribe();
        // A newly shown screen closes the side menu it may have been chosen from.
        eventBus.post(new ResetResponse());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /** A screen that goes away takes its progress dialog with it, even before its reply came. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds the shared dialog: an information dialog has one button (onInformationConfirmClicked),
     * otherwise confirm and cancel (onConfirmClicked). HTML content shows in the web view.
     */
    public Dialog showDialog(boolean isInformation, String title, String content, boolean isHtml) {
        dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
        dialog.setContentView(R.layout.activity_dialog);

        TextView singleConfirm = (TextView) dialog.findViewById(R.id.button_single_confirm);
        LinearLayout selection = (LinearLayout) dialog.findViewById(R.id.selection);
        WebView webViewContent = (WebView) dialog.findViewById(R.id.webview_content);
        TextView textViewContent = (TextView) dialog.findViewById(R.id.dialog_content);

        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
        selection.setVisibility(isInformation ? View.INVISIBLE : View.VISIBLE);
        singleConfirm.setVisibility(isInformation ? View.VISIBLE : View.INVISIBLE);
        if (isHtml) {
            textViewContent.setVisibility(View.GONE);
            webViewContent.setVisibility(View.VISIBLE);
            webViewContent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            webViewContent.setVisibility(View.GONE);
            textViewContent.setVisibility(View.VISIBLE);
            textViewContent.setText(content);
        }

        singleConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInformationConfirmClicked();
            }
        });
        dialog.findViewById(R.id.button_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClicked();
            }
        });
        dialog.findViewById(R.id.button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    protected void onConfirmClicked() {
        dialog.dismiss();
    }

    protected void onInformationConfirmClicked() {
        dialog.dismiss();
    }

    boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
