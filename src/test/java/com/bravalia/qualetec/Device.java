package com.bravalia.qualetec;

import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkCapabilities;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * What a device has before the app starts, for every Robolectric test and the start command (a
 * Robolectric plugin, named in META-INF/services): its network, here the backend stand-in with its
 * address in backend.url, so that a client the app builds first already points at it, reached over
 * a connected network that the system has validated, which network-bound work waits for; and
 * Retrofit on Android's platform, which hands each answer to the main thread.
 */
public class Device implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            BackendStub.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The shadow's networks are shared by every ConnectivityManager and set back after each test.
        new ShadowConnectivityManager() {
            {
                NetworkCapabilities capabilities = getNetworkCapabilities(getActiveNetwork());
                shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        };
        // Retrofit picks its platform once, as its class initialises in this sandbox: Android's where
        // java.vm.name is Dalvik. The name is put back at once, as OkHttp and others read it too.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Device.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
