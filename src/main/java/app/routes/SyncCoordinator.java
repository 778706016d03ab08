/*
 * Resolves three dependencies lazily through ServiceSupplier and exposes the first one as the
 * ApiConfig root. The delayed fetch is handed to SyncCoordinatorCallsKt.
 */
package app.routes;

import app.brirenia.ApiConfig;
import kotlin.LazyKt;

import kotlin.coroutines.Continuation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class SyncCoordinator implements org.koin.core.component.KoinComponent {
    public final Object rootLazy;
    public final Object sessionLazy;
    public final Object stateLazy;

    public SyncCoordinator() {
        // SYNCHRONIZED makes each initializer run at most once, even when several threads first
        // read a value at the same time.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.rootLazy = LazyKt.lazy(lazyMode, new ServiceSupplier(this, 0));
        this.stateLazy = LazyKt.lazy(lazyMode, new ServiceSupplier(this, 1));
        this.sessionLazy = LazyKt.lazy(lazyMode, new ServiceSupplier(this, 2));
    }

    /**
     * The first call runs the supplier with index 0; later calls return the stored value cast to
     * ApiConfig.
     */
    public final ApiConfig getRoot() {
        return (ApiConfig) ((Lazy) this.rootLazy).getValue();
    }

    /**
     * Suspends the caller while RouteDataLoader runs on the IO dispatcher with the given delay.
     */
    public final Object fetchAfterDelay(long delay, Continuation continuation) {
        return SyncCoordinatorCallsKt.fetchAfterDelay(this, delay, continuation);
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        // Uses the Koin interface default, which resolves the globally started Koin.
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }
}
