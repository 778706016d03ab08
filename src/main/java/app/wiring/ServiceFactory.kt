/*
 * Builds objects for a Koin scope, one type per ServiceFactory instance: the integer kind picks a
 * branch of a when expression, and that branch calls a constructor whose dependencies are each
 * requested from the scope by class. Objects that need a per-screen argument read it from position
 * 0 of the ParametersHolder, while the others never look at the parameters. Several branches
 * resolve types that other branches of the same class construct, notably LocationRepository (kind
 * 26) and ReviewPrompt (kind 21). Whatever those types need has to be resolvable before any
 * dependent kind is requested.
 */
package app.wiring

import session.RecordRepository
import lorvotor.LorvoTorStoreRepository
import app.talmevia.TalmeViaDao
import app.talmevia.FetchProvider
import app.veltavel.EntryStore
import app.veltavel.RemoteActionRunner
import app.veltavel.RemoteDataSource
import app.veltavel.RemoteKeyLookup
import app.veltavel.LocationStoreService
import app.veltavel.SyncStore
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.JobStateStore
import app.connectivity.GeoTracker
import app.analytics.gasstation.MapAnalyticsTracker
import app.jallavik.AnalyticsTracker
import app.auth.AuthScreenViewModel
import app.auth2.AuthCodeViewModel
import app.account.UserManagementClient
import app.navigation3.AuthCodeScreen
import app.push.LazyPair
import app.launchmode.Navigator
import settings.SettingsStore
import clock.ClockProvider
import auth.api.LazyHeaders
import app.connectivity.DeviceInfo
import app.connectivity.TorchController
import app.date.range.DateRangePickerLoader
import app.install.InstallWbScreenProcessor
import app.navigation3.InstallWBScreen
import app.connectivity.LoadingDataSource
import app.profile2.AppMessageViewModel
import app.review.ReviewPrompt
import app.veltavel.LocationLookup
import app.auth4.LazyClients
import app.settings.SettingsHolder
import app.review.analytics.AppZalraRia
import app.zalraria.ZalraRia
import app.banner.model.AppScreenViewModel
import app.supplier.balance2.SupplierBalanceDetailsViewModel
import app.autodebit.AutoDebitDetailsViewModel
import app.navigation3.AutoDebitDetailsScreen
import app.supplier.bids.SupplierBalanceBidsViewModel
import app.supplier.balance.SupplierBalanceViewModel
import app.continuation.StaffBalanceViewModel
import app.driver.request.HttpRequester
import app.prileria.SettingsRepository
import app.balance.BalanceBidRepository
import app.balance4.BalanceDetailViewModel
import app.sideeffects.SupplierBidViewModel
import app.feed.PaymentWithdrawViewModel
import app.security.state.StaffFinesDetailsViewModel
import app.fns.request.FnsRequestClient
import app.di.factory.ObjectFactory
import app.checkout.SubscriptionRouter
import app.jallavik.ConnectionState
import app.connectivity.PermissionChecker
import app.promo.model.PromoUseCase
import app.brirenia.LazyStateHolder
import app.checkout.Contact
import app.dock.flow.RalraLinUnloadingViewModel
import app.headers.LazyComponents
import app.shipment.EntrySyncRepository
import app.routes.SyncCoordinator
import app.actions.ActionSource
import app.filter2.StaffBalanceDetailsViewModel
import app.navigation3.AutoDebitScreen
import app.paging.AutoDebitScreenState
import app.payment.PaymentRepository
import seller.scanner.SellerScanViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * kind is fixed at construction and read on every invoke, so one instance always produces the same
 * kind of object. The values 0 through 28 each have a branch, and any other value falls through to
 * the GeoTracker lookup at the end. Because the class implements Function2 of Scope and
 * ParametersHolder, an instance can be used directly where Koin expects a definition function.
 */
class ServiceFactory(
    @JvmField val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The registry supplies dependencies by class and params supplies per-call arguments by
     * position. Only branches that read params.get(0) need a caller to pass an argument; the rest
     * ignore params entirely.
     */
    override fun invoke(
        registry: Scope,
        params: ParametersHolder,
    ): Any =
        when (kind) {
            // Kind 2 ignores params. Its six dependencies are resolved in the order written, so if
            // any one of them is not registered, creation stops at that argument.
            2 ->
                AppScreenViewModel(
                    store = registry.get(SettingsStore::class),
                    clock = registry.get(ClockProvider::class),
                    networkMonitor = registry.get(ConnectionState::class),
                    analytics = registry.get(AnalyticsTracker::class),
                    refresher = registry.get(Navigator::class),
                    permissionChecker = registry.get(PermissionChecker::class),
                )
            // Kind 3 passes ClockProvider as idProvider, DeviceInfo as appConfig and
            // LoadingDataSource as scheduler. The objects handed over are whatever the scope holds
            // for those classes, whatever the parameter names suggest.
            3 ->
                AppMessageViewModel(
                    navigator = registry.get(Navigator::class),
                    preferences = registry.get(SettingsStore::class),
                    idProvider = registry.get(ClockProvider::class),
                    appConfig = registry.get(DeviceInfo::class),
                    scheduler = registry.get(LoadingDataSource::class),
                )
            // Kind 4 shares Navigator, SettingsStore, ClockProvider, LazyHeaders and DeviceInfo
            // with kind 5. Unlike kind 5, it needs no screen object, no UserManagementClient and
            // no LocationRepository.
            4 ->
                AuthScreenViewModel(
                    navigator = registry.get(Navigator::class),
                    store = registry.get(SettingsStore::class),
                    clock = registry.get(ClockProvider::class),
                    headers = registry.get(LazyHeaders::class),
                    deviceInfo = registry.get(DeviceInfo::class),
                )
            // Kind 5 takes its AuthCodeScreen from the scope, not from params, so a screen
            // instance must be registered there before this view model is requested. It also
            // resolves LocationRepository, whose own construction needs ten further registrations.
            5 ->
                AuthCodeViewModel(
                    screen = registry.get(AuthCodeScreen::class),
                    navigator = registry.get(Navigator::class),
                    store = registry.get(SettingsStore::class),
                    clock = registry.get(ClockProvider::class),
                    userManagement = registry.get(UserManagementClient::class),
                    headers = registry.get(LazyHeaders::class),
                    locationRepository = registry.get(LocationRepository::class),
                    appContext = registry.get(LazyPair::class),
                    deviceInfo = registry.get(DeviceInfo::class),
                    remote = registry.get(LoadingDataSource::class),
                )
            // Kind 6 likewise takes InstallWBScreen from the scope rather than from params. It
            // passes Navigator as workScheduler and LoadingDataSource as storeLauncher.
            6 ->
                InstallWbScreenProcessor(
                    installParams = registry.get(InstallWBScreen::class),
                    workScheduler = registry.get(Navigator::class),
                    storeLauncher = registry.get(LoadingDataSource::class),
                )
            // Kind 18 ignores params, and the Navigator is its only dependency.
            18 ->
                DateRangePickerLoader(
                    navigator = registry.get(Navigator::class),
                )
            // Kinds 22, 27, 24 and 25 call no-argument constructors and touch neither the scope
            // nor params, so each invoke of these kinds constructs a new object.
            22 -> JobStateStore()
            27 -> TorchController()
            24 -> RemoteKeyLookup()
            // RemoteDataSource is the same class that kind 26 resolves from the scope for its
            // cleaner argument.
            25 -> RemoteDataSource()
            // Ten dependencies are resolved, so every one of these classes has to be registered
            // before a LocationRepository is built.
            26 ->
                LocationRepository(
                    locationSync = registry.get(LorvoTorStoreRepository::class),
                    cacheSync = registry.get(RecordRepository::class),
                    remoteSync = registry.get(SyncStore::class),
                    uploader = registry.get(CashOrderSyncer::class),
                    fetchProvider = registry.get(FetchProvider::class),
                    pendingStore = registry.get(TalmeViaDao::class),
                    storeService = registry.get(LocationStoreService::class),
                    cleaner = registry.get(RemoteDataSource::class),
                    syncState = registry.get(RemoteActionRunner::class),
                    settings = registry.get(EntryStore::class),
                )
            // Kind 28 constructs the GeoTracker class that the else branch asks the scope for and
            // returns as an ActionSource.
            28 -> GeoTracker()
            // Kind 23 needs LocationRepository. It can therefore only be built once everything
            // that LocationRepository's construction in kind 26 resolves is available in the
            // scope.
            23 ->
                MapAnalyticsTracker(
                    analyticsProvider = registry.get(AnalyticsTracker::class),
                    infoRepository = registry.get(LocationRepository::class),
                )
            // Kind 21 builds ReviewPrompt, which kinds 11, 9 and 7 each resolve from the scope.
            // Its nine lookups must all succeed before any of those three can be created.
            21 ->
                ReviewPrompt(
                    featureFlags = registry.get(SettingsStore::class),
                    reviewStore = registry.get(LocationLookup::class),
                    clock = registry.get(ClockProvider::class),
                    hostConfig = registry.get(LazyClients::class),
                    flowController = registry.get(LoadingDataSource::class),
                    platform = registry.get(DeviceInfo::class),
                    remoteConfig = registry.get(SettingsHolder::class),
                    reviewApi = registry.get(AppZalraRia::class),
                    reviewRules = registry.get(ZalraRia::class),
                )
            // Kind 15 passes its arguments positionally, so their order has to match the
            // constructor's: settings store, clock, location repository, navigator. Kind 14 uses
            // exactly the same sequence.
            15 ->
                SupplierBalanceDetailsViewModel(
                    registry.get(SettingsStore::class),
                    registry.get(ClockProvider::class),
                    registry.get(LocationRepository::class),
                    registry.get(Navigator::class),
                )
            // Slot 0 has to be an AutoDebitDetailsScreen or creation fails at this point; the Java
            // constructor takes its values in order (screen, navigator, clock, locationRepository).
            17 ->
                AutoDebitDetailsViewModel(
                    params.get(0) as AutoDebitDetailsScreen,
                    registry.get(Navigator::class),
                    registry.get(ClockProvider::class),
                    registry.get(LocationRepository::class),
                )
            // Kind 14 uses the same four dependencies as kind 15, in the same order, and likewise
            // reads nothing from params.
            14 ->
                SupplierBalanceBidsViewModel(
                    registry.get(SettingsStore::class),
                    registry.get(ClockProvider::class),
                    registry.get(LocationRepository::class),
                    registry.get(Navigator::class),
                )
            // Kind 11 has thirteen positional arguments, and only its position ties each lookup to
            // a constructor parameter, so inserting or moving one shifts every later argument. It
            // is the only branch that resolves FnsRequestClient, and it also needs ReviewPrompt
            // (kind 21).
            11 ->
                SupplierBalanceViewModel(
                    registry.get(Navigator::class),
                    registry.get(SettingsStore::class),
                    registry.get(BalanceBidRepository::class),
                    registry.get(ClockProvider::class),
                    registry.get(LocationRepository::class),
                    registry.get(FnsRequestClient::class),
                    registry.get(ObjectFactory::class),
                    registry.get(RecordRepository::class),
                    registry.get(UserManagementClient::class),
                    registry.get(SubscriptionRouter::class),
                    registry.get(SettingsStore::class),
                    registry.get(ReviewPrompt::class),
                    registry.get(AppZalraRia::class),
                )
            // The way sheet details' view model is BalanceDetailViewModel (the screen factory's
            // name; this kind named it BalanceDetailsViewModel); slot 0 is its BalanceDetailScreen.
            19 ->
                BalanceDetailViewModel(
                    screen = params.get(0),
                    navigator = registry.get(Navigator::class),
                    balanceBids = registry.get(BalanceBidRepository::class),
                    locationRepository = registry.get(LocationRepository::class),
                )
            // Slot 0 is the bid's SupplierBalanceBidScreen. The session (app.core5.SessionHolder, an
            // R8-merged class no module defines) is not passed: the bid does not read it.
            13 ->
                SupplierBidViewModel(
                    screen = params.get(0),
                    navigator = registry.get(Navigator::class),
                    store = registry.get(SettingsStore::class),
                    connectionState = registry.get(ConnectionState::class),
                    balanceBids = registry.get(BalanceBidRepository::class),
                    recordRepository = registry.get(RecordRepository::class),
                    userManagement = registry.get(UserManagementClient::class),
                    locationRepository = registry.get(LocationRepository::class),
                    clock = registry.get(ClockProvider::class),
                )
            // Kind 9 has fifteen named arguments, the most of any branch. Among them are
            // ReviewPrompt, LocationRepository and HttpRequester, so building it pulls in
            // everything that kinds 21 and 26 resolve whenever the scope creates those through
            // this class.
            9 ->
                StaffBalanceViewModel(
                    navigator = registry.get(Navigator::class),
                    store = registry.get(SettingsStore::class),
                    clients = registry.get(LazyClients::class),
                    locationLookup = registry.get(LocationLookup::class),
                    clock = registry.get(ClockProvider::class),
                    locationRepository = registry.get(LocationRepository::class),
                    balanceBids = registry.get(BalanceBidRepository::class),
                    userManagement = registry.get(UserManagementClient::class),
                    router = registry.get(SubscriptionRouter::class),
                    settingsRepository = registry.get(SettingsRepository::class),
                    deviceInfo = registry.get(DeviceInfo::class),
                    remote = registry.get(LoadingDataSource::class),
                    httpRequester = registry.get(HttpRequester::class),
                    reviewPrompt = registry.get(ReviewPrompt::class),
                    appZalraRia = registry.get(AppZalraRia::class),
                )
            // Positional, in the constructor's order; the session (app.core5.SessionHolder, an
            // R8-merged class no module defines) is not passed: the withdrawal does not read it.
            7 ->
                PaymentWithdrawViewModel(
                    registry.get(Navigator::class),
                    registry.get(RecordRepository::class),
                    registry.get(LocationRepository::class),
                    registry.get(UserManagementClient::class),
                    registry.get(SettingsStore::class),
                    registry.get(BalanceBidRepository::class),
                    registry.get(HttpRequester::class),
                    registry.get(ReviewPrompt::class),
                    registry.get(AnalyticsTracker::class),
                    registry.get(ClockProvider::class),
                )
            // A staff driver's fine (StaffFinesDetailsScreen in slot 0); positional, in the
            // constructor's order.
            10 ->
                StaffFinesDetailsViewModel(
                    params.get(0),
                    registry.get(Navigator::class),
                    registry.get(SettingsRepository::class),
                    registry.get(BalanceBidRepository::class),
                    registry.get(LocationRepository::class),
                    registry.get(HttpRequester::class),
                )
            // The reopen screen of a way sheet (ReopenTaskScreen in slot 0).
            16 ->
                PromoUseCase(
                    screen = params.get(0),
                    navigator = registry.get(Navigator::class),
                    stateHolder = registry.get(LazyStateHolder::class),
                    contact = registry.get(Contact::class),
                    store = registry.get(SettingsStore::class),
                )
            // Kind 1 reads slot 0 with its type taken from the constructor's arguments parameter,
            // so the caller must pass that object first. If no parameters are passed, reading slot
            // 0 fails and nothing is built.
            1 ->
                RalraLinUnloadingViewModel(
                    arguments = params.get(0),
                    navigator = registry.get(Navigator::class),
                    welnoVanInteractor = registry.get(LazyComponents::class),
                    entryRepository = registry.get(EntrySyncRepository::class),
                    getRoutePointsUseCase = registry.get(SyncCoordinator::class),
                    analyticsHolder = registry.get(LazyStateHolder::class),
                )
            // Kind 8 ignores params and resolves only a navigator, a clock and LocationRepository.
            8 ->
                StaffBalanceDetailsViewModel(
                    navigator = registry.get(Navigator::class),
                    clock = registry.get(ClockProvider::class),
                    locationRepository = registry.get(LocationRepository::class),
                )
            // Kind 12 casts slot 0 to AutoDebitScreen explicitly, so a parameter of any other type
            // fails at this cast. Like kind 17 it passes its arguments positionally, with
            // ObjectFactory second, right after Navigator.
            12 ->
                AutoDebitScreenState(
                    params.get(0) as AutoDebitScreen,
                    registry.get(Navigator::class),
                    registry.get(ObjectFactory::class),
                    registry.get(LocationRepository::class),
                    registry.get(ClockProvider::class),
                )
            // Kind 0 expects its screen in slot 0. Apart from that it resolves the same
            // LazyComponents and EntrySyncRepository pair as kind 1, plus a clock.
            0 ->
                SellerScanViewModel(
                    screen = params.get(0),
                    navigator = registry.get(Navigator::class),
                    context = registry.get(LazyComponents::class),
                    repository = registry.get(EntrySyncRepository::class),
                    clock = registry.get(ClockProvider::class),
                )
            // The session (app.core5.SessionHolder, an R8-merged class no module defines) is not
            // passed: nothing of the payment reads it.
            20 ->
                PaymentRepository(
                    screen = params.get(0),
                    navigator = registry.get(Navigator::class),
                )
            else -> registry.get(GeoTracker::class) as ActionSource
        }
}
