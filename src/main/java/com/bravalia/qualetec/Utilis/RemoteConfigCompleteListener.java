/*
 * Turns a finished remote config Task into a call on RemoteConfigUtil.IRemoteConfigCallBack.
 * Success calls remote_config_updated, and any other outcome logs an error and then calls
 * remote_config_failed.
 */
package com.bravalia.qualetec.Utilis;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RemoteConfigCompleteListener implements OnCompleteListener {
    public final RemoteConfigUtil.IRemoteConfigCallBack listener;

    public RemoteConfigCompleteListener(RemoteConfigUtil.IRemoteConfigCallBack listener) {
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        RemoteConfigUtil.IRemoteConfigCallBack lis = listener;
        // A cancelled task is not successful, so it also takes the failure path.
        if (task.isSuccessful()) {
            lis.remote_config_updated();
        } else {
            Log.e("Config_remote", "Config params remote_config_updated: error");
            lis.remote_config_failed();
        }
    }
}
