/*
 * Gets the ApiConfig from Koin's root scope through a synchronized lazy and keeps its logistic
 * base URL.
 */
package app.dispatch.endpoints;

import org.koin.core.component.KoinComponent;
import app.brirenia.ApiConfig;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class ServiceHolder implements KoinComponent {
    public final String baseUrl;
    public final Object serviceLazy;

    public ServiceHolder() {
        super();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.serviceLazy = LazyKt.lazy(mode, () -> getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null));
        // Reading the service here forces the lazy during construction, so Koin must already be
        // started with an ApiConfig definition when a ServiceHolder is created.
        this.baseUrl = this.getService().getLogisticBaseUrl();
    }

    public final ApiConfig getService() {
        return (ApiConfig) ((Lazy) this.serviceLazy).getValue();
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
