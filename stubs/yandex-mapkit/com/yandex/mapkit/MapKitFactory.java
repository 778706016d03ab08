/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit, com.yandex.runtime), which no registry here
 * serves. Only the members the app calls; a map without a renderer that keeps its camera and
 * objects.
 */
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static String apiKey;
    private static MapKit instance;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) { apiKey = key; }

    public static synchronized void initialize(Context context) {
        if (instance == null) instance = new MapKit();
    }

    /** Throws until initialize was called, as the library does. */
    public static synchronized MapKit getInstance() {
        if (instance == null) throw new UnsatisfiedLinkError("MapKitFactory.initialize was not called");
        return instance;
    }
}
