/*
 * Sends the platform name and the installed version name to the server in a VersionJob when
 * created, then waits for the VersionResponse on the main thread. Status 1 starts
 * MainFragmentActivity and finishes this screen; any other status shows the server's message in a
 * dialog that only its button closes, which finishes this activity.
 */
package com.belleno.koala;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.belleno.koala.infrastructure.job.VersionJob;
import com.belleno.koala.infrastructure.param.VersionParam;
import com.belleno.koala.infrastructure.response.VersionResponse;
import com.belleno.koala.module.AndroidInjection;
import com.path.android.jobqueue.JobManager;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Launch screen: checks the app's version with the server, then opens the main screen. A refused
 * version shows the server's message.
 */
public class IndexActivity extends Activity {
    @Inject JobManager jobManager;
    @Inject EventBus eventBus;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        // Subscribed before the check is queued, so a fast reply is not missed.
        eventBus.register(this);

        VersionParam param = new VersionParam();
        param.setType("android");
        try {
            // The version name comes from the package manager; if the package cannot be found an
            // empty version is sent instead.
            param.setVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            param.setVersion("");
        }
        jobManager.addJobInBackground(new VersionJob(param));
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Unregistered only at destroy, so a reply arriving while this screen is in the background
        // is still handled.
        eventBus.unregister(this);
    }

    public void onEventMainThread(VersionResponse response) {
        if (response.getResponsestatus() == 1) {
            startActivity(new Intent(this, MainFragmentActivity.class));
            // Finished so back from the main screen does not return here.
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(response.getResponsemsg())
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).create().show();
        }
    }
}
