/*
 * Holds one value that SingletonFactory builds on first read, with creation synchronized across
 * threads.
 */
package app.cancellation;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import components.ComponentHost;

public final class LazySingleton implements ComponentHost {
    public final Object instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SingletonFactory(0, this));
}
