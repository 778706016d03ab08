package app.headers;

import app.connectivity.DeviceInfo;
import app.brirenia.ApiConfig;
import app.request2.ClosePrileriaContinuation;
import app.settings.PreferenceStore;
import app.support.AppSupportUtils;
import components.ComponentHost;
import app.context.e0_2;
import app.context.p0;
import settings.SettingsStore;

/**
 * Holds three lazily created components. Each is built at most once, on first access, under
 * SYNCHRONIZED mode, so concurrent first calls share a single instance.
 */
public final class LazyComponents implements PreferenceStore, ComponentHost {
    public final Object clientHolder;
    public final Object dispatcherHolder;
    public final Object storeHolder;

    public LazyComponents() {
        // SYNCHRONIZED means a factory runs only once even when several threads race on the first
        // getValue.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
        final int i = 2;
        // The ServiceProvider index selects what each factory builds: 0 is the dispatcher, 1 the
        // store and any other the client. The getters cast to matching types, so changing an index
        // causes a ClassCastException on access.
        this.clientHolder = AppSupportUtils.createLazy(mode, new ServiceProvider(this, i));
        final int i2 = 0;
        this.dispatcherHolder = AppSupportUtils.createLazy(mode, new ServiceProvider(this, i2));
        final int i3 = 1;
        this.storeHolder = AppSupportUtils.createLazy(mode, new ServiceProvider(this, i3));
    }

    @Override // app.settings.PreferenceStore
    public final Object execute(kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        ps.f_2 coroutineContext = p0.a;
        // Each operation runs as a suspend call with the coroutine context ps.e_2.c and hands its
        // result through the continuation it is given.
        return e0_2.L(ps.e_2.c, new BasketRefresher(this, null), continuation);
    }

    @Override // components.ComponentHost
    public final Object processBatch(int i, long j, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        ps.f_2 coroutineContext = p0.a;
        return e0_2.L(ps.e_2.c, new TargetQrFetcher(i, j, this, null), continuation);
    }

    @Override // components.ComponentHost
    public final Object pauseFor(long j, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        ps.f_2 coroutineContext = p0.a;
        return e0_2.L(ps.e_2.c, new WaybillRequest(0, j, this, null), continuation);
    }

    @Override // app.settings.PreferenceStore
    public final Object collectAll(kotlin.coroutines.Continuation continuation) {
        ps.f_2 coroutineContext = p0.a;
        return e0_2.L(ps.e_2.c, new ConfigState(this, null, 0), continuation);
    }

    @Override // app.settings.PreferenceStore
    public final Object waitFor(long j, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        ps.f_2 coroutineContext = p0.a;
        return e0_2.L(ps.e_2.c, new ClosePrileriaContinuation(this, j, null, 1), continuation);
    }

    public final ApiConfig getClient() {
        // The first call creates the client; later calls return the same instance.
        return (ApiConfig) ((kotlin.Lazy) this.clientHolder).getValue();
    }

    public final SettingsStore getDispatcher() {
        return (SettingsStore) ((kotlin.Lazy) this.dispatcherHolder).getValue();
    }

    public final DeviceInfo getStore() {
        return (DeviceInfo) ((kotlin.Lazy) this.storeHolder).getValue();
    }
}
