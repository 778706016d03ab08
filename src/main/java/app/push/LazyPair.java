/*
 * Holds two values that are created only on first access, each by a ServiceSupplier given this
 * instance and 0 or 1. getKoin hands back the default Koin instance through KoinComponent's
 * default implementation.
 */
package app.push;

import kotlin.LazyKt;

import org.koin.core.component.KoinComponent;

import kotlin.LazyThreadSafetyMode;

public final class LazyPair implements KoinComponent {
    
    public final Object lazyFirst;
    
    public final Object lazySecond;

    public LazyPair() {
        ServiceSupplier firstProvider = new ServiceSupplier(this, 0);
        // SYNCHRONIZED runs each supplier at most once, even when threads read the value
        // concurrently for the first time.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.lazyFirst = LazyKt.lazy(lazyMode, firstProvider);
        this.lazySecond = LazyKt.lazy(lazyMode, new ServiceSupplier(this, 1));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
