/*
 * Forwards every broadcast it receives, together with its context and intent, to the owning
 * manager's onBroadcast.
 */
package com.d.a.d.a.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class StateReceiver extends BroadcastReceiver {
    final StateUpdateManager manager;

    StateReceiver(StateUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.manager.onBroadcast(context, intent);
    }
}
