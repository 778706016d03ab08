/*
 * Creates four TypedKey constants once at class load: an empty-list key, a key over a cache
 * pairing two LruPools, and keys for FALSE and TRUE.
 */
package app.coil.request;

import kotlin.collections.EmptyList;

import app.keys.TypedKey;

import app.checks.SizeChecks;

import app.cache.LruPool;
import app.cache.PairedCache;

public abstract class ImageLoaderKeys {

    public static final TypedKey cacheKey;
    public static final TypedKey falseKey;
    public static final TypedKey serviceKey;
    public static final TypedKey trueKey;

    static {
        serviceKey = new TypedKey(EmptyList.INSTANCE);
        // Each pool is built from 4096, validated by SizeChecks before each construction.
        final int defaultMinByteCount = 4096;
        SizeChecks.validate(defaultMinByteCount);
        LruPool lruPool = new LruPool(defaultMinByteCount);
        SizeChecks.validate(defaultMinByteCount);
        LruPool lruPool2 = new LruPool(defaultMinByteCount);
        PairedCache pairedCache = new PairedCache(lruPool, lruPool2);
        cacheKey = new TypedKey(pairedCache);
        falseKey = new TypedKey(Boolean.FALSE);
        trueKey = new TypedKey(Boolean.TRUE);
    }
}
