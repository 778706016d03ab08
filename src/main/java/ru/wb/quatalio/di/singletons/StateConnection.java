package ru.wb.quatalio.di.singletons;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection now, so presenters can read from the server
 * or fall back to the local database.
 */
public class StateConnection {
    private final ConnectivityManager connectivityManager;

    public StateConnection(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isSuccessConnection() {
        NetworkInfo info = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
