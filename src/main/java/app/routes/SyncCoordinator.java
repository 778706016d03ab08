package app.routes;

import app.brirenia.ApiConfig;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * Three lazies are created synchronized so each provider runs at most once even under concurrent
 * first access.
 */
public final class SyncCoordinator {
    public final Object rootLazy;
    public final Object sessionLazy;
    public final Object stateLazy;

    public SyncCoordinator() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.rootLazy = LazyKt.lazy(lazyMode, new ServiceSupplier(this, 0));
        this.stateLazy = LazyKt.lazy(lazyMode, new ServiceSupplier(this, 1));
        this.sessionLazy = LazyKt.lazy(lazyMode, new ServiceSupplier(this, 2));
    }

    public final ApiConfig getRoot() {
        return (ApiConfig) ((Lazy) this.rootLazy).getValue();
    }

    /**
     * Suspends the caller while RouteDataLoader loads the route geometry of the route [delay] (its
     * route id) on the IO dispatcher.
     */
    public final Object fetchAfterDelay(long delay, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> new RouteDataLoader(this, delay).fetchRouteGeometry(cont), continuation);
    }
}
