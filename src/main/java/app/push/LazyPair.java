package app.push;

import kotlin.LazyKt;

import component.ComponentHost;

import kotlin.LazyThreadSafetyMode;

/**
 * Holds two values built lazily on first access by the same provider class, told apart by index 0
 * and 1.
 */
public final class LazyPair implements ComponentHost {
    
    public final Object lazyFirst;
    
    public final Object lazySecond;

    public LazyPair() {
        LazyPairProvider firstProvider = new LazyPairProvider(this, 0);
        // Synchronized mode means each value is computed at most once even when first read from
        // several threads at the same time.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.lazyFirst = LazyKt.lazy(lazyMode, firstProvider);
        this.lazySecond = LazyKt.lazy(lazyMode, new LazyPairProvider(this, 1));
    }
}
