/*
 * Memoising Provider: of wraps a factory, and get runs that factory once, caches the result and
 * drops the factory. UNINITIALIZED is a private sentinel object, so a factory that returns null
 * still has its result cached and is not run again.
 */
package di.scope;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {

    public static final Object UNINITIALIZED = new Object();

    public volatile ScopedFactory factory;

    /**
     * Volatile so that the unlocked first read in get sees a value published by another thread.
     */
    public volatile Object cached;

    public static Provider of(ScopedFactory scopedFactory) {
        if ((Object) scopedFactory instanceof ScopedProvider) {
            return scopedFactory;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.cached = UNINITIALIZED;
        scopedProvider.factory = scopedFactory;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object value = this.cached;
        Object uninitialized = UNINITIALIZED;
        if (value == uninitialized) {
            // double-checked locking: the factory is invoked at most once
            synchronized (this) {
                value = this.cached;
                if (value == uninitialized) {
                    value = this.factory.get();
                    // The lock is reentrant, so if the factory called get recursively on this
                    // thread, cached is already set here. A different object then throws; the same
                    // object passes.
                    Object current = this.cached;
                    if (current != uninitialized && current != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    this.cached = value;
                    // Cleared after caching so the factory and whatever it references can be
                    // collected; get never reads the factory again once cached is set.
                    this.factory = null;
                }
            }
        }
        return value;
    }
}
