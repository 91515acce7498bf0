package network;

import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager;

/**
 * Keeps one NetworkManager for the screens that upload files.
 */
public final class NetworkManagerHolder {
    private static NetworkManager networkManager;

    private NetworkManagerHolder() {
    }

    public static NetworkManager getNetworkManager() {
        return networkManager;
    }

    public static void setNetworkManager(NetworkManager manager) {
        networkManager = manager;
    }
}
