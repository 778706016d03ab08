/*
 * Koin component that keeps the settings store, document file store and device info, and builds an
 * ApiConfig on first use.
 */
package app.brirenia;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;
import app.connectivity.DeviceInfo;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import settings.SettingsStore;
import kotlin.LazyKt;
import app.filecache.DocumentFileStore;

public final class LazyStateHolder implements KoinComponent {
    public final DocumentFileStore uiContext;
    public final SettingsStore settingsStore;
    public final DeviceInfo deviceInfo;
    public final Object stateLazy;

    public LazyStateHolder(SettingsStore settingsStore, DocumentFileStore uiContext, DeviceInfo deviceInfo) {
        this.uiContext = uiContext;
        this.settingsStore = settingsStore;
        this.deviceInfo = deviceInfo;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // In SYNCHRONIZED mode, ServiceProvider kind 0 builds the ApiConfig under a lock on the
        // first getState call, and later calls get that same instance.
        this.stateLazy = LazyKt.lazy(mode, new ServiceProvider(this, 0));
        LazyKt.lazy(mode, new ServiceProvider(this, 1));
    }

    public final ApiConfig getState() {
        return (ApiConfig) ((Lazy) this.stateLazy).getValue();
    }

    @Override
    public Koin getKoin() {
        // Resolves through the platform's default global Koin context.
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }
}
