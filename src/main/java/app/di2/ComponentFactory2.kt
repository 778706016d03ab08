/*
 * Turns an integer kind, fixed when the object is made, into one dependency-injection product per
 * call. invoke receives a Koin Scope and a ParametersHolder and picks the branch for that kind.
 * The branch resolves the constructor's collaborators from the scope by type, adds a screen value
 * from index 0 of the holder where it needs one, and calls the constructor. An extension function
 * type Scope.(ParametersHolder) -> T is a Function2, so an instance fits where Koin expects a
 * definition. Kind is the only state, so sharing or rebuilding of products depends on how the
 * scope serves each lookup.
 */
package app.di2

import app.navigation3.SelectionTaskStaffScreen
import app.account.UserManagementClient
import app.prileria.SettingsRepository
import app.checkout.ReservationStateLoader
import app.driver.request.HttpRequester
import app.review.ReviewPrompt
import app.payments.PrileriaAnalytics
import app.coroutines3.WarehouseSelectorState
import app.coroutines3.VehiclePassesChecker
import app.fuel3.PartnerService
import app.route2.TasksViewModel
import app.office.store.AvailableBoxRepository
import app.actions.ActionSource
import app.brightness.BrightnessController
import app.connectivity.PermissionChecker
import app.flow5.ScToScLoadingViewModel
import app.reserve.coroutine.ScToScLoadingReserveViewModel
import app.reserve.ReserveViewModel
import app.navigation3.ScToScUnloadingReserveScreen
import app.gate.qr.ScToScLoadingQrViewModel
import app.jallavik.ConnectionState
import app.navigation3.ScToScLoadingReserveScreen
import app.workers.WaitChangeStatusUseCase
import app.player.controller.PlayerController
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import clock.ClockProvider
import app.connectivity.LoadingDataSource
import org.koin.core.scope.Scope
import app.courier.data.DownloadRepository
import app.coroutines3.DependencyHolder
import app.coroutines3.AddItemUseCase
import app.coroutines3.LocationDependencies
import app.coroutines3.DispatchDependencies
import app.launchmode.Navigator
import org.koin.core.parameter.ParametersHolder
import settings.SettingsStore
import app.request2.SyncRepository
import app.veltavel.CashOrderSyncer
import app.headers.LazyComponents
import app.navigation3.ScToScUnloadingQRScreen
import app.unload.qr.ScToScUnloadingQRViewModel
import app.checkout.Contact
import app.navigation3.ScToScUnloadingBrivoDexScreen
import app.route.model.ScToScUnloadingBrivoDexViewModel
import app.rentcar.onboarding.ScToScRentCarOnboardingViewModel as RentCarOnboardingViewModel
import support.TicketRepository
import app.shift3.ShiftPausedViewModel
import app.navigation3.StaffTransportRequestScreen
import app.assistant.task.ChatUseCase
import app.transport3.StaffTransportRequestViewModel
import lorvotor.LorvoTorStoreRepository
import app.fetch.FetchConfig
import app.checkout.SubscriptionRouter
import app.violations.ScopedTaskHost
import app.pages.PageCache
import app.coroutines3.WaybillReadyNotifier
import app.coroutines6.TaskStaffDetailViewModel
import app.selectiontask.route.RouteTaskDetailsHandler
import app.navigation3.RouteSearchScreen
import app.jallavik.AnalyticsTracker
import app.navigation3.EldaRoScreen
import app.eldaRo.EldaRoViewModel
import app.flow11.LeaveShiftUseCase
import app.flow11.OpenShiftUseCase
import assistant.AddAssistantViewModel
import app.dispatch.endpoints.ServiceHolder
import app.flow11.SendProblemOnShiftUseCase
import app.navigation3.TaskStaffDetailScreen
import app.routes.SyncCoordinator
import app.payments.W2wAnalytics
import app.autorequest.detail.AutoRequestDetailViewModel
import app.navigation3.AutoRequestDetailScreen
import app.flow6.ScToScLoadingBrivoDexViewModel
import app.settings.SettingsHolder
import app.connectivity.DeviceInfo
import app.checkin.ScToScUnloadingStaffViewModel
import app.fuel2.ScToScLoadingStaffViewModel
import app.navigation3.ScToScLoadingStaffScreen
import app.coroutines3.ReadyUnloadingDialogController
import app.delivery3.EpdDocumentSyncer
import toggles.ToggleRepository
import app.tasks.TaskRunner

// Builds one of several components from the scope; the kind selects which one.
class ComponentFactory2(@JvmField val kind: Int) : Function2<Any?, Any?, Any> {

    /**
     * Both arguments are cast unchecked on entry to every branch, so a scope that is not a
     * Scope or parameters that are not a ParametersHolder fail with ClassCastException before
     * anything is resolved, even in branches that never read parameters.
     */
    override fun invoke(scope: Any?, parameters: Any?): Any {
        // Each kind maps to exactly one constructed type; the kinds that wait in
        // ComponentFactory2.2.kt (5, 6, 11, 13, 22, 24) throw; any other value builds the
        // fallback, the paused-shift screen's view model (DriverApplication defines it as kind 29).
        when (kind) {
            // Kind 9 reads no parameter value, and all nine of its collaborators come from the
            // scope. Each kind appears in exactly one branch of this when, so the order of the
            // branches does not change the result. A constant added that another branch already
            // lists would make the later branch unreachable, because when takes the first match.
            9 -> {
                // After this bare cast statement, Kotlin smart-casts scope to Scope for the rest
                // of the branch, so the get calls below need no further cast of the receiver. The
                // next line does the same for parameters.
                scope as Scope
                parameters as ParametersHolder
                // Arguments are evaluated left to right, so the lookups run in the listed order.
                // The constructor runs only after all nine succeed. If one lookup or cast fails,
                // those before it have already been resolved from the scope. Each get passes a
                // null qualifier and null parameters, so it asks for the unqualified definition of
                // that type with no injected values.
                return ScToScLoadingBrivoDexViewModel(
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(RemoteDataSource::class, null, null) as RemoteDataSource,
                    scope.get(ClockProvider::class, null, null) as ClockProvider,
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(SettingsStore::class, null, null) as SettingsStore,
                    scope.get(SettingsHolder::class, null, null) as SettingsHolder,
                    scope.get(SyncStore::class, null, null) as SyncStore,
                    scope.get(Contact::class, null, null) as Contact,
                    scope.get(DeviceInfo::class, null, null) as DeviceInfo
                )

            }

            // Kind 0 needs one caller-supplied value, the ScToScUnloadingQRScreen at index 0 of
            // the holder, followed by four scope lookups.
            0 -> {
                scope as Scope
                parameters as ParametersHolder
                // The screen is the first argument, so it is read before any scope lookup. A
                // holder with no values fails on values[0], and a value of another type fails on
                // its cast; in both cases the scope is never touched. Values past index 0 are
                // ignored.
                return ScToScUnloadingQRViewModel(
                    parameters.values[0] as ScToScUnloadingQRScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer,
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(LazyComponents::class, null, null) as LazyComponents
                )

            }

            // Kind 15 resolves into locals first and then calls the constructor, so the val lines
            // set the order of lookups, not the constructor's parameter order.
            15 -> {
                scope as Scope
                parameters as ParametersHolder
                val screen = parameters.values[0] as StaffTransportRequestScreen
                val navigator = scope.get(Navigator::class, null, null) as Navigator
                val assistantStoreRepository = scope.get(LorvoTorStoreRepository::class, null, null) as LorvoTorStoreRepository
                val fetchConfig = scope.get(FetchConfig::class, null, null) as FetchConfig
                val settingsStore = scope.get(SettingsStore::class, null, null) as SettingsStore
                val syncRepository = scope.get(SyncRepository::class, null, null) as SyncRepository
                // SubscriptionRouter is looked up seventh, counting the screen, but passed tenth,
                // after pageCache. Moving this line changes only when it is resolved, not where it
                // goes.
                val subscriptionRouter = scope.get(SubscriptionRouter::class, null, null) as SubscriptionRouter
                val locationRepository = scope.get(LocationRepository::class, null, null) as LocationRepository
                val scopedTaskHost = scope.get(ScopedTaskHost::class, null, null) as ScopedTaskHost
                val pageCache = scope.get(PageCache::class, null, null) as PageCache
                val waybillReadyNotifier = scope.get(WaybillReadyNotifier::class, null, null) as WaybillReadyNotifier
                // All eleven arguments have different types. If each constructor parameter has
                // exactly the type passed in, a swapped pair in this positional list would not
                // compile, a check the compiler cannot make between two arguments of the same
                // type.
                return StaffTransportRequestViewModel(
                    screen,
                    navigator,
                    assistantStoreRepository,
                    fetchConfig,
                    settingsStore,
                    syncRepository,
                    locationRepository,
                    scopedTaskHost,
                    pageCache,
                    subscriptionRouter,
                    waybillReadyNotifier
                )

            }

            // Kind 3 takes no parameter value and fourteen scope lookups, passed into the
            // constructor in the order they are resolved.
            3 -> {
                scope as Scope
                parameters as ParametersHolder
                return ScToScLoadingViewModel(
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(ClockProvider::class, null, null) as ClockProvider,
                    scope.get(SettingsStore::class, null, null) as SettingsStore,
                    scope.get(RemoteDataSource::class, null, null) as RemoteDataSource,
                    scope.get(LoadingDataSource::class, null, null) as LoadingDataSource,
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(LazyComponents::class, null, null) as LazyComponents,
                    scope.get(LocationRepository::class, null, null) as LocationRepository,
                    scope.get(AvailableBoxRepository::class, null, null) as AvailableBoxRepository,
                    scope.get(SyncStore::class, null, null) as SyncStore,
                    scope.get(PermissionChecker::class, null, null) as PermissionChecker,
                    scope.get(ActionSource::class, null, null) as ActionSource,
                    scope.get(PlayerController::class, null, null) as PlayerController,
                    scope.get(BrightnessController::class, null, null) as BrightnessController
                )

            }

            // Kind 1 passes a ScToScUnloadingReserveScreen from index 0, then ten scope lookups.
            // The holder must carry that screen, because only the screen comes from the
            // parameters.
            1 -> {
                scope as Scope
                parameters as ParametersHolder
                return ReserveViewModel(
                    parameters.values[0] as ScToScUnloadingReserveScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer,
                    scope.get(SyncStore::class, null, null) as SyncStore,
                    scope.get(RemoteDataSource::class, null, null) as RemoteDataSource,
                    scope.get(ClockProvider::class, null, null) as ClockProvider,
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(SettingsStore::class, null, null) as SettingsStore,
                    scope.get(LazyComponents::class, null, null) as LazyComponents,
                    scope.get(Contact::class, null, null) as Contact,
                    scope.get(BrightnessController::class, null, null) as BrightnessController
                )

            }

            // Kind 7 takes no screen value. All fifteen of its arguments come from the scope,
            // resolved one after another in argument order.
            7 -> {
                scope as Scope
                parameters as ParametersHolder
                return ScToScLoadingQrViewModel(
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(SettingsStore::class, null, null) as SettingsStore,
                    scope.get(ClockProvider::class, null, null) as ClockProvider,
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(AvailableBoxRepository::class, null, null) as AvailableBoxRepository,
                    scope.get(SyncStore::class, null, null) as SyncStore,
                    scope.get(LoadingDataSource::class, null, null) as LoadingDataSource,
                    scope.get(PermissionChecker::class, null, null) as PermissionChecker,
                    scope.get(ActionSource::class, null, null) as ActionSource,
                    scope.get(ConnectionState::class, null, null) as ConnectionState,
                    scope.get(LazyComponents::class, null, null) as LazyComponents,
                    scope.get(PlayerController::class, null, null) as PlayerController,
                    scope.get(WaitChangeStatusUseCase::class, null, null) as WaitChangeStatusUseCase,
                    scope.get(BrightnessController::class, null, null) as BrightnessController
                )

            }

            // Kind 8 pairs the ScToScLoadingReserveScreen at index 0 with ten lookups. Unlike kind
            // 7, it needs a holder with at least one value.
            8 -> {
                scope as Scope
                parameters as ParametersHolder
                return ScToScLoadingReserveViewModel(
                    parameters.values[0] as ScToScLoadingReserveScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(ClockProvider::class, null, null) as ClockProvider,
                    scope.get(RemoteDataSource::class, null, null) as RemoteDataSource,
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(SettingsStore::class, null, null) as SettingsStore,
                    scope.get(LocationRepository::class, null, null) as LocationRepository,
                    scope.get(ActionSource::class, null, null) as ActionSource,
                    scope.get(PlayerController::class, null, null) as PlayerController,
                    scope.get(WaitChangeStatusUseCase::class, null, null) as WaitChangeStatusUseCase,
                    scope.get(BrightnessController::class, null, null) as BrightnessController
                )

            }

            // Kinds 22 and 23 share this branch. The nine lookups below run for either kind, and
            // the kind check that follows only chooses which constructor receives them. A failing
            // lookup therefore breaks both kinds alike.
            22, 23 -> {
                scope as Scope
                parameters as ParametersHolder
                // Navigator is resolved first but handed over last to both constructors. The val
                // order fixes the lookup order; the argument lists below fix the positions.
                val navigator = scope.get(Navigator::class, null, null) as Navigator
                val syncRepository = scope.get(SyncRepository::class, null, null) as SyncRepository
                val loadingDataSource = scope.get(LoadingDataSource::class, null, null) as LoadingDataSource
                val settingsStore = scope.get(SettingsStore::class, null, null) as SettingsStore
                val clockProvider = scope.get(ClockProvider::class, null, null) as ClockProvider
                val remoteDataSource = scope.get(RemoteDataSource::class, null, null) as RemoteDataSource
                val availableBoxRepository = scope.get(AvailableBoxRepository::class, null, null) as AvailableBoxRepository
                val downloadRepository = scope.get(DownloadRepository::class, null, null) as DownloadRepository
                // All nine locals are assigned whichever kind is running. A dependency added here
                // for only one of the two constructors would still cost a lookup for the other.
                val syncStore = scope.get(SyncStore::class, null, null) as SyncStore
                // Kind 22 resolves the same nine dependencies and passes them in the same order;
                // a change to one constructor does not carry over to the other.
                if (kind == 22) return LocationDependencies(loadingDataSource, syncRepository, settingsStore, downloadRepository, availableBoxRepository, clockProvider, syncStore, remoteDataSource, navigator)
                // Only kind 23 reaches this line, because kind 22 has already returned.
                return DependencyHolder(
                    loadingDataSource,
                    syncRepository,
                    settingsStore,
                    downloadRepository,
                    availableBoxRepository,
                    clockProvider,
                    syncStore,
                    remoteDataSource,
                    navigator
                )

            }

            // Kinds 24 and 25 share this branch, but unlike kinds 22 and 23, the lookups are
            // written inline inside each constructor call. Only the five lookups of the chosen
            // constructor run, so kind 24 never evaluates the DispatchDependencies arguments.
            24, 25 -> {
                scope as Scope
                parameters as ParametersHolder
                // Kind 24 takes the same five dependencies in the same order, so the two stay
                // interchangeable only while both constructors keep that order.
                if (kind == 24) return AddItemUseCase(scope.get(SyncRepository::class, null, null) as SyncRepository, scope.get(SettingsStore::class, null, null) as SettingsStore, scope.get(RemoteDataSource::class, null, null) as RemoteDataSource, scope.get(AvailableBoxRepository::class, null, null) as AvailableBoxRepository, scope.get(SyncStore::class, null, null) as SyncStore)
                // Reached only for kind 25, which performs its own five lookups in the same order
                // as kind 24.
                return DispatchDependencies(
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(SettingsStore::class, null, null) as SettingsStore,
                    scope.get(RemoteDataSource::class, null, null) as RemoteDataSource,
                    scope.get(AvailableBoxRepository::class, null, null) as AvailableBoxRepository,
                    scope.get(SyncStore::class, null, null) as SyncStore
                )

            }

            // Kind 16 builds ChatUseCase from ten scope lookups and reads no parameter value.
            16 -> {
                scope as Scope
                parameters as ParametersHolder
                return ChatUseCase(
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(LorvoTorStoreRepository::class, null, null) as LorvoTorStoreRepository,
                    scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer,
                    scope.get(SettingsRepository::class, null, null) as SettingsRepository,
                    scope.get(LazyComponents::class, null, null) as LazyComponents,
                    scope.get(ScopedTaskHost::class, null, null) as ScopedTaskHost,
                    scope.get(PageCache::class, null, null) as PageCache,
                    scope.get(LocationRepository::class, null, null) as LocationRepository,
                    scope.get(HttpRequester::class, null, null) as HttpRequester,
                    scope.get(WaybillReadyNotifier::class, null, null) as WaybillReadyNotifier
                )

            }

            // Kind 17 needs the RouteSearchScreen at index 0 plus three lookups, the fewest of any
            // branch that takes a screen.
            17 -> {
                scope as Scope
                parameters as ParametersHolder
                return RouteTaskDetailsHandler(
                    parameters.values[0] as RouteSearchScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(LocationRepository::class, null, null) as LocationRepository
                )

            }

            // Kind 26 reads the EldaRoScreen first, then resolves fifteen collaborators into
            // locals before calling the constructor.
            26 -> {
                scope as Scope
                parameters as ParametersHolder
                val screen = parameters.values[0] as EldaRoScreen
                val navigator = scope.get(Navigator::class, null, null) as Navigator
                val syncRepository = scope.get(SyncRepository::class, null, null) as SyncRepository
                val remoteDataSource = scope.get(RemoteDataSource::class, null, null) as RemoteDataSource
                val availableBoxRepository = scope.get(AvailableBoxRepository::class, null, null) as AvailableBoxRepository
                val downloadRepository = scope.get(DownloadRepository::class, null, null) as DownloadRepository
                val loadingDataSource = scope.get(LoadingDataSource::class, null, null) as LoadingDataSource
                val syncStore = scope.get(SyncStore::class, null, null) as SyncStore
                val settingsStore = scope.get(SettingsStore::class, null, null) as SettingsStore
                val clockProvider = scope.get(ClockProvider::class, null, null) as ClockProvider
                val fetchConfig = scope.get(FetchConfig::class, null, null) as FetchConfig
                val ticketRepository = scope.get(TicketRepository::class, null, null) as TicketRepository
                // LeaveShiftUseCase and SendProblemOnShiftUseCase are the types that kinds 21 and
                // 20 of this factory construct. When those kinds back the scope's definitions,
                // resolving them here runs those branches inside this call, each with its own
                // LocationRepository, ServiceHolder and TicketRepository lookups.
                val leaveShiftUseCase = scope.get(LeaveShiftUseCase::class, null, null) as LeaveShiftUseCase
                val sendProblemOnShiftUseCase = scope.get(SendProblemOnShiftUseCase::class, null, null) as SendProblemOnShiftUseCase
                val locationRepository = scope.get(LocationRepository::class, null, null) as LocationRepository
                val analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
                // The argument order differs from the lookup order. fetchConfig is resolved
                // eleventh, counting the screen, but goes in fifth. clockProvider moves from tenth
                // to fourteenth, and ticketRepository from twelfth to eleventh. The constructor
                // sees only the positional list below.
                return EldaRoViewModel(
                    screen,
                    navigator,
                    syncRepository,
                    remoteDataSource,
                    fetchConfig,
                    availableBoxRepository,
                    downloadRepository,
                    loadingDataSource,
                    syncStore,
                    settingsStore,
                    ticketRepository,
                    leaveShiftUseCase,
                    sendProblemOnShiftUseCase,
                    clockProvider,
                    locationRepository,
                    analyticsTracker
                )

            }

            // Kind 14 is the largest branch: the SelectionTaskStaffScreen at index 0 plus
            // twenty-three lookups, twenty-four constructor arguments in all.
            14 -> {
                scope as Scope
                parameters as ParametersHolder
                val screen = parameters.values[0] as SelectionTaskStaffScreen
                val navigator = scope.get(Navigator::class, null, null) as Navigator
                val locationRepository = scope.get(LocationRepository::class, null, null) as LocationRepository
                val userManagementClient = scope.get(UserManagementClient::class, null, null) as UserManagementClient
                val remoteDataSource = scope.get(RemoteDataSource::class, null, null) as RemoteDataSource
                val syncRepository = scope.get(SyncRepository::class, null, null) as SyncRepository
                val lazyComponents = scope.get(LazyComponents::class, null, null) as LazyComponents
                val cashOrderSyncer = scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer
                val fetchConfig = scope.get(FetchConfig::class, null, null) as FetchConfig
                // SettingsRepository and the SettingsStore resolved at the end of this block are
                // separate types, each looked up on its own.
                val settingsRepository = scope.get(SettingsRepository::class, null, null) as SettingsRepository
                val reservationStateLoader = scope.get(ReservationStateLoader::class, null, null) as ReservationStateLoader
                val scopedTaskHost = scope.get(ScopedTaskHost::class, null, null) as ScopedTaskHost
                val pageCache = scope.get(PageCache::class, null, null) as PageCache
                val httpRequester = scope.get(HttpRequester::class, null, null) as HttpRequester
                val waybillReadyNotifier = scope.get(WaybillReadyNotifier::class, null, null) as WaybillReadyNotifier
                // ReviewPrompt is resolved after waybillReadyNotifier but passed before it.
                // Likewise, vehiclePassesChecker is resolved before analyticsTracker and
                // partnerService but passed after both.
                val reviewPrompt = scope.get(ReviewPrompt::class, null, null) as ReviewPrompt
                val w2wAnalytics = scope.get(W2wAnalytics::class, null, null) as W2wAnalytics
                val prileriaAnalytics = scope.get(PrileriaAnalytics::class, null, null) as PrileriaAnalytics
                val warehouseSelectorState = scope.get(WarehouseSelectorState::class, null, null) as WarehouseSelectorState
                val vehiclePassesChecker = scope.get(VehiclePassesChecker::class, null, null) as VehiclePassesChecker
                val analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
                val partnerService = scope.get(PartnerService::class, null, null) as PartnerService
                val clockProvider = scope.get(ClockProvider::class, null, null) as ClockProvider
                val settingsStore = scope.get(SettingsStore::class, null, null) as SettingsStore
                // When the constructor gains or loses a parameter, both the val list and this list
                // need the change. A lookup left among the vals but dropped from this list would
                // still run on every call.
                return TasksViewModel(
                    screen,
                    navigator,
                    locationRepository,
                    userManagementClient,
                    remoteDataSource,
                    syncRepository,
                    lazyComponents,
                    cashOrderSyncer,
                    fetchConfig,
                    settingsRepository,
                    reservationStateLoader,
                    scopedTaskHost,
                    pageCache,
                    httpRequester,
                    reviewPrompt,
                    waybillReadyNotifier,
                    w2wAnalytics,
                    prileriaAnalytics,
                    warehouseSelectorState,
                    analyticsTracker,
                    partnerService,
                    vehiclePassesChecker,
                    clockProvider,
                    settingsStore
                )

            }

            // Kind 18 passes the TaskStaffDetailScreen at index 0 and twelve lookups. It is the
            // only branch here that asks the scope for SyncCoordinator.
            18 -> {
                scope as Scope
                parameters as ParametersHolder
                return TaskStaffDetailViewModel(
                    parameters.values[0] as TaskStaffDetailScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(PermissionChecker::class, null, null) as PermissionChecker,
                    scope.get(ActionSource::class, null, null) as ActionSource,
                    scope.get(SyncCoordinator::class, null, null) as SyncCoordinator,
                    scope.get(ClockProvider::class, null, null) as ClockProvider,
                    scope.get(SettingsStore::class, null, null) as SettingsStore,
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(FetchConfig::class, null, null) as FetchConfig,
                    scope.get(PageCache::class, null, null) as PageCache,
                    scope.get(W2wAnalytics::class, null, null) as W2wAnalytics,
                    scope.get(WaybillReadyNotifier::class, null, null) as WaybillReadyNotifier,
                    scope.get(SubscriptionRouter::class, null, null) as SubscriptionRouter
                )

            }

            // Kind 27 needs no parameter value and only two lookups.
            27 -> {
                scope as Scope
                parameters as ParametersHolder
                // RentCarOnboardingViewModel is the import alias for
                // ScToScRentCarOnboardingViewModel. The alias changes only the name used in this
                // file, not the class that is built.
                return RentCarOnboardingViewModel(
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(TicketRepository::class, null, null) as TicketRepository
                )

            }

            // Kind 28 reads the AutoRequestDetailScreen at index 0 and makes seven lookups.
            28 -> {
                scope as Scope
                parameters as ParametersHolder
                return AutoRequestDetailViewModel(
                    parameters.values[0] as AutoRequestDetailScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(LocationRepository::class, null, null) as LocationRepository,
                    scope.get(ClockProvider::class, null, null) as ClockProvider,
                    scope.get(FetchConfig::class, null, null) as FetchConfig,
                    scope.get(SettingsStore::class, null, null) as SettingsStore,
                    scope.get(RemoteDataSource::class, null, null) as RemoteDataSource,
                    scope.get(Contact::class, null, null) as Contact
                )

            }

            // Kind 2 takes the ScToScUnloadingBrivoDexScreen at index 0 and eight lookups. Kind 9,
            // which builds ScToScLoadingBrivoDexViewModel, takes no screen.
            2 -> {
                scope as Scope
                parameters as ParametersHolder
                return ScToScUnloadingBrivoDexViewModel(
                    parameters.values[0] as ScToScUnloadingBrivoDexScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(RemoteDataSource::class, null, null) as RemoteDataSource,
                    scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer,
                    scope.get(ClockProvider::class, null, null) as ClockProvider,
                    scope.get(LazyComponents::class, null, null) as LazyComponents,
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(Contact::class, null, null) as Contact,
                    scope.get(BrightnessController::class, null, null) as BrightnessController
                )

            }

            // The staff driver's SC-to-SC unloading (ScToScUnloadingStaffScreen, the flow step ScToScUnloadingStaff).
            4 -> {
                // Kind 4 reads no parameter value, so whatever the holder contains is ignored. All
                // twenty-three of its arguments come from the scope, resolved in argument order.
                scope as Scope
                parameters as ParametersHolder
                return ScToScUnloadingStaffViewModel(
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer,
                    scope.get(SyncStore::class, null, null) as SyncStore,
                    scope.get(RemoteDataSource::class, null, null) as RemoteDataSource,
                    scope.get(ClockProvider::class, null, null) as ClockProvider,
                    scope.get(FetchConfig::class, null, null) as FetchConfig,
                    scope.get(LazyComponents::class, null, null) as LazyComponents,
                    scope.get(SettingsRepository::class, null, null) as SettingsRepository,
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(UserManagementClient::class, null, null) as UserManagementClient,
                    scope.get(LoadingDataSource::class, null, null) as LoadingDataSource,
                    scope.get(LocationRepository::class, null, null) as LocationRepository,
                    scope.get(ToggleRepository::class, null, null) as ToggleRepository,
                    scope.get(AvailableBoxRepository::class, null, null) as AvailableBoxRepository,
                    scope.get(DownloadRepository::class, null, null) as DownloadRepository,
                    scope.get(SettingsStore::class, null, null) as SettingsStore,
                    scope.get(TaskRunner::class, null, null) as TaskRunner,
                    scope.get(PermissionChecker::class, null, null) as PermissionChecker,
                    scope.get(ActionSource::class, null, null) as ActionSource,
                    scope.get(HttpRequester::class, null, null) as HttpRequester,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(ReadyUnloadingDialogController::class, null, null) as ReadyUnloadingDialogController,
                    scope.get(EpdDocumentSyncer::class, null, null) as EpdDocumentSyncer
                )

            }

            // The staff driver's SC-to-SC loading (ScToScLoadingStaffScreen, the flow step ScToScLoadingStaff).
            10 -> {
                // Kind 10 differs from kind 4 in taking the ScToScLoadingStaffScreen at index 0
                // first. Seventeen lookups follow it.
                scope as Scope
                parameters as ParametersHolder
                return ScToScLoadingStaffViewModel(
                    parameters.values[0] as ScToScLoadingStaffScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(LazyComponents::class, null, null) as LazyComponents,
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(SettingsRepository::class, null, null) as SettingsRepository,
                    scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer,
                    scope.get(ClockProvider::class, null, null) as ClockProvider,
                    scope.get(RemoteDataSource::class, null, null) as RemoteDataSource,
                    scope.get(SettingsStore::class, null, null) as SettingsStore,
                    scope.get(ToggleRepository::class, null, null) as ToggleRepository,
                    scope.get(LoadingDataSource::class, null, null) as LoadingDataSource,
                    scope.get(PermissionChecker::class, null, null) as PermissionChecker,
                    scope.get(HttpRequester::class, null, null) as HttpRequester,
                    scope.get(SettingsHolder::class, null, null) as SettingsHolder,
                    scope.get(LocationRepository::class, null, null) as LocationRepository,
                    scope.get(SyncStore::class, null, null) as SyncStore,
                    scope.get(PlayerController::class, null, null) as PlayerController,
                    scope.get(BrightnessController::class, null, null) as BrightnessController
                )

            }

            // Kind 12 resolves four collaborators and hands them over in the reverse of lookup
            // order. navigator, resolved first, is the last argument, and httpRequester, resolved
            // last, is the first.
            12 -> {
                scope as Scope
                parameters as ParametersHolder
                val navigator = scope.get(Navigator::class, null, null) as Navigator
                val settingsStore = scope.get(SettingsStore::class, null, null) as SettingsStore
                val assistantStoreRepository = scope.get(LorvoTorStoreRepository::class, null, null) as LorvoTorStoreRepository
                val httpRequester = scope.get(HttpRequester::class, null, null) as HttpRequester
                return AddAssistantViewModel(
                    httpRequester,
                    settingsStore,
                    assistantStoreRepository,
                    navigator
                )

            }

            // Kinds 19, 20 and 21 each build a different use case from the same three lookups in
            // the same order: LocationRepository, ServiceHolder, TicketRepository. A change to one
            // of these constructors is not carried over to the other two.
            19 -> {
                scope as Scope
                parameters as ParametersHolder
                return OpenShiftUseCase(
                    scope.get(LocationRepository::class, null, null) as LocationRepository,
                    scope.get(ServiceHolder::class, null, null) as ServiceHolder,
                    scope.get(TicketRepository::class, null, null) as TicketRepository
                )

            }

            // Kind 20 repeats kind 19's lookups; only the constructed type differs.
            20 -> {
                scope as Scope
                parameters as ParametersHolder
                return SendProblemOnShiftUseCase(
                    scope.get(LocationRepository::class, null, null) as LocationRepository,
                    scope.get(ServiceHolder::class, null, null) as ServiceHolder,
                    scope.get(TicketRepository::class, null, null) as TicketRepository
                )

            }

            // The LeaveShiftUseCase built by kind 21 is also one of the types kind 26 resolves
            // from the scope.
            21 -> {
                scope as Scope
                parameters as ParametersHolder
                return LeaveShiftUseCase(
                    scope.get(LocationRepository::class, null, null) as LocationRepository,
                    scope.get(ServiceHolder::class, null, null) as ServiceHolder,
                    scope.get(TicketRepository::class, null, null) as TicketRepository
                )

            }

            // Kinds 5, 6, 11 and 13 throw IllegalStateException before either argument is cast.
            // For these kinds, even a null scope or holder produces this exception rather than a
            // cast failure. For kind 11 the message reads: ComponentFactory2 kind 11 waits in
            // ComponentFactory2.2.kt.
            5, 6, 11, 13 -> throw IllegalStateException("ComponentFactory2 kind $kind waits in ComponentFactory2.2.kt")

            else -> {
                // Every integer outside 0 to 28, for example 29 or -1, lands here and builds
                // ShiftPausedViewModel from three lookups. An unlisted kind therefore does not
                // fail in this factory. A caller expecting a different type finds out only where
                // it casts the result.
                scope as Scope
                parameters as ParametersHolder
                return ShiftPausedViewModel(
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(SettingsStore::class, null, null) as SettingsStore,
                    scope.get(TicketRepository::class, null, null) as TicketRepository
                )

            }
        }
    }
}
