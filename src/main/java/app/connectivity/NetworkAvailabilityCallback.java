package app.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import app.coroutines.CallbackRunnable;

/**
 * Forwards network results to the main thread, because the system calls these on its own callback
 * thread.
 */
public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final WifiConnector owner;
    public final gp.l_2 callback;

    public NetworkAvailabilityCallback(WifiConnector wifiConnector, gp.l_2 callback) {
        this.owner = wifiConnector;
        this.callback = callback;
    }

    @Override
    public final void onAvailable(Network network) {
        network.getClass();
        super.onAvailable(network);
        // The owner, the network and the callback are passed, so the owner can bind to the new
        // network.
        new Handler(Looper.getMainLooper()).post(new androidx.fragment.app.e_2(this.owner, network, this.callback, 3));
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        // The callback is notified when no network became available.
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(6, this.callback));
    }
}
