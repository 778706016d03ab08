package app.request;

import app.brirenia.ApiConfig;

import components.ComponentHost;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.cancellation.DispatchingSupplier;

import app.support.AppSupportUtils;

public final class NotificationApiHolder implements ComponentHost {
    /**
     * The API is created once on first access, with synchronized initialization so concurrent
     * callers share one instance.
     */
    public final Object lazyApi$delegate = AppSupportUtils.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new DispatchingSupplier(5, this));

    public final ApiConfig getApi() {
        return (ApiConfig) ((Lazy) this.lazyApi$delegate).getValue();
    }
}
