package app.di2

import app.veltavel.EntryStore
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.connectivity.LoadingDataSource
import app.launchmode.Navigator
import app.pages.PageCache
import app.repository.StoreRepository
import app.retry.RetryHandler
import org.koin.core.scope.Scope
import app.settings.ConfigKey
import settings.SettingsStore
import auth.api.LazyHeaders
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Ends the session (the log-out handler, RetryHandler): it pulls every collaborator from the auth
 * Scope at call time.
 */
class AuthTokenRefresher(
    private val authComponent: Scope,
) : RetryHandler {
    // Guards against running several log-outs at the same time.
    private val refreshInProgress = MutableStateFlow(false)
    /**
     * Returns without logging out only when both the access token and the refresh token are null or
     * empty (no session); if either is present the session is ended.
     */
    override suspend fun logout() {
        val settingsStore = authComponent.get(SettingsStore::class, null, null) as SettingsStore
        val accessToken = settingsStore.getString(ConfigKey.ACCESS_TOKEN)
        if (accessToken.isNullOrEmpty()) {
            val refreshToken = settingsStore.getString(ConfigKey.REFRESH_TOKEN)
            if (refreshToken.isNullOrEmpty()) {
                return
            }
        }
        // compareAndSet lets only one caller enter; a concurrent call returns at once without
        // waiting for the running log-out to finish.
        if (!refreshInProgress.compareAndSet(false, true)) return
        // The finally resets the flag even if the log-out throws or is cancelled, so a failed
        // log-out does not block all later ones.
        try {
            refreshTokens()
        } finally {
            refreshInProgress.value = false
        }
    }

    /**
     * Resolves the stores on each call, so each log-out uses the current bindings in the
     * Scope.
     */
    private suspend fun refreshTokens() {
        val navigator = authComponent.get(Navigator::class, null, null) as Navigator
        val settingsStore = authComponent.get(SettingsStore::class, null, null) as SettingsStore
        val locationRepository = authComponent.get(LocationRepository::class, null, null) as LocationRepository
        val remoteDataSource = authComponent.get(RemoteDataSource::class, null, null) as RemoteDataSource
        endSession(
            navigator,
            settingsStore,
            locationRepository,
            authComponent.get(StoreRepository::class, null, null) as StoreRepository,
            remoteDataSource,
            authComponent.get(LazyHeaders::class, null, null) as LazyHeaders,
            authComponent.get(PageCache::class, null, null) as PageCache,
            authComponent.get(LoadingDataSource::class, null, null) as LoadingDataSource,
            authComponent.get(EntryStore::class, null, null) as EntryStore,
        )
    }
}
