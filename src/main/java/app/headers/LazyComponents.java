package app.headers;

import app.connectivity.DeviceInfo;
import app.brirenia.ApiConfig;
import app.settings.PreferenceStore;
import app.support.AppSupportUtils;
import settings.SettingsStore;

/**
 * Holds three lazily created components. Each is built at most once, on first access, under
 * SYNCHRONIZED mode, so concurrent first calls share a single instance.
 */
public final class LazyComponents implements PreferenceStore {
    public final Object clientHolder;
    public final Object dispatcherHolder;
    public final Object storeHolder;

    public LazyComponents() {
        // SYNCHRONIZED means a factory runs only once even when several threads race on the first
        // getValue.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
        // The ServiceProvider index selects what each factory builds: 0 is the dispatcher, 1 the
        // store and any other the client. The getters cast to matching types, so changing an index
        // causes a ClassCastException on access.
        this.clientHolder = AppSupportUtils.createLazy(mode, new ServiceProvider(this, 2));
        this.dispatcherHolder = AppSupportUtils.createLazy(mode, new ServiceProvider(this, 0));
        this.storeHolder = AppSupportUtils.createLazy(mode, new ServiceProvider(this, 1));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    // The coroutine members (execute, processBatch, pauseFor, collectAll, waitFor) wait in
    // LazyComponents.2.java for the coroutine bodies they start.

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
