/*
 * Tracks whether the device has a connected network and pushes that state to registered listeners.
 * The state starts unknown and is set by each connectivity broadcast that carries extras. Every
 * such broadcast then re-sends the current state to all listeners, even when it did not change.
 */
package com.bravalia.qualetec.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class NetworkStateReceiver extends BroadcastReceiver {

    protected List<NetworkStateListener> listeners;
    /**
     * Null means unknown; listeners hear nothing until a broadcast decides true or false.
     */
    protected Boolean connected;

    public NetworkStateReceiver() {
        listeners = new ArrayList<NetworkStateListener>();
        connected = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("NetworkStateReceiver", "Intent broadcast received");
        if (intent == null || intent.getExtras() == null)
            return;

        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = null;
        if (manager != null)
            ni = manager.getActiveNetworkInfo();

        if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
            connected = true;
        } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
            connected = false;
        }

        notifyStateToAll();
    }

    /**
     * Registers a listener; it hears the current state at once when one is known.
     */
    public void setListener(NetworkStateListener listener) {
        listeners.add(listener);
        notifyState(listener);
    }

    private void notifyStateToAll() {
        for (NetworkStateListener listener : listeners)
            notifyState(listener);
    }

    private void notifyState(NetworkStateListener listener) {
        // Null listeners can be added to the list; they are skipped here rather than at
        // registration.
        if (connected == null || listener == null)
            return;

        if (connected == true)
            listener.onConnected();
        else
            listener.onDisconnected();
    }

    public interface NetworkStateListener {
        public void onConnected();

        public void onDisconnected();
    }
}
