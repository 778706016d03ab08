/*
 * Holds a SettingsStore and DeviceInfo and exposes an ApiConfig built on first use. A synchronized
 * Kotlin lazy runs the ProductListState initializer, built with 20 and this instance, at most
 * once; getHeaders forces and returns that value.
 */
package auth.api;

import app.brirenia.ApiConfig;
import app.connectivity.DeviceInfo;
import org.koin.core.component.KoinComponent;
import app.annotations.ProductListState;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import settings.SettingsStore;
import kotlin.LazyKt;

public final class LazyHeaders implements KoinComponent {
    public final SettingsStore source;
    public final DeviceInfo config;
    public final Object lazyHeaders;

    public LazyHeaders(SettingsStore source, DeviceInfo config) {
        this.source = source;
        this.config = config;
        // SYNCHRONIZED makes concurrent first calls wait on a single initialization. If the
        // initializer throws, the next call tries again.
        this.lazyHeaders = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProductListState(20, this));
    }

    public final ApiConfig getHeaders() {
        // The lazy is stored as Object, so its value is cast back; a value that is not an
        // ApiConfig fails here with ClassCastException.
        return (ApiConfig) ((Lazy) lazyHeaders).getValue();
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
