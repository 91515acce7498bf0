/*
 * Sign-in callback that, after sign-in succeeds, starts the target activity from the host of the
 * given FabAddClickListener; with a null target success does nothing, and a failure is only
 * logged.
 */
package com.bravalia.qualetec;

import android.content.Intent;

import com.bravalia.qualetec.Utilis.LogUtil;

class FabAddAction implements GoogleSignInActivity.SignInCallback {
    final FabAddClickListener fabListener;
    final Class targetClass;

    FabAddAction(FabAddClickListener fabListener, Class targetClass) {
        this.fabListener = fabListener;
        this.targetClass = targetClass;
    }


    @Override
    public void onSignInSuccess() {
        if (targetClass != null) {
            Intent intent = new Intent(fabListener.host, targetClass);
            fabListener.host.startActivity(intent);
        }

    }

    @Override
    public void onSignInFailure(Throwable error) {
        LogUtil.error("FabAddUtils", error.getLocalizedMessage());
    }
}
