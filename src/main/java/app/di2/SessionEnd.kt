package app.di2

import app.auth5.LogoutRequest
import app.brirenia.callEnvelope
import app.connectivity.LoadingDataSource
import app.launchmode.Navigator
import app.pages.PageCache
import app.repository.StoreRepository
import app.settings.ConfigKey
import app.store2.ConfigStore
import app.veltavel.EntryStore
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.welnovan.Auth
import auth.api.AuthEndpoints
import auth.api.LazyHeaders
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.builtins.serializer
import settings.SettingsStore

/**
 * The log-out AuthTokenRefresher runs (its body, the R8-merged d4_2.A, stands in no file): tells the
 * server the tokens end (auth/public/v1/user/logout; no answer needed, the device logs out offline
 * too), forgets the stored tokens and user, empties the user's stores (account, current task,
 * courier task, waybill, favourite routes, the gate reservation's countdown), stops the location
 * tracking and opens the phone log-in with every back stack dropped.
 */
internal suspend fun endSession(
    navigator: Navigator,
    settingsStore: SettingsStore,
    locationRepository: LocationRepository,
    storeRepository: StoreRepository,
    remoteDataSource: RemoteDataSource,
    lazyHeaders: LazyHeaders,
    pageCache: PageCache,
    loadingDataSource: LoadingDataSource,
    entryStore: EntryStore,
) {
    val accessToken = settingsStore.getString(ConfigKey.ACCESS_TOKEN)
    val refreshToken = settingsStore.getString(ConfigKey.REFRESH_TOKEN)
    if (!accessToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty()) {
        try {
            val config = lazyHeaders.getHeaders()
            config.callEnvelope(AuthEndpoints.getLogoutEndpoint(), config.getLogisticBaseUrl(), LogoutRequest(refreshToken, accessToken), LogoutRequest.serializer(), Unit.serializer(), refresh = false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }
    settingsStore.setString(ConfigKey.ACCESS_TOKEN, null)
    settingsStore.setString(ConfigKey.REFRESH_TOKEN, null)
    settingsStore.setString(ConfigKey.LEGACY_ACCESS_TOKEN, null)
    settingsStore.setLong(ConfigKey.ID_USER, null)
    locationRepository.getSyncClient().reset()
    remoteDataSource.flush()
    storeRepository.deleteAll()
    pageCache.clear()
    (entryStore.lazyRunner.value as ConfigStore<*>).reset()
    loadingDataSource.reset()
    app.tordatro.FgsController.stopGpsService(org.koin.core.context.GlobalContext.get().get<android.content.Context>())
    navigator.handleEffect(Auth.INSTANCE)
}
