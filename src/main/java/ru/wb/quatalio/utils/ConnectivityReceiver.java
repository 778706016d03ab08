/*
 * Wraps the system connectivity broadcast. register stores the listener and registers this
 * receiver on the stored context. onReceive reads the active network and passes its connected flag
 * to the listener. unregister clears the listener and detaches the receiver.
 */
package ru.wb.quatalio.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reports each change of the network connection to the listener given to register, until
 * unregister.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    public interface ConnectivityListener {
        void onChanged(boolean isConnected);
    }

    private final Context context;
    private ConnectivityListener listener;

    public ConnectivityReceiver(Context context) {
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    public void register(ConnectivityListener listener) {
        this.listener = listener;
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregister() {
        // A second unregister, or one made before any register, returns here instead of calling
        // unregisterReceiver again.
        if (listener == null)
            return;
        listener = null;
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as disconnected, so the
        // listener gets false.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (listener != null)
            listener.onChanged(info != null && info.isConnected());
    }
}
