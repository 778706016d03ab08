package app.di2

import app.veltavel.ClientBridge
import app.veltavel.EntryStore
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.connectivity.LoadingDataSource
import app.coroutines3.SupplierBalanceLoader
import app.filecache.DocumentFileStore
import app.launchmode.Navigator
import app.pages.PageCache
import app.push.LazyPair
import app.repository.StoreRepository
import app.retry.RetryHandler
import app.auth.TokenRefresher
import org.koin.core.scope.Scope as ServiceKey
import app.session.SettingsRepository
import app.settings.ConfigKey
import settings.SettingsStore
import app.syncdata.SyncDataRepository
import auth.api.LazyHeaders
import com.google.android.gms.internal.measurement.d4_2
import feature.flags.SelrinorFlagsFetcher
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Token refresh handler that pulls every collaborator from the auth ServiceKey at call time.
 */
class AuthTokenRefresher(
    private val authComponent: ServiceKey,
) : RetryHandler, TokenRefresher {
    // Guards against running several refreshes at the same time.
    private val refreshInProgress = MutableStateFlow(false)
    /**
     * Returns without refreshing only when both the access token and the refresh token are null or
     * empty; if either is present a refresh is attempted.
     */
    override suspend fun refreshIfExpired() {
        val settingsStore = authComponent.get(SettingsStore::class, null, null) as SettingsStore
        val accessToken = settingsStore.getString(ConfigKey.ACCESS_TOKEN)
        if (accessToken.isNullOrEmpty()) {
            val refreshToken = settingsStore.getString(ConfigKey.REFRESH_TOKEN)
            if (refreshToken.isNullOrEmpty()) {
                return
            }
        }
        // compareAndSet lets only one caller enter; a concurrent call returns at once without
        // waiting for the running refresh to finish.
        if (!refreshInProgress.compareAndSet(false, true)) return
        // The finally resets the flag even if the refresh throws or is cancelled, so a failed
        // refresh does not block all later ones.
        try {
            refreshTokens()
        } finally {
            refreshInProgress.value = false
        }
    }

    /**
     * The refresh after a 401 (TokenRefresher): it counts as done when an access token is stored
     * afterwards.
     */
    override suspend fun refresh(): Boolean {
        refreshIfExpired()
        val settingsStore = authComponent.get(SettingsStore::class, null, null) as SettingsStore
        return !settingsStore.getString(ConfigKey.ACCESS_TOKEN).isNullOrEmpty()
    }

    /**
     * Resolves all sixteen dependencies on each call, so each refresh uses the current bindings in
     * the ServiceKey.
     */
    private suspend fun refreshTokens() {
        val navigator = authComponent.get(Navigator::class, null, null) as Navigator
        val settingsStore = authComponent.get(SettingsStore::class, null, null) as SettingsStore
        val lazyPair = authComponent.get(LazyPair::class, null, null) as LazyPair
        val locationRepository = authComponent.get(LocationRepository::class, null, null) as LocationRepository
        val settingsRepository = authComponent.get(SettingsRepository::class, null, null) as SettingsRepository
        val documentFileStore = authComponent.get(DocumentFileStore::class, null, null) as DocumentFileStore
        val remoteDataSource = authComponent.get(RemoteDataSource::class, null, null) as RemoteDataSource
        d4_2.A(
            navigator,
            settingsStore,
            lazyPair,
            locationRepository,
            settingsRepository,
            documentFileStore,
            authComponent.get(StoreRepository::class, null, null) as StoreRepository,
            remoteDataSource,
            authComponent.get(LazyHeaders::class, null, null) as LazyHeaders,
            authComponent.get(PageCache::class, null, null) as PageCache,
            authComponent.get(ClientBridge::class, null, null) as ClientBridge,
            authComponent.get(LoadingDataSource::class, null, null) as LoadingDataSource,
            authComponent.get(EntryStore::class, null, null) as EntryStore,
            authComponent.get(SyncDataRepository::class, null, null) as SyncDataRepository,
            authComponent.get(SelrinorFlagsFetcher::class, null, null) as SelrinorFlagsFetcher,
            authComponent.get(SupplierBalanceLoader::class, null, null) as SupplierBalanceLoader,
        )
    }
}
