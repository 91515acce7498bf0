/*
 * Receives the backend's answer to the create-user request made after Google sign-in and finishes
 * the flow in GoogleSignInActivity. When the response carries data, it saves the returned token,
 * starts data sync and shows a toast. Success is reported to the activity even when the response
 * has no data, and a failure is logged and passed on.
 */
package com.bravalia.qualetec;

import android.widget.Toast;

import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.bravalia.qualetec.network.response.user.CreateUserResponse;
import com.bravalia.qualetec.network.workmanager.WorkMangerCommonUtils;

class GoogleSignInCallback extends ResponseListner {
    final GoogleSignInActivity activity;

    GoogleSignInCallback(GoogleSignInActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object response) {

        CreateUserResponse response1 = (CreateUserResponse) response;
        if (response1 != null && response1.getData() != null) {

            PreferenceUtills.getInstance(activity.getApplication()).setToken(response1.getData().getToken());

            WorkMangerCommonUtils.startSyncData(activity.getApplication());
            Toast.makeText(activity, R.string.sign_in_success, Toast.LENGTH_SHORT).show();
        }
        GoogleSignInActivity.notifySuccess(activity);
    }

    @Override
    public void onFailure(Throwable error) {
        LogUtil.debug("GoogleSignInActivity", error.getLocalizedMessage());
        GoogleSignInActivity.notifyFailure(activity, error);
    }
}
