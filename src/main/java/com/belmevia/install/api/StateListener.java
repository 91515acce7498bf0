package com.belmevia.install.api;

/**
 * Callbacks for connection state changes.
 */
public interface StateListener {
    /**
     * Called when setup is complete.
     *
     * @param referrerResponse the response code.
     */
    void onSetupFinished(int referrerResponse);

    /**
     * Takes no argument, so listeners learn no cause for the disconnect.
     */
    void onBillingServiceDisconnected();
}
