package com.belmevia.install.api;

import android.content.Context;
import android.os.RemoteException;

/**
 * Client for retrieving install referrer details.
 */
public abstract class ReferrerClient {

    /**
     * Creates a {@link Builder} that creates a {@link ReferrerClient}.
     *
     * @param context passed on to the built client.
     */
    public static Builder builder(Context context) {
        // The context is not checked here. A null context is only rejected in build().
        return new Builder(context);
    }

    /**
     * Starts the connection; the given listener is told about its state.
     *
     * @param listener to notify about the connection state.
     */
    public abstract void startConnection(StateListener listener);

    /**
     * Retrieves the install referral details.
     *
     * @return the install referral details.
     * @throws RemoteException if the details could not be retrieved.
     */
    public abstract ReferrerDetails getInstallReferrer() throws RemoteException;

    /**
     * A Builder used to build a {@link ReferrerClient}.
     */
    public static final class Builder {

        /**
         * May be null until build() checks it.
         */
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * Creates an instance of {@link ReferrerClient}.
         *
         * @return a new {@link ReferrerClient}.
         * @throws IllegalArgumentException if no context was given.
         */
        public ReferrerClient build() {
            // Failing here keeps a null context from reaching ReferrerClientImpl.
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }

            // Each call returns a new client, so the builder can be reused.
            return new ReferrerClientImpl(context);
        }
    }
}
