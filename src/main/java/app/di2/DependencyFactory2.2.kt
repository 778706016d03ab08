/*
 * Builds a TripSessionManager for kind 3 or a PhotoListLoader for kind 4 from bindings resolved in
 * a Koin scope. invoke first casts its two untyped arguments, then uses the scope as receiver and
 * looks up each dependency by class, with no qualifier and no parameters. Each result is handed to
 * the constructor by parameter name. Because kind is fixed at construction, one factory instance
 * always builds the same type.
 */
package app.di2

// The rest of DependencyFactory2 (DependencyFactory2.kt builds every other kind and the fallback): kinds 3 and 4 wait, out of
// the build, for the classes they name.

import actions.ActionSource
import app.account.UserManagementClient
import app.analytics.gasstation.GasStationAnalyticsTracker
import app.quatevel.QuateVelViewModel
import app.azs.report.ReportViewModel
import app.camera.view.CameraScreenState
import app.config.VersionCheck
import app.carnumber.InputCarNumberViewModel
import app.veltavel.CashOrderSyncer
import app.veltavel.JobStateStore
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.StoreSyncService
import app.veltavel.SyncStore
import app.checkout.Contact
import app.checkout.ReservationStateLoader
import app.checkout.SubscriptionRouter
import app.comments.DisputableDetailSituationSpeedingViewModel
import app.config.SplashScreenViewModel
import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.coroutines3.PhotoListLoader
import app.coroutines3.SupplierBalanceLoader
import app.coroutines3.TripSessionManager
import app.coroutines3.VehiclePassesChecker
import app.coroutines3.WarehouseSelectorState
import app.coroutines3.WaybillReadyNotifier
import app.courier.data.DownloadRepository
import app.brirenia.LazyStateHolder
import app.delivery3.EpdDocumentSyncer
import app.delivery3.EpdQrLastMileUseCase
import app.device3.AppContext
import app.dispatch.endpoints.ServiceHolder
import app.driver.request.HttpRequester
import app.fetch.FetchConfig
import app.fuel3.PartnerService
import app.fuel3.PartnerSyncContext
import app.fuel3.SessionSyncer
import app.talvonia.TalvoNiaViewModel
import app.headers.LazyComponents
import app.launchmode.Navigator
import app.talmevia.TalmeViaDao
import app.navigation3.QuateVelScreen
import app.navigation3.CameraScreen
import app.navigation3.DisputableDetailSituationSpeedingScreen
import app.navigation3.TalvoNiaScreen
import app.navigation3.InputCarNumber
import app.navigation3.NavigatorAzsReportScreen
import app.navigation3.SelectionCarScreen
import app.navigation3.SplashScreen
import app.office.store.AvailableBoxRepository
import app.office.store.BoxesProvider
import app.jallavik.AnalyticsTracker
import app.jallavik.ConnectionState
import app.jallavik.OfferDocumentRepository
import app.pages.PageCache
import app.player.controller.PlayerController
import app.push.LazyPair
import app.repository.StoreRepository
import app.request.NotificationApiHolder
import app.request2.SyncRepository
import app.review.ReviewPrompt
import app.route.store.CachedPupsProvider
import app.routes.SyncCoordinator
import app.selection.SelectionCarViewModel
import app.tasks.TaskRunner
import app.violations.ScopedTaskHost
import app.waybills.geometry.ServiceLocator
import app.prileria.SettingsRepository
import clock.ClockProvider
import app.filecache.DocumentFileStore
import app.flags.FeatureFlags
import feature.flags.SelrinorFlagsFetcher
import zentador.pdf.InstructionsHandler
import zentador.selection.SelectionViewModel
import fuelcards.FuelCardsStore
import loading.SettingsLoadingSource
import navigator.azs.NavigatorAzsViewModel
import news.NewsRepository
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import partners.PartnerConfig
import photos.PhotoDataSource
import app.settings.SettingsHolder
import org.koin.core.scope.Scope as ServiceKey
import settings.SettingsStore
import azs.store.AzsStoreRepository
import azs.store.StationFuelStoreReader
import support.TicketRepository
import toggles.ToggleRepository
import trips.TripSettingsSource

// Builds the dependency selected by [kind], resolving its arguments from the given scope.
class DependencyFactory2(
    val kind: Int
) : Function2<Any, Any, Any> {

    /**
     * The receiver must be a ServiceKey and params an InjectionParameters; any other type fails
     * the cast with ClassCastException before any dependency is resolved.
     */
    override fun invoke(receiver: Any, params: Any): Any {
        // The cast happens once, ahead of the when, so every branch shares the typed scope.
        val scope = receiver as ServiceKey
        // Neither shown branch reads parameters, so kinds 3 and 4 are built only from scope
        // bindings. The cast still runs, and params must have the right type even when it is not
        // used.
        val parameters = params as InjectionParameters
        // Every kind from 0 to 28 has its own branch; the fallback (QuateVelViewModel) is built in
        // DependencyFactory2.kt as kind 29.
        return when (kind) {

            // Kind 3 wires the TripSessionManager from sixteen scope lookups.
            3 -> {
                // with(scope) makes get resolve against the cast scope, so each lookup below is
                // scope.get without naming the receiver.
                with(scope) {
                    // Each argument is passed by name, so reordering the constructor's parameters
                    // needs no change here. The class literal picks the binding, and the result
                    // takes the type of the named parameter it fills. All sixteen are resolved
                    // before construction, so one missing definition makes Koin's get throw and no
                    // TripSessionManager is built.
                    TripSessionManager(
                        navigator = get(Navigator::class, null, null),
                        loadingDataSource = get(LoadingDataSource::class, null, null),
                        settingsStore = get(SettingsStore::class, null, null),
                        cashOrderSyncer = get(CashOrderSyncer::class, null, null),
                        syncStore = get(SyncStore::class, null, null),
                        talmeViaDao = get(TalmeViaDao::class, null, null),
                        storeSyncService = get(StoreSyncService::class, null, null),
                        jobStateStore = get(JobStateStore::class, null, null),
                        availableBoxRepository = get(AvailableBoxRepository::class, null, null),
                        downloadRepository = get(DownloadRepository::class, null, null),
                        syncRepository = get(SyncRepository::class, null, null),
                        remoteDataSource = get(RemoteDataSource::class, null, null),
                        taskRunner = get(TaskRunner::class, null, null),
                        locationRepository = get(LocationRepository::class, null, null),
                        reviewPrompt = get(ReviewPrompt::class, null, null),
                        tripSettingsSource = get(TripSettingsSource::class, null, null)
                    )
                }
            }

            // Kind 4 builds the PhotoListLoader from two scope lookups.
            4 -> {
                with(scope) {
                    // The loader gets only a PhotoDataSource and a CachedPupsProvider from the
                    // scope, passed by name. If either has no definition, Koin's get throws before
                    // the loader is constructed.
                    PhotoListLoader(
                        photoDataSource = get(PhotoDataSource::class, null, null),
                        cachedPupsProvider = get(CachedPupsProvider::class, null, null)
                    )
                }
            }

            // Kind 26, NavigatorAzsViewModel, moved to DependencyFactory2.kt.

            // The fallback branch, QuateVelViewModel, moved to DependencyFactory2.kt (kind 29).
        }
    }
}
