package com.bravalia.qualetec.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravalia.qualetec.Utilis.Utils;

public class RebootReceiver extends BroadcastReceiver {

    /**
     * Called when the BroadcastReceiver is receiving an Intent broadcast.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not inspected, so any broadcast routed here runs both Utils calls, in this
        // order.
        Utils.setAlaram();
        Utils.setAlaramToday();
    }
}
