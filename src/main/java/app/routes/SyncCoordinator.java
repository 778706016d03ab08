package app.routes;

import app.brirenia.ApiConfig;
import kotlin.LazyKt;

import app.context.e0_2;
import app.context.p0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * Three lazies are created synchronized so each provider runs at most once even under concurrent
 * first access.
 */
public final class SyncCoordinator implements lv.a_2 {
    public final Object rootLazy;
    public final Object sessionLazy;
    public final Object stateLazy;

    public SyncCoordinator() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.rootLazy = LazyKt.lazy(lazyMode, new SyncCoordinatorProvider(this, 0));
        this.stateLazy = LazyKt.lazy(lazyMode, new SyncCoordinatorProvider(this, 1));
        this.sessionLazy = LazyKt.lazy(lazyMode, new SyncCoordinatorProvider(this, 2));
    }

    public final ApiConfig getRoot() {
        return (ApiConfig) ((Lazy) this.rootLazy).getValue();
    }

    /**
     * Suspends the caller while RouteDataLoader runs on ps.e_2.c with the given delay.
     */
    public final Object fetchAfterDelay(long delay, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        ps.f_2 coroutineContext = p0.a;
        return e0_2.L(ps.e_2.c, new RouteDataLoader(this, delay, null, 1), continuation);
    }
}
