/*
 * Reports the outcome of a network request to a callback on the main thread. When a network
 * becomes available, it binds the whole process to it, so later connections of the process go
 * through that network, and then passes Connected. When none becomes available, it passes an
 * OnError carrying the translated Wi-Fi setup error.
 */
package app.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import app.label.Level2;
import app.locale2.Translations;
import app.model.Connected;
import app.model.OnError;
import kotlin.jvm.functions.Function1;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final WifiConnector owner;
    public final Function1 callback;

    public NetworkAvailabilityCallback(WifiConnector wifiConnector, Function1 callback) {
        this.owner = wifiConnector;
        this.callback = callback;
    }

    @Override
    public final void onAvailable(Network network) {
        // Throws NullPointerException on a null network before anything is posted.
        network.getClass();
        super.onAvailable(network);
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectivityManager connectivity = (ConnectivityManager) ((android.content.Context) org.koin.java.KoinJavaComponent.get(android.content.Context.class)).getApplicationContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            // Binding is skipped if the connectivity service is absent, but Connected is still
            // reported.
            if (connectivity != null) connectivity.bindProcessToNetwork(network);
            this.callback.invoke(Connected.INSTANCE);
        });
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        new Handler(Looper.getMainLooper()).post(() -> this.callback.invoke(new OnError(Translations.translate(Level2.WiFiSetupError))));
    }
}
