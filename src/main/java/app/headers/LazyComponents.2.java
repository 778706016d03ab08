package app.headers;

// The coroutine members of LazyComponents (LazyComponents.java builds the class, its three lazy
// holders and their getters): out of the build until the coroutine bodies they start are in
// (BasketRefresher, TargetQrFetcher, WaybillRequest, ConfigState, ClosePrileriaContinuation) and
// components.ComponentHost, which no file of the tree holds.

import app.connectivity.DeviceInfo;
import app.brirenia.ApiConfig;
import app.request2.ClosePrileriaContinuation;
import app.settings.PreferenceStore;
import app.support.AppSupportUtils;
import components.ComponentHost;
import app.context.e0_2;
import app.context.p0;
import settings.SettingsStore;

public final class LazyComponents implements PreferenceStore, ComponentHost {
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

}
