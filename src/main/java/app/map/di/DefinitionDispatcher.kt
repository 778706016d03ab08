/*
 * Builds one of twenty-four screen models, view models and use cases for a Koin scope, choosing
 * which by the integer kind fixed when a DefinitionDispatcher is constructed. Callers pass a Scope
 * and a ParametersHolder as the two arguments of invoke. Most kinds read a route object from
 * parameter index 0 and resolve every other constructor argument from the scope by class, with no
 * qualifier and no parameters. Kinds 7, 18, 19, 20 and 23 read no route and depend on the scope
 * alone. Some kinds ask the scope for types that other kinds construct, such as ReserveRequest and
 * ChangeFlowUseCase, so building one object may build others first, and any kind outside 0 to 23
 * throws IllegalStateException.
 */
package app.map.di

import returns.readytoget.ReadyToGetReturnsViewModel
import app.coroutines2.DeliveryRescheduleViewModel
import app.state.update.DeliveryRejectionViewModel
import app.caldarel.DeliveryRejectionScreen
import app.caldarel.DeliveryRescheduleScreen
import clock.ClockProvider
import app.jallavik.ConnectionState
import app.launchmode.Navigator
import app.caldarel.ReadyToGetReturnsScreen
import app.caldarel.SelectionSellerLoadingStatusScreen
import app.notify.model.SellerLoadingStatusScreenState
import org.koin.core.parameter.ParametersHolder
import app.jallavik.AnalyticsTracker
import app.actions.ActionSource
import app.repository.StoreRepository
import app.photo2.ZenbeTecClientViewModel
import app.callclient.CallClientViewModel
import app.packagedetails.PackageDetailsViewModel
import app.caldarel.PackageDetailsScreen
import app.packages.PackagesViewModel
import app.caldarel.PackagesScreen
import app.shipment.actions.ScanLoadingViewModel
import app.caldarel.ScanLoadingScreen
import app.connectivity.SoundPlayer
import app.caldarel.CallClientScreen
import app.connectivity.LoadingDataSource
import app.caldarel.ZenbeTecClientScreen
import app.brirenia.LazyStateHolder
import app.filecache.DocumentFileStore
import org.koin.core.scope.Scope
import app.feed.loader.ReserveGateProblemViewModel
import app.request2.SyncRepository
import app.veltavel.RemoteDataSource
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import settings.SettingsStore
import app.workers.WaitChangeStatusUseCase
import app.player.controller.PlayerController
import app.checkout.SubscriptionRouter
import app.caldarel.ClientLantaRoScreen
import app.lantaro.ClientLantaRoViewModel
import app.caldarel.ClientReturnScreen
import app.clientreturn.ClientReturnViewModel
import app.reserve2.ReserveRequestViewModel
import app.brivodex.routes.ReserveRequestScreen
import app.brivodex.routes.ReserveScreen
import app.brightness.BrightnessController
import app.connectivity.PermissionChecker
import app.coroutine.ChangeFlowUseCase
import app.flow7.ReserveViewModel
import app.coroutine.ReserveRequest
import reserve.queue.BrivoDexViewModel
import app.headers.LazyComponents
import app.refresh.CartSource
import app.caldarel.CallPartnerScreen
import app.scan.unloading.ScanUnloadingClientViewModel
import app.caldarel.ScanUnloadingClientScreen
import app.delivery4.ScanUnloadingViewModel
import app.caldarel.ScanUnloadingWarehouseScreen
import app.caldarel.LorroTraScreen
import app.lorrotra.LorroTraViewModel
import app.delivery.sheets.MultiUnloadingMapViewModel
import selection.issues.SelectionIssuesScreenModel
import app.caldarel.SelectionIssuesScreen
import app.repository.LimitedQueueHolder
import app.soltarex.SoltaRexScreenModel
import app.caldarel.InstructionsScreen

/**
 * Creates the dependency or applies the map node update selected by [switchingId].
 */
class DefinitionDispatcher(
    @JvmField val switchingId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch does its own casts of first to Scope and second to ParametersHolder. A wrong
     * argument type therefore fails only after the kind has matched, while an unknown kind throws
     * before either argument is touched. Constructor arguments are evaluated left to right, so the
     * route is read first and the scope lookups run in the written order. Example: switchingId 9
     * reads a PackagesScreen at index 0, then resolves Navigator, AnalyticsTracker,
     * StoreRepository, AnalyticsTracker again and SettingsStore, and returns a new
     * PackagesViewModel.
     */
    override fun invoke(first: Any?, second: Any?): Any {

        // Kinds 0 to 23 build their objects from a Scope scope and a ParametersHolder; the
        // map node updates 24 to 28 and the symbol filter update wait in DefinitionDispatcher.2.kt.
        when (switchingId) {
            // Kind 0 returns a CartSource built from a CallPartnerScreen route and six scoped
            // objects. Kind 5 asks for the same six types in the same order but takes a
            // CallClientScreen route and yields a CallClientViewModel.
            0 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // The CallPartnerScreen comes from the caller's parameters at index 0, not from the
                // scope, so the cursor must hold at least one item of that type; an empty cursor
                // fails before anything is resolved.
                return CartSource(
                    params.values[0] as CallPartnerScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(StoreRepository::class, null, null) as StoreRepository,
                    scope.get(ClockProvider::class, null, null) as ClockProvider,
                    scope.get(ConnectionState::class, null, null) as ConnectionState,
                    scope.get(LoadingDataSource::class, null, null) as LoadingDataSource
                )
            }

            // Kind 3 pairs an InstructionsScreen route with a SoltaRexScreenModel. The scope
            // supplies Navigator, AnalyticsTracker, SettingsStore and StoreRepository in that
            // order, so a constructor change on the model must be matched here slot by slot.
            3 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // This model takes AnalyticsTracker and SettingsStore in addition to the
                // common Navigator and StoreRepository, and no AnalyticsTracker is resolved for
                // it.
                return SoltaRexScreenModel(
                    params.values[0] as InstructionsScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(SettingsStore::class, null, null) as SettingsStore,
                    scope.get(StoreRepository::class, null, null) as StoreRepository
                )
            }

            // Kind 8 uses the common shape of this dispatcher: a route, then Navigator,
            // AnalyticsTracker and StoreRepository. Kinds 1, 2 and 10 resolve the same three types
            // in the same order and differ only in the route type and the result class.
            8 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return PackageDetailsViewModel(
                    params.values[0] as PackageDetailsScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(StoreRepository::class, null, null) as StoreRepository
                )
            }

            // AnalyticsTracker is requested twice, as the third and fifth arguments. Both lookups
            // reach the same unqualified definition, so the model receives one shared object when
            // that definition is a single and two distinct objects when it is a factory. Because
            // both slots have the same type, swapping them would still compile.
            9 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return PackagesViewModel(
                    params.values[0] as PackagesScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(StoreRepository::class, null, null) as StoreRepository,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(SettingsStore::class, null, null) as SettingsStore
                )
            }

            // Kind 12 resolves its eleven scoped dependencies into locals first and only then
            // calls the constructor. The lookup order, with StoreRepository before
            // AnalyticsTracker, differs from the argument order, where AnalyticsTracker comes
            // first. Moving a local line changes only when each definition is created; the
            // argument list alone decides which slot receives it.
            12 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // The route is read before any scope lookup, so a missing or mistyped parameter
                // fails before any dependency is created.
                val screen = params.values[0] as ScanLoadingScreen
                val navigator = scope.get(Navigator::class, null, null) as Navigator
                val storeRepository = scope.get(StoreRepository::class, null, null) as StoreRepository
                val analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
                val lazyStateHolder = scope.get(LazyStateHolder::class, null, null) as LazyStateHolder
                val documentFileStore = scope.get(DocumentFileStore::class, null, null) as DocumentFileStore
                val soundPlayer = scope.get(SoundPlayer::class, null, null) as SoundPlayer
                // This has the same class and null qualifier as analyticsTracker above, so it
                // comes from the same definition. It is passed in the eighth constructor slot,
                // right after soundPlayer.
                val offerAnalyticsTracker =
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
                val settingsStore = scope.get(SettingsStore::class, null, null) as SettingsStore
                val connectionState = scope.get(ConnectionState::class, null, null) as ConnectionState
                val locationRepository = scope.get(LocationRepository::class, null, null) as LocationRepository
                val cashOrderSyncer = scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer
                return ScanLoadingViewModel(
                    screen,
                    navigator,
                    analyticsTracker,
                    storeRepository,
                    lazyStateHolder,
                    documentFileStore,
                    soundPlayer,
                    offerAnalyticsTracker,
                    settingsStore,
                    connectionState,
                    locationRepository,
                    cashOrderSyncer
                )
            }

            // Kind 11 puts StoreRepository before AnalyticsTracker, unlike kinds 8, 9 and 10, and
            // adds ActionSource last. The order follows ReadyToGetReturnsViewModel's constructor,
            // not a shared convention.
            11 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return ReadyToGetReturnsViewModel(
                    params.values[0] as ReadyToGetReturnsScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(StoreRepository::class, null, null) as StoreRepository,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(ActionSource::class, null, null) as ActionSource
                )
            }

            // Kind 17 repeats kind 11's five lookups for a SelectionSellerLoadingStatusScreen
            // route. It then appends a second AnalyticsTracker from the same unqualified
            // definition, so the second and sixth scoped slots share a type.
            17 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return SellerLoadingStatusScreenState(
                    params.values[0] as SelectionSellerLoadingStatusScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(StoreRepository::class, null, null) as StoreRepository,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(ActionSource::class, null, null) as ActionSource,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
                )
            }

            // Kind 6 differs from kind 4 only by its route type and a ClockProvider. That
            // ClockProvider is inserted as the third argument, between Navigator and
            // StoreRepository.
            6 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return DeliveryRescheduleViewModel(
                    params.values[0] as DeliveryRescheduleScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(ClockProvider::class, null, null) as ClockProvider,
                    scope.get(StoreRepository::class, null, null) as StoreRepository,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(ConnectionState::class, null, null) as ConnectionState
                )
            }

            // Kind 4 needs a DeliveryRejectionScreen at index 0. ConnectionState is resolved last,
            // after the tracker, which is the same tail as in kind 6.
            4 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return DeliveryRejectionViewModel(
                    params.values[0] as DeliveryRejectionScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(StoreRepository::class, null, null) as StoreRepository,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(ConnectionState::class, null, null) as ConnectionState
                )
            }

            // Kind 5 resolves exactly the list of kind 0: Navigator, AnalyticsTracker,
            // StoreRepository, ClockProvider, ConnectionState and LoadingDataSource.
            5 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return CallClientViewModel(
                    params.values[0] as CallClientScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(StoreRepository::class, null, null) as StoreRepository,
                    scope.get(ClockProvider::class, null, null) as ClockProvider,
                    scope.get(ConnectionState::class, null, null) as ConnectionState,
                    scope.get(LoadingDataSource::class, null, null) as LoadingDataSource
                )
            }

            // Kind 13 shares the LazyStateHolder and DocumentFileStore lookups with kinds 12, 14
            // and 15. Unlike those three, it resolves no SoundPlayer.
            13 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return ZenbeTecClientViewModel(
                    params.values[0] as ZenbeTecClientScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(StoreRepository::class, null, null) as StoreRepository,
                    scope.get(LazyStateHolder::class, null, null) as LazyStateHolder,
                    scope.get(DocumentFileStore::class, null, null) as DocumentFileStore,
                    scope.get(ConnectionState::class, null, null) as ConnectionState
                )
            }

            // Kinds 14 and 15 resolve the same seven types in the same order. Only the route type,
            // client screen versus warehouse screen, and the resulting class differ.
            14 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return ScanUnloadingClientViewModel(
                    params.values[0] as ScanUnloadingClientScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(StoreRepository::class, null, null) as StoreRepository,
                    scope.get(LazyStateHolder::class, null, null) as LazyStateHolder,
                    scope.get(DocumentFileStore::class, null, null) as DocumentFileStore,
                    scope.get(SoundPlayer::class, null, null) as SoundPlayer,
                    scope.get(ConnectionState::class, null, null) as ConnectionState
                )
            }

            // Kind 7 builds a MultiUnloadingMapViewModel from the scope alone. The parameters are
            // cast but never indexed, so an empty ParametersHolder works here, while it would fail
            // in the kinds that read a route.
            7 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // As in kind 12, StoreRepository is looked up before AnalyticsTracker but passed
                // after it.
                val navigator = scope.get(Navigator::class, null, null) as Navigator
                val storeRepository = scope.get(StoreRepository::class, null, null) as StoreRepository
                val analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
                val loadingDataSource = scope.get(LoadingDataSource::class, null, null) as LoadingDataSource
                val actionSource = scope.get(ActionSource::class, null, null) as ActionSource
                // This is the second lookup of the unqualified AnalyticsTracker definition. It is
                // passed sixth, right after actionSource.
                val offerAnalyticsTracker =
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
                val settingsStore = scope.get(SettingsStore::class, null, null) as SettingsStore
                val remoteDataSource = scope.get(RemoteDataSource::class, null, null) as RemoteDataSource
                val permissionChecker = scope.get(PermissionChecker::class, null, null) as PermissionChecker
                val connectionState = scope.get(ConnectionState::class, null, null) as ConnectionState
                val clockProvider = scope.get(ClockProvider::class, null, null) as ClockProvider
                return MultiUnloadingMapViewModel(
                    navigator,
                    analyticsTracker,
                    storeRepository,
                    loadingDataSource,
                    actionSource,
                    offerAnalyticsTracker,
                    settingsStore,
                    remoteDataSource,
                    permissionChecker,
                    connectionState,
                    clockProvider
                )
            }

            // Kind 10 uses the same three scoped types as kind 8, with a LorroTraScreen route at
            // index 0.
            10 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return LorroTraViewModel(
                    params.values[0] as LorroTraScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(StoreRepository::class, null, null) as StoreRepository
                )
            }

            // Kind 15 expects the warehouse screen at index 0. A ScanUnloadingClientScreen there
            // fails the cast even though kind 14 builds from the same dependency list.
            15 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return ScanUnloadingViewModel(
                    params.values[0] as ScanUnloadingWarehouseScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(StoreRepository::class, null, null) as StoreRepository,
                    scope.get(LazyStateHolder::class, null, null) as LazyStateHolder,
                    scope.get(DocumentFileStore::class, null, null) as DocumentFileStore,
                    scope.get(SoundPlayer::class, null, null) as SoundPlayer,
                    scope.get(ConnectionState::class, null, null) as ConnectionState
                )
            }

            // Kind 16 is the only kind here that resolves LimitedQueueHolder. It is passed last,
            // after the Navigator, AnalyticsTracker and StoreRepository trio.
            16 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return SelectionIssuesScreenModel(
                    params.values[0] as SelectionIssuesScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(StoreRepository::class, null, null) as StoreRepository,
                    scope.get(LimitedQueueHolder::class, null, null) as LimitedQueueHolder
                )
            }

            // Kind 1 takes a ClientReturnScreen route and the common three scoped types.
            1 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return ClientReturnViewModel(
                    params.values[0] as ClientReturnScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(StoreRepository::class, null, null) as StoreRepository
                )
            }

            // Kind 2 has the same shape as kind 1, with a ClientLantaRoScreen route.
            2 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return ClientLantaRoViewModel(
                    params.values[0] as ClientLantaRoScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(StoreRepository::class, null, null) as StoreRepository
                )
            }

            // Kind 23 takes no route and resolves nine scoped objects. It is the only kind that
            // asks for SubscriptionRouter, and, unlike kind 22, it resolves no ClockProvider.
            23 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return ReserveGateProblemViewModel(
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(RemoteDataSource::class, null, null) as RemoteDataSource,
                    scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer,
                    scope.get(LocationRepository::class, null, null) as LocationRepository,
                    scope.get(SettingsStore::class, null, null) as SettingsStore,
                    scope.get(WaitChangeStatusUseCase::class, null, null) as WaitChangeStatusUseCase,
                    scope.get(PlayerController::class, null, null) as PlayerController,
                    scope.get(SubscriptionRouter::class, null, null) as SubscriptionRouter
                )
            }

            // Kind 22 reads a ReserveRequestScreen at index 0. ClockProvider sits between
            // LocationRepository and SettingsStore, and WaitChangeStatusUseCase comes before
            // PlayerController, the same tail order as kind 23.
            22 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return ReserveRequestViewModel(
                    params.values[0] as ReserveRequestScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(RemoteDataSource::class, null, null) as RemoteDataSource,
                    scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer,
                    scope.get(LocationRepository::class, null, null) as LocationRepository,
                    scope.get(ClockProvider::class, null, null) as ClockProvider,
                    scope.get(SettingsStore::class, null, null) as SettingsStore,
                    scope.get(WaitChangeStatusUseCase::class, null, null) as WaitChangeStatusUseCase,
                    scope.get(PlayerController::class, null, null) as PlayerController
                )
            }

            // Kind 19 builds ChangeFlowUseCase, the type that kinds 20 and 21 request from the
            // scope. It is the only kind that resolves LazyComponents, and it needs no route.
            19 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return ChangeFlowUseCase(
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(LocationRepository::class, null, null) as LocationRepository,
                    scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer,
                    scope.get(RemoteDataSource::class, null, null) as RemoteDataSource,
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(LazyComponents::class, null, null) as LazyComponents
                )
            }

            // Kind 21 has the longest argument list here: a ReserveScreen route plus thirteen
            // scoped objects. It is the only kind that asks for BrightnessController. It also
            // resolves ChangeFlowUseCase, which kind 19 constructs, so if the scope has to create
            // that object now, any failure there surfaces during this call.
            21 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // The route at index 0 must be the gate reservation's ReserveScreen, while the
                // reserve request branch below expects a ReserveRequestScreen at the same index.
                return ReserveViewModel(
                    params.values[0] as ReserveScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(RemoteDataSource::class, null, null) as RemoteDataSource,
                    scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer,
                    scope.get(LocationRepository::class, null, null) as LocationRepository,
                    scope.get(ClockProvider::class, null, null) as ClockProvider,
                    scope.get(SettingsStore::class, null, null) as SettingsStore,
                    scope.get(ActionSource::class, null, null) as ActionSource,
                    scope.get(PermissionChecker::class, null, null) as PermissionChecker,
                    scope.get(ChangeFlowUseCase::class, null, null) as ChangeFlowUseCase,
                    scope.get(PlayerController::class, null, null) as PlayerController,
                    scope.get(WaitChangeStatusUseCase::class, null, null) as WaitChangeStatusUseCase,
                    scope.get(BrightnessController::class, null, null) as BrightnessController
                )
            }

            // Kind 18 produces a ReserveRequest from only SyncRepository and CashOrderSyncer, with
            // no route. This is the type that kind 20 later asks the scope for.
            18 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                return ReserveRequest(
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer
                )
            }

            // Kind 20 takes ten scoped objects, with ReserveRequest eighth and ChangeFlowUseCase
            // last. Any creation of those two therefore happens after the first seven lookups have
            // succeeded.
            20 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // BrivoDexViewModel depends on ReserveRequest and ChangeFlowUseCase through
                // the scope, which means creating it may in turn run the branches that build those
                // two objects.
                return BrivoDexViewModel(
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(ClockProvider::class, null, null) as ClockProvider,
                    scope.get(RemoteDataSource::class, null, null) as RemoteDataSource,
                    scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer,
                    scope.get(LocationRepository::class, null, null) as LocationRepository,
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(SettingsStore::class, null, null) as SettingsStore,
                    scope.get(ReserveRequest::class, null, null) as ReserveRequest,
                    scope.get(PlayerController::class, null, null) as PlayerController,
                    scope.get(ChangeFlowUseCase::class, null, null) as ChangeFlowUseCase
                )
            }

            else -> throw IllegalStateException("DefinitionDispatcher kind $switchingId waits in DefinitionDispatcher.2.kt")
        }
    }
}
