package app.brirenia;

import app.component.ComponentHost;
import app.connectivity.DeviceInfo;
import app.lazy.LazyMode;
import kotlin.SynchronizedLazyImpl;
import settings.SettingsStore;
import app.support.AppSupportUtils;
import androidx.annotation.UiContext;

public final class LazyStateHolder implements ComponentHost {
    public final UiContext uiContext;
    public final SettingsStore settingsStore;
    public final DeviceInfo deviceInfo;
    public final Object stateLazy;

    public LazyStateHolder(SettingsStore settingsStore, UiContext uiContext, DeviceInfo deviceInfo) {
        this.uiContext = uiContext;
        this.settingsStore = settingsStore;
        this.deviceInfo = deviceInfo;
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.stateLazy = AppSupportUtils.createLazy(mode, new ConfigState(this, 0));
        AppSupportUtils.createLazy(mode, new ConfigState(this, 1));
    }

    public final ApiCallContext getState() {
        return (ApiCallContext) ((SynchronizedLazyImpl) this.stateLazy).getValue();
    }
}
