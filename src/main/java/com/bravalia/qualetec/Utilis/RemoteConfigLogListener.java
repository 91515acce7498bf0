/*
 * Shared instance with no callback, so the outcome only reaches the log. Callers that must react
 * to success or failure need a listener that holds a callback.
 */
package com.bravalia.qualetec.Utilis;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * An {@code OnCompleteListener} implementation which logs whether the
 * remote config update succeeded.
 */
public final class RemoteConfigLogListener implements OnCompleteListener {

    public static final RemoteConfigLogListener instance = new RemoteConfigLogListener();

    private RemoteConfigLogListener() {
        // do nothing
    }

    @Override
    public final void onComplete(Task task) {
        String remote_config_updated;
        if (task.isSuccessful()) {
            remote_config_updated = "Config params remote_config_updated: success";
        } else {
            remote_config_updated = "Config params remote_config_updated: error";
        }
        // Both outcomes are logged at error level under the Config_remote tag, so the success line
        // also appears in error-filtered logcat output.
        Log.e("Config_remote", remote_config_updated);
    }

}
