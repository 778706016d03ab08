/*
 * Supplies one of the connector's system services on demand: kind 0 gives the WifiManager, and any
 * other kind, such as 1, gives the ConnectivityManager.
 */
package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import kotlin.jvm.functions.Function0;

public final class SystemServiceProvider implements Function0 {
    public final int kind;
    public final WifiConnector owner;

    /**
     * kind is fixed at construction and selects the service on every invoke call.
     */
    public SystemServiceProvider(WifiConnector wifiConnector, int id) {
        this.kind = id;
        this.owner = wifiConnector;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Object s;
                // Looks the service up from the application context. A null context or a service
                // of another type yields null instead of a cast failure.
                Context appContext = owner.context.getApplicationContext();
                if (appContext != null) {
                    s = appContext.getSystemService("wifi");
                } else {
                    s = null;
                }
                return (WifiManager) ((s instanceof WifiManager) ? s : null);
            }
            default: {
                Object s;
                Context appContext = owner.context.getApplicationContext();
                if (appContext != null) {
                    s = appContext.getSystemService("connectivity");
                } else {
                    s = null;
                }
                return (ConnectivityManager) ((s instanceof ConnectivityManager) ? s : null);
            }
        }
    }
}
