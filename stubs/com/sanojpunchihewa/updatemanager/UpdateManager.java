/*
 * Stand-in for the in-app updater com.sanojpunchihewa.updatemanager, which no registry serves. It
 * hands the check on to Play Core's in-app update API: when the store reports an update that the
 * chosen mode allows, Play Core's update flow starts.
 */
package com.sanojpunchihewa.updatemanager;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

public class UpdateManager {

    private static final int UPDATE_REQUEST_CODE = 781;

    private final Activity activity;
    private final AppUpdateManager appUpdateManager;
    private int mode = AppUpdateType.FLEXIBLE;

    private UpdateManager(Activity activity) {
        this.activity = activity;
        appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    public static UpdateManager Builder(Activity activity) {
        return new UpdateManager(activity);
    }

    /**
     * AppUpdateType.FLEXIBLE (0) or AppUpdateType.IMMEDIATE (1).
     */
    public UpdateManager mode(int mode) {
        this.mode = mode;
        return this;
    }

    public void start() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo info) {
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && info.isUpdateTypeAllowed(mode)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(info, mode, activity, UPDATE_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        Log.e("UpdateManager", "Update flow could not start", e);
                    }
                }
            }
        });
    }
}
