/*
 * Sign-in result handler for HomeActivity. Success and failure both refresh the login menu items,
 * so the menu matches whatever sign-in state results.
 */
package com.bravalia.qualetec.home;

import com.bravalia.qualetec.GoogleSignInActivity;

class HomeRefreshCallback implements GoogleSignInActivity.SignInCallback {

    final HomeActivity activity;

    HomeRefreshCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSignInSuccess() {
        activity.updateLoginMenuItems();
    }

    @Override
    public void onSignInFailure(Throwable error) {
        activity.updateLoginMenuItems();
    }
}
