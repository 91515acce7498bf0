/*
 * Whenever setListening runs, registers a broadcast receiver if listening is on or listeners
 * exist, and unregisters it once neither holds. Matching broadcasts go through StateReceiver to
 * the subclass's onBroadcast, which decides what they mean and can pass a resulting state to
 * listeners through notifyListeners.
 */
package com.d.a.d.a.state;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class StateUpdateManager<StateT> {
    private final Context context;
    protected final com.google.android.play.core.internal.a dispatcher;
    private final IntentFilter intentFilter;
    protected final Set<StateListener<StateT>> listeners = new HashSet();
    private StateReceiver receiver = null;
    private volatile boolean isListening = false;

    protected StateUpdateManager(com.google.android.play.core.internal.a dispatcher, IntentFilter intentFilter, Context context) {
        this.dispatcher = dispatcher;
        this.intentFilter = intentFilter;
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        this.context = applicationContext != null ? applicationContext : context;
    }

    private final void updateReceiver() {
        // Registers only when no receiver exists, so repeated calls never register twice. Example:
        // with listening off, an empty set and a registered receiver, the first check is skipped
        // and the second unregisters it and clears the field.
        if ((this.isListening || !this.listeners.isEmpty()) && this.receiver == null) {
            StateReceiver stateReceiver = new StateReceiver(this);
            this.receiver = stateReceiver;
            this.context.registerReceiver(stateReceiver, this.intentFilter);
        }
        if (this.isListening || !this.listeners.isEmpty() || this.receiver == null) {
            return;
        }
        this.context.unregisterReceiver(this.receiver);
        this.receiver = null;
    }

    protected abstract void onBroadcast(Context context, Intent intent);

    public final synchronized void setListening(boolean enabled) {
        this.isListening = enabled;
        updateReceiver();
    }

    public final synchronized void notifyListeners(StateT state) {
        // Iterates over a copy, so a listener that adds or removes listeners in its callback does
        // not disturb this loop.
        HashSet hashSet = new HashSet(this.listeners);
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ((StateListener) it.next()).onStateChanged(state);
        }
    }

    public final synchronized boolean isReceiverRegistered() {
        return this.receiver != null;
    }
}
