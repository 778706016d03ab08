/*
 * Holds the device info, settings store and document file store used by the account requests, and
 * creates its ApiConfig lazily. The first getClient call runs the initializer under a lock, and
 * every later call returns that same instance. It joins Koin through the interface's default
 * getKoin.
 */
package app.account;

import app.annotations.ProductListState;
import app.connectivity.DeviceInfo;
import app.brirenia.ApiConfig;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.component.KoinComponent;
import settings.SettingsStore;
import app.filecache.DocumentFileStore;

public final class UserManagementClient implements KoinComponent {
    
    public final DocumentFileStore config;
    
    public final SettingsStore session;
    
    public final DeviceInfo appInfo;
    
    /**
     * Declared as Object but always holds the kotlin Lazy built in the constructor; getClient
     * casts it back and casts the produced value to ApiConfig.
     */
    public final Object lazyClient;

    public UserManagementClient(DeviceInfo deviceInfo, SettingsStore settingsStore, DocumentFileStore documentFileStore) {
        this.config = documentFileStore;
        this.session = settingsStore;
        this.appInfo = deviceInfo;
        this.lazyClient = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProductListState(22, this));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Static accessor equivalent to reading the appInfo field; a null client throws
     * NullPointerException.
     */
    public static final DeviceInfo getAppInfo(UserManagementClient client) {
        return client.appInfo;
    }

    
    public final ApiConfig getClient() {
        return (ApiConfig) ((Lazy) this.lazyClient).getValue();
    }

    // The request members (fetchProfile, submitCode, fetchStatus, uploadPhoto, requestTargetQr) wait
    // in UserManagementClient.2.java for the coroutine bodies they start.
}
