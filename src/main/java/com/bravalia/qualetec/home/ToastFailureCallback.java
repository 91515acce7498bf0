/*
 * Reports a failure by showing its message in a short toast on the stored context.
 */
package com.bravalia.qualetec.home;

import android.content.Context;
import android.widget.Toast;

import com.bravalia.qualetec.network.FailureCallback;

class ToastFailureCallback implements FailureCallback {

    final HomeViewModel viewModel;
    final Context context;

    ToastFailureCallback(HomeViewModel viewModel, final Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onFailure(String message) {
        // Showing a Toast needs a thread with a Looper, normally the main thread, so onFailure
        // must be called there.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
