package ru.wb.quatalio.di.singletons;

import android.content.Context;

/**
 * The app-wide Wi-Fi helper the component hands out; it holds the application context.
 */
public class WiFiConnect {
    private final Context context;

    public WiFiConnect(Context context) {
        this.context = context;
    }
}
