/*
 * Constructs one object per call for a dependency-injection container, choosing which object by
 * the integer kind fixed at construction. Each invoke casts its two arguments to a Koin Scope and
 * ParametersHolder, then a single when branch builds the object. Most constructor arguments come
 * from scope.get with a class, no qualifier and no parameters; route-bound view models also take
 * their screen from the first injection parameter. Several kinds resolve other kinds built here,
 * so those bindings must be reachable from the same scope. The factory keeps no state beyond kind,
 * and any unmatched kind throws IllegalStateException.
 */
package app.di2

import app.coroutines3.WarehouseSelectorState
import app.coroutines3.WaybillReadyNotifier
import app.carnumber.InputCarNumberViewModel
import app.dispatch.endpoints.ServiceHolder
import app.launchmode.Navigator
import app.camera.view.CameraScreenState
import app.navigation3.CameraScreen
import app.navigation3.InputCarNumber
import app.navigation3.SelectionCarScreen
import app.checkout.Contact
import app.fuel3.PartnerService
import app.pages.PageCache
import app.veltavel.CashOrderSyncer
import app.veltavel.RemoteDataSource
import app.selection.SelectionCarViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.coroutines3.VehiclePassesChecker
import app.settings.SettingsHolder
import settings.SettingsStore
import app.veltavel.LocationRepository
import app.coroutines3.SupplierBalanceLoader
import feature.flags.SelrinorFlagsFetcher
import app.account.UserManagementClient
import app.config.VersionCheck
import app.veltavel.StoreSyncService
import app.veltavel.SyncStore
import app.checkout.ReservationStateLoader
import app.checkout.SubscriptionRouter
import app.config.SplashScreenViewModel
import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.brirenia.LazyStateHolder
import app.office.store.BoxesProvider
import app.player.controller.PlayerController
import app.driver.request.HttpRequester
import app.fetch.FetchConfig
import app.quatevel.QuateVelViewModel
import app.navigation3.QuateVelScreen
import app.filecache.DocumentFileStore
import app.connectivity.PermissionChecker
import app.fuel3.PartnerSyncContext
import app.fuel3.SessionSyncer
import app.headers.LazyComponents
import app.talmevia.TalmeViaDao
import app.navigation3.SplashScreen
import app.jallavik.ConnectionState
import app.push.LazyPair
import app.request.NotificationApiHolder
import app.request2.SyncRepository
import app.violations.ScopedTaskHost
import app.disputes.situations.DisputableSituationsViewModel
import app.navigation3.DisputableSituationDetailScreen
import app.violation.DisputableSituationDetailScreen as DisputableSituationDetailViewModel
import app.comments.DisputableDetailSituationSpeedingViewModel
import app.navigation3.DisputableDetailSituationSpeedingScreen
import clock.ClockProvider
import app.flags.FeatureFlags
import news.NewsRepository
import partners.PartnerConfig
import app.flow11.ShiftSyncService
import app.flow11.UpdateShiftStatusUseCase
import app.jobs.JobHolder
import support.TicketRepository
import app.analytics.gasstation.GasStationAnalyticsTracker
import app.navigation3.TalvoNiaScreen
import app.talvonia.TalvoNiaViewModel
import fuelcards.FuelCardsStore
import toggles.ToggleRepository
import app.azs.report.ReportViewModel
import app.navigation3.NavigatorAzsReportScreen
import app.navigation3.PhotoZoomScreen
import photozoom.PhotoZoomState
import photozoom.ViewModelHolder
import navigator.azs.NavigatorAzsViewModel
import fuel.FuelRepository
import azs.store.StationFuelStoreReader
import azs.store.AzsStoreRepository
import loading.SettingsLoadingSource
import zentador.pdf.InstructionsHandler
import zentador.selection.SelectionViewModel
import app.jallavik.OfferDocumentRepository
import app.routes.SyncCoordinator
import app.prileria.SettingsRepository
import app.actions.ActionSource

// Builds the dependency selected by [kind], resolving its arguments from the given scope.
class DependencyFactory2(
    val kind: Int
) : Function2<Any, Any, Any> {

    /**
     * The receiver must be a Scope and params an ParametersHolder; any other type fails
     * the cast with ClassCastException before any dependency is resolved.
     */
    override fun invoke(receiver: Any, params: Any): Any {
        // Both casts run before the when, so a wrong receiver fails even for kinds that never read
        // the scope.
        val scope = receiver as Scope
        // Only kinds 16 to 18, 20 to 23, 27, 28 and 29 read this holder, and always at index 0. If
        // the holder is empty, get(0) throws IndexOutOfBoundsException. If the first value is null
        // or of another type, the cast throws before anything is constructed.
        val parameters = params as ParametersHolder
        // The other kinds wait in DependencyFactory2.2.kt
        // for the classes they name.
        return when (kind) {
            // Kind 7 resolves VehiclePassesChecker, which kind 9 builds from settings and
            // location, so that binding must be registered too.
            7 -> {
                // Reading the companion only has the effect of loading it, and its value is
                // discarded before the state is built.
                WarehouseSelectorState.Companion
                // Kotlin evaluates the named arguments in the order written, so a missing
                // ScopedTaskHost fails before PageCache or HttpRequester is asked for.
                with(scope) {
                    WarehouseSelectorState(
                        taskHost = get(ScopedTaskHost::class, null, null),
                        pageCache = get(PageCache::class, null, null),
                        httpRequester = get(HttpRequester::class, null, null),
                        vehiclePassesChecker = get(VehiclePassesChecker::class, null, null)
                    )
                }
            }


            // Kind 25 takes only scope bindings and no injection parameter.
            25 -> {
                with(scope) {
                    // These arguments are positional, so their order must match the constructor:
                    // Navigator first, then ScopedTaskHost.
                    DisputableSituationsViewModel(
                        get(Navigator::class, null, null),
                        get(ScopedTaskHost::class, null, null)
                    )
                }
            }

            // Kind 22 needs a SelectionCarScreen as the first injection parameter; the caller must
            // pass it, or the cast fails.
            22 -> {
                with(scope) {
                    // Each argument is filled by the class given to get, not by its parameter
                    // name, so here ServiceHolder fills navigator and Navigator fills router.
                    SelectionCarViewModel(
                        args = parameters.values.get(0) as SelectionCarScreen,
                        router = get(Navigator::class, null, null),
                        navigator = get(ServiceHolder::class, null, null)
                    )
                }
            }

            // Kind 21 takes its InputCarNumber destination from the injection parameters and three
            // services from the scope.
            21 -> {
                with(scope) {
                    InputCarNumberViewModel(
                        destination = parameters.values.get(0) as InputCarNumber,
                        navigator = get(Navigator::class, null, null),
                        settingsStore = get(SettingsStore::class, null, null),
                        remoteDataSource = get(RemoteDataSource::class, null, null)
                    )
                }
            }

            // Kind 9 reads three settings and location bindings and no parameters.
            // WarehouseSelectorState in kind 7 depends on it.
            9 -> {
                with(scope) {
                    VehiclePassesChecker(
                        settingsStore = get(SettingsStore::class, null, null),
                        settingsHolder = get(SettingsHolder::class, null, null),
                        locationRepository = get(LocationRepository::class, null, null)
                    )
                }
            }

            // Kind 8 builds the loader that SubscriptionRouter in kind 2 asks for as consentGate.
            8 -> {
                with(scope) {
                    SupplierBalanceLoader(
                        selrinorFlagsFetcher = get(SelrinorFlagsFetcher::class, null, null),
                        locationRepository = get(LocationRepository::class, null, null)
                    )
                }
            }

            // Kind 6 builds the waybill notifier from the navigator and the page cache only.
            6 -> {
                with(scope) {
                    WaybillReadyNotifier(
                        navigator = get(Navigator::class, null, null),
                        pageCache = get(PageCache::class, null, null)
                    )
                }
            }

            // Kind 14 asks the scope for UpdateShiftStatusUseCase, which kind 15 builds, so
            // building a ShiftSyncService also resolves that use case and its three bindings.
            14 -> {
                with(scope) {
                    // The parameter names do not match the classes resolved for them (ioDispatcher
                    // receives the SyncRepository binding, scope the RemoteDataSource binding).
                    // Changing the class passed to get changes what the constructor receives,
                    // whatever the name suggests.
                    ShiftSyncService(
                        eventSink = get(Navigator::class, null, null),
                        jobHolder = get(JobHolder::class, null, null),
                        shiftClient = get(TicketRepository::class, null, null),
                        shiftRepository = get(LocationRepository::class, null, null),
                        accessChecker = get(BoxesProvider::class, null, null),
                        updateShiftStatusUseCase = get(UpdateShiftStatusUseCase::class, null, null),
                        ioDispatcher = get(SyncRepository::class, null, null),
                        scope = get(RemoteDataSource::class, null, null)
                    )
                }
            }

            // Kind 15 builds the use case that ShiftSyncService in kind 14 takes as
            // updateShiftStatusUseCase.
            15 -> {
                with(scope) {
                    UpdateShiftStatusUseCase(
                        shiftRepository = get(LocationRepository::class, null, null),
                        shiftIdQuery = get(ServiceHolder::class, null, null),
                        responseStore = get(TicketRepository::class, null, null)
                    )
                }
            }

            // Kind 0 asks for SessionSyncer, which kind 11 builds, and is itself resolved by
            // SubscriptionRouter in kind 2 as paywallLauncher.
            0 -> {
                with(scope) {
                    Contact(
                        navigator = get(Navigator::class, null, null),
                        remoteDataSource = get(RemoteDataSource::class, null, null),
                        sessionSyncer = get(SessionSyncer::class, null, null),
                        syncStore = get(SyncStore::class, null, null),
                        syncRepository = get(SyncRepository::class, null, null)
                    )
                }
            }

            // Kind 10 builds PartnerService from four bindings. Kinds 2 and 12 both resolve it.
            10 -> {
                with(scope) {
                    PartnerService(
                        session = get(PageCache::class, null, null),
                        prefs = get(LocationRepository::class, null, null),
                        userRepo = get(CashOrderSyncer::class, null, null),
                        userStore = get(SettingsStore::class, null, null)
                    )
                }
            }
            // Kind 1 resolves eleven bindings in the order written, including SessionSyncer from
            // kind 11. SubscriptionRouter in kind 2 resolves it as onboardingLauncher.
            1 -> {
                with(scope) {
                    ReservationStateLoader(
                        navigator = get(Navigator::class, null, null),
                        lazyComponents = get(LazyComponents::class, null, null),
                        cashOrderSyncer = get(CashOrderSyncer::class, null, null),
                        deviceInfo = get(DeviceInfo::class, null, null),
                        settingsStore = get(SettingsStore::class, null, null),
                        fetchConfig = get(FetchConfig::class, null, null),
                        syncStore = get(SyncStore::class, null, null),
                        syncRepository = get(SyncRepository::class, null, null),
                        remoteDataSource = get(RemoteDataSource::class, null, null),
                        settingsHolder = get(SettingsHolder::class, null, null),
                        sessionSyncer = get(SessionSyncer::class, null, null)
                    )
                }
            }

            // Kind 2 resolves twenty-eight arguments, among them the objects of kinds 0, 1, 8, 10,
            // 11 and 12. One SubscriptionRouter therefore pulls in most of this factory's graph. A
            // failure in any of those nested resolutions aborts the whole construction.
            2 -> {
                with(scope) {
                    // LazyComponents is asked for twice, for remoteService and tracker, and
                    // SettingsHolder twice, for sessionProvider and sessionSettings. With no
                    // qualifier, each pair comes from the same definition, so whether the two
                    // values are one instance depends on how that definition is registered.
                    SubscriptionRouter(
                        eventSink = get(Navigator::class, null, null),
                        repository = get(UserManagementClient::class, null, null),
                        gate = get(LocationRepository::class, null, null),
                        userConfig = get(SettingsStore::class, null, null),
                        paymentsService = get(LazyStateHolder::class, null, null),
                        remoteService = get(LazyComponents::class, null, null),
                        tracker = get(LazyComponents::class, null, null),
                        session = get(StoreSyncService::class, null, null),
                        cache = get(RemoteDataSource::class, null, null),
                        features = get(SyncRepository::class, null, null),
                        locale = get(CashOrderSyncer::class, null, null),
                        preferences = get(TalmeViaDao::class, null, null),
                        logger = get(FetchConfig::class, null, null),
                        serverApi = get(LazyPair::class, null, null),
                        deviceInfo = get(DeviceInfo::class, null, null),
                        flags = get(NewsRepository::class, null, null),
                        dataStore = get(NotificationApiHolder::class, null, null),
                        sessionProvider = get(SettingsHolder::class, null, null),
                        paywallLauncher = get(Contact::class, null, null),
                        onboardingLauncher = get(ReservationStateLoader::class, null, null),
                        offerCatalog = get(HttpRequester::class, null, null),
                        offerStore = get(PartnerSyncContext::class, null, null),
                        statusSource = get(PartnerService::class, null, null),
                        recoveryHandler = get(SessionSyncer::class, null, null),
                        sessionSettings = get(SettingsHolder::class, null, null),
                        userRegistry = get(ScopedTaskHost::class, null, null),
                        scheduler = get(PageCache::class, null, null),
                        consentGate = get(SupplierBalanceLoader::class, null, null)
                    )
                }
            }

            // Kind 11 builds the SessionSyncer that kinds 0, 1, 2 and 12 resolve, from six
            // bindings and no parameters.
            11 -> {
                with(scope) {
                    SessionSyncer(
                        source = get(LazyComponents::class, null, null),
                        tracker = get(SyncRepository::class, null, null),
                        delayer = get(FetchConfig::class, null, null),
                        store = get(CashOrderSyncer::class, null, null),
                        writer = get(RemoteDataSource::class, null, null),
                        settings = get(SettingsHolder::class, null, null)
                    )
                }
            }

            // Kind 12 depends on PartnerService from kind 10 and SessionSyncer from kind 11.
            // SubscriptionRouter in kind 2 resolves it as offerStore.
            12 -> {
                with(scope) {
                    // As elsewhere, the argument names do not match the resolved classes. For
                    // example, config gets the Navigator binding and clock the CashOrderSyncer
                    // binding.
                    PartnerSyncContext(
                        config = get(Navigator::class, null, null),
                        tracker = get(PartnerConfig::class, null, null),
                        sessionRepo = get(ScopedTaskHost::class, null, null),
                        client = get(PageCache::class, null, null),
                        prefs = get(LocationRepository::class, null, null),
                        clock = get(CashOrderSyncer::class, null, null),
                        navigator = get(RemoteDataSource::class, null, null),
                        analytics = get(SettingsHolder::class, null, null),
                        profileService = get(PartnerService::class, null, null),
                        syncAction = get(SessionSyncer::class, null, null)
                    )
                }
            }

            // Kind 13 builds PlayerController from ten scope bindings and reads no injection
            // parameters.
            13 -> {
                with(scope) {
                    // Here too, only the class passed to get decides each value. For example,
                    // coroutineScope receives the SettingsStore binding.
                    PlayerController(
                        stateStore = get(Navigator::class, null, null),
                        configRepository = get(SyncRepository::class, null, null),
                        playerGateway = get(LocationRepository::class, null, null),
                        stateMachine = get(SyncStore::class, null, null),
                        loadingUseCase = get(RemoteDataSource::class, null, null),
                        sessionManager = get(LoadingDataSource::class, null, null),
                        coroutineScope = get(SettingsStore::class, null, null),
                        trackInfoProvider = get(BoxesProvider::class, null, null),
                        analyticsTracker = get(ServiceHolder::class, null, null),
                        errorReporter = get(LazyStateHolder::class, null, null)
                    )
                }
            }

            // Kind 20 reads the clock, toggles, fuel cards and the gas station tracker in addition
            // to its route.
            20 -> {
                with(scope) {
                    // The first injection parameter must be the TalvoNiaScreen.
                    TalvoNiaViewModel(
                        screen = parameters.values.get(0) as TalvoNiaScreen,
                        navigator = get(Navigator::class, null, null),
                        clockProvider = get(ClockProvider::class, null, null),
                        toggleRepository = get(ToggleRepository::class, null, null),
                        fuelCardsStore = get(FuelCardsStore::class, null, null),
                        gasStationAnalyticsTracker = get(GasStationAnalyticsTracker::class, null, null)
                    )
                }
            }

            // Kind 27 needs a NavigatorAzsReportScreen as the first injection parameter, plus the
            // navigator and the gas station tracker.
            27 -> {
                with(scope) {
                    ReportViewModel(
                        navNavigatorAzsReportScreen = parameters.values.get(0) as NavigatorAzsReportScreen,
                        navigator = get(Navigator::class, null, null),
                        gasStationAnalyticsTracker = get(GasStationAnalyticsTracker::class, null, null)
                    )
                }
            }

            // Kind 26 reads no injection parameters and builds the view model from eleven
            // bindings.
            26 -> {
                // The companion is referenced only for the effect of loading it, and its value is
                // discarded.
                NavigatorAzsViewModel.Companion
                with(scope) {
                    // Each argument comes from the class passed to get. For example, azsRepository
                    // receives the GasStationAnalyticsTracker binding and fuelPriceSource the
                    // ToggleRepository binding.
                    NavigatorAzsViewModel(
                        fuelRepository = get(FuelRepository::class, null, null),
                        fuelPriceSource = get(ToggleRepository::class, null, null),
                        routeSearchService = get(StationFuelStoreReader::class, null, null),
                        routeStorage = get(AzsStoreRepository::class, null, null),
                        networkAvailability = get(ConnectionState::class, null, null),
                        settingsRepository = get(LocationRepository::class, null, null),
                        tariffRepository = get(RemoteDataSource::class, null, null),
                        zentaDorApi = get(HttpRequester::class, null, null),
                        clock = get(ClockProvider::class, null, null),
                        onboardingPrefs = get(SettingsStore::class, null, null),
                        azsRepository = get(GasStationAnalyticsTracker::class, null, null)
                    )
                }
            }

            // Kind 28 resolves SubscriptionRouter, so building the splash view model also builds
            // the whole kind 2 graph behind it.
            28 -> {
                with(scope) {
                    // The first injection parameter must be a SplashScreen. It is cast before any
                    // binding is resolved, so a wrong parameter fails without touching the scope.
                    SplashScreenViewModel(
                        account = parameters.values.get(0) as SplashScreen,
                        navigator = get(Navigator::class, null, null),
                        settings = get(ClockProvider::class, null, null),
                        preferences = get(ConnectionState::class, null, null),
                        sessionStore = get(VersionCheck::class, null, null),
                        config = get(DeviceInfo::class, null, null),
                        repository = get(SubscriptionRouter::class, null, null),
                        analytics = get(LoadingDataSource::class, null, null),
                        permissions = get(FeatureFlags::class, null, null)
                    )
                }
            }

            // Kind 16 builds the type imported under the alias DisputableSituationDetailViewModel,
            // passing the navigation DisputableSituationDetailScreen route first.
            16 -> {
                with(scope) {
                    // The arguments are positional: route, then ScopedTaskHost, then Navigator,
                    // matching the constructor order.
                    DisputableSituationDetailViewModel(
                        parameters.values.get(0) as DisputableSituationDetailScreen,
                        get(ScopedTaskHost::class, null, null),
                        get(Navigator::class, null, null)
                    )
                }
            }

            // Kind 17 combines its speeding screen route with LoadingDataSource and
            // ScopedTaskHost.
            17 -> {
                with(scope) {
                    DisputableDetailSituationSpeedingViewModel(
                        screen = parameters.values.get(0) as DisputableDetailSituationSpeedingScreen,
                        loadingDataSource = get(LoadingDataSource::class, null, null),
                        taskHost = get(ScopedTaskHost::class, null, null)
                    )
                }
            }

            // Kind 18 takes the CameraScreen route and the navigator, by position and in that
            // order.
            18 -> {
                with(scope) {
                    CameraScreenState(
                        parameters.values.get(0) as CameraScreen,
                        get(Navigator::class, null, null)
                    )
                }
            }

            // QuateVelViewModel: the R8 dispatcher's fallback branch (moved unchanged from
            // DependencyFactory2.2.kt but for the view model's parameter names); asked for as kind 29.
            29 -> {
                // Each argument comes from the class passed to get. For example,
                // commercialRequestRepository receives the FetchConfig binding and
                // fileResultViewRepository the DocumentFileStore binding.
                with(scope) {
                    // The first parameter is the QuateVelScreen route.
                    QuateVelViewModel(
                        screen = parameters.values.get(0) as QuateVelScreen,
                        navigator = get(Navigator::class, null, null),
                        locationRepository = get(LocationRepository::class, null, null),
                        commercialRequestRepository = get(FetchConfig::class, null, null),
                        cashOrderRepository = get(CashOrderSyncer::class, null, null),
                        fileResultViewRepository = get(DocumentFileStore::class, null, null),
                        permissionChecker = get(PermissionChecker::class, null, null)
                    )
                }
            }

            // Kind 23 skips with(scope) and wraps a PhotoZoomState in a ViewModelHolder under the
            // fixed name "PhotoZoomViewModel". The count and the filter test exact opposite
            // conditions, so every photo counted as dropped is one removed from the list. If the
            // open photo has size 0, the index moves onto the next kept photo: sizes [3, 0, 5]
            // with openPhotoIndex 1 count nothing before index 1, so index 1 now points at size 5.
            // A negative openPhotoIndex takes no photos and stays unchanged. If every size is 0,
            // the list becomes empty.
            23 -> {
                val screen = parameters.values.get(0) as PhotoZoomScreen
                // Resolved but not used by the zoom view model
                val navigator: Navigator = scope.get(Navigator::class, null, null)

                // Photos with size 0 are dropped, and openPhotoIndex is shifted back by the number
                // dropped before it. For example, with sizes [0, 3, 5] and openPhotoIndex 1, the
                // filtered list is [3, 5], and index 0 points at the photo of size 3.
                ViewModelHolder(
                        PhotoZoomState(
                            openPhotoIndex = screen.openPhotoIndex -
                                screen.photos.take(screen.openPhotoIndex.coerceAtLeast(0)).count { !(it.size > 0) },
                            photos = screen.photos.filter { it.size > 0 },
                            showTitle = screen.showTitle
                        ),
                        "PhotoZoomViewModel"
                )
            }

            // Kind 5 builds the settings loading source from LoadingDataSource and SettingsStore,
            // with no parameters.
            5 -> {
                with(scope) {
                    SettingsLoadingSource(
                        loadingDataSource = get(LoadingDataSource::class, null, null),
                        settingsStore = get(SettingsStore::class, null, null)
                    )
                }
            }

            // Kind 19 pairs the navigator with the offer document repository and reads no
            // injection parameters.
            19 -> {
                with(scope) {
                    InstructionsHandler(
                        navigator = get(Navigator::class, null, null),
                        offerDocumentRepository = get(OfferDocumentRepository::class, null, null)
                    )
                }
            }

            // Kind 24 reads no injection parameters and resolves nine bindings in the order
            // written, the first failure stopping the rest. It is the last kind handled; any other
            // kind reaches the else branch and throws IllegalStateException.
            24 -> {
                with(scope) {
                    SelectionViewModel(
                        clockProvider = get(ClockProvider::class, null, null),
                        cashOrderSyncer = get(CashOrderSyncer::class, null, null),
                        syncCoordinator = get(SyncCoordinator::class, null, null),
                        locationRepository = get(LocationRepository::class, null, null),
                        settingsRepository = get(SettingsRepository::class, null, null),
                        toggleRepository = get(ToggleRepository::class, null, null),
                        httpRequest = get(HttpRequester::class, null, null),
                        actionSource = get(ActionSource::class, null, null),
                        remoteDataSource = get(RemoteDataSource::class, null, null)
                    )
                }
            }

            else -> throw IllegalStateException("DependencyFactory2 kind $kind waits in DependencyFactory2.2.kt")
        }
    }
}
