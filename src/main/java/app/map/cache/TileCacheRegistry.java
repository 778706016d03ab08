/*
 * Pairs a network client with a public, raw HashMap of entries that starts empty when the registry
 * is built.
 */
package app.map.cache;

import android.content.Context;

import java.util.HashMap;

import network.NetworkClient;

public final class TileCacheRegistry {
    public final NetworkClient client;

    public final HashMap entries = new HashMap<>();

    public TileCacheRegistry(Context context, NetworkClient client) {
        this.client = client;
    }
}
