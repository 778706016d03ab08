package app.dispatch.endpoints;

import app.cancellation.DispatchingSupplier;
import app.components.ComponentHost;
import app.brirenia.ApiConfig;
import app.lazy.LazyMode;
import app.lazy.LazyRef;
import kotlin.LazyKt;

public final class ServiceHolder implements ComponentHost {
    public final String baseUrl;
    public final Object serviceLazy;

    /**
     * The service is created lazily and synchronized, but reading baseUrl here forces it during
     * construction.
     */
    public ServiceHolder() {
        super();
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.serviceLazy = LazyKt.lazy(mode, new DispatchingSupplier(16, this));
        // This must come after serviceLazy is assigned, or getService would read an unset field.
        this.baseUrl = this.getService().getLogisticBaseUrl();
    }

    public final ApiConfig getService() {
        return (ApiConfig) ((LazyRef) this.serviceLazy).getValue();
    }
}
