@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package ru.wb.quatalio

import app.bottomnav.BottomNavigationSingleton
import android.app.Application
import android.content.Context
import clock.ClockProvider
import app.delivery7.SelectionTaskTypeViewModel
import app.restperiod.RestPeriodChecker
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module
import kotlin.reflect.KClass
import accessory.quantity.EquipmentDAViewModel
import app.seconddriver.AddSecondDriverViewModel
import app.api.ApiCallContext
import app.launchmode.Navigator
import app.config.ConfigProvider
import app.config.VersionCheck
import app.root.RootViewModel
import app.bluetooth.ConnectedDevicesStore
import app.connectivity.InstanceProvider
import app.connectivity.LoadingDataSource
import app.connectivity.MileRoStorage
import app.connectivity.ScanDefaults
import app.connectivity.SoundPlayer
import app.connectivity.TorchController
import app.context.DefinitionFactory
import app.courier.data.DownloadRepository
import app.di2.ComponentFactory
import app.di2.DependencyFactory
import app.di2.ComponentFactory2
import app.autorequest.detail.AutoRequestDetailViewModel
import app.transport3.StaffTransportRequestViewModel
import app.coroutines3.WaybillReadyNotifier
import app.coroutines3.DependencyHolder
import app.coroutines3.DispatchDependencies
import app.di3.FactoryDispatcher
import app.jallavik.ConnectionState
import app.jallavik.AnalyticsTracker
import app.jallavik.PdfDownloader
import app.chat.SupportChatViewModel
import app.notificationcenter.NotificationCenterScreenState
import app.newsfeed.NewsFeedScreenStore
import app.newsfeed.NotificationEventsEffects
import notification.NotificationSectionMessageScreenEffects
import app.faq3.FaqCategoryReducer
import app.faq2.FaqViewModel
import app.disputes.situations.DisputableSituationsViewModel
import app.violation.DisputableSituationDetailScreen
import app.comments.DisputableDetailSituationSpeedingViewModel
import app.factories.ServiceFactories
import app.payments.PrileriaAnalytics
import app.evretro.CreateEvreTroViewModel
import app.dock.flow.RalraLinUnloadingViewModel
import app.coroutines3.AddItemUseCase
import app.coroutines3.LocationDependencies
import app.payments.W2wAnalytics
import app.review.analytics.AppZalraRia
import app.zalraria.ZalraRia
import app.push.LazyPair
import app.player.controller.PlayerController
import app.office.store.BoxesProvider
import app.talmevia.FetchProvider
import app.talmevia.TalmeViaDao
import app.talmevia.TalmeViaService
import app.veltavel.CashOrderSyncer
import app.veltavel.EntryStore
import app.veltavel.JobStateStore
import app.veltavel.LocationLookup
import app.veltavel.LocationRepository
import app.veltavel.LocationStoreService
import app.veltavel.SyncStore
import app.veltavel.RemoteKeyLookup
import app.wiring.ServiceFactory as WiringServiceFactory
import app.review.ReviewPrompt
import app.mapping3.CaseMapper
import app.lambda2.SwitchLambda
import app.auth.AuthScreenViewModel
import org.koin.core.qualifier.named
import app.equipment.EquipmentRepository
import app.date.range.DateRangePickerLoader
import app.api.GeoTrackApi
import app.courier.data.TaskRepository
import app.courier.data.TrackStore
import app.tasks.TaskRunner
import app.route4.TimerTransportRequestViewModel
import app.eldaRo.EldaRoViewModel
import app.di2.ServiceFactory as Di2ServiceFactory
import onboarding.OnboardingViewModel
import app.logs.LogScreenSideEffects
import app.connectivity.WifiConnector
import app.jallavik.OfferDocumentRepository
import app.prileria.SettingsRepository
import photo.PhotoScreenViewModel
import app.detail.PupToScUnloadingBrivoDexViewModel
import app.veltavel.RemoteDataSource
import app.connectivity.GeoTracker
import app.install.InstallWbScreenProcessor
import app.bluetooth.DeviceConnectionManager
import app.connectivity.PermissionChecker
import app.banner.model.AppScreenViewModel
import app.tordatro.FgsForegroundTracker
import app.di2.DependencyFactory2
import app.pages.PageCache
import app.fuel3.PartnerService
import app.onlineinfo.RepeatOnlineInfoViewModel
import app.checkout.Contact
import app.veltavel.StoreSyncService
import app.selection.SelectionCarViewModel
import app.carnumber.InputCarNumberViewModel
import app.map.di.DefinitionDispatcher
import app.navigator.tsp.NavigatorViewModel
import app.repository.StoreRepository
import app.actions.ActionSource
import app.brightness.BrightnessController
import app.menu.model.ScToPupToScUnloadingReserveViewModel
import app.flow.continuations.ScToPupLoadingViewModel
import app.map2.ScToPupLoadingBrivoDexViewModel
import app.fleet.passes.WelneRexViewModel
import app.sync3.ScToPupToScUnloadingBrivoDexViewModel
import app.flow5.ScToScLoadingViewModel
import app.reserve.coroutine.ScToScLoadingReserveViewModel
import app.gate.qr.ScToScLoadingQrViewModel
import app.office.store.AvailableBoxRepository
import qrscan.loading.PupToScLoadingQrScanViewModel
import app.auth2.AuthCodeViewModel
import app.dispatch6.IndexedFunction
import app.connectivity.DeviceInfo
import app.fetch.FetchConfig
import app.request.NotificationApiHolder
import news.NewsRepository
import settings.SettingsStore
import toggles.ToggleRepository
import azs.store.StationFuelStoreReader
import azs.store.AzsStoreRepository
import fuel.FuelRepository
import fuel.cards.FuelCardsViewModel
import app.filecache.DocumentFileStore
import app.account.UserManagementClient
import app.brirenia.ApiConfig
import auth.api.LazyHeaders
import app.fleet.passes.ServiceFactory as FleetPassesServiceFactory
import app.coroutines3.VehiclePassesChecker
import app.brirenia.LazyStateHolder
import app.analytics.gasstation.MapAnalyticsTracker
import app.coroutines3.SupplierBalanceLoader
import app.tasks5.DispatchTask
import app.dispatch.endpoints.ServiceHolder
import app.account.model.ServiceFactory as AccountServiceFactory
import app.routes.SyncCoordinator
import app.coroutines6.TaskStaffDetailViewModel
import app.coroutines3.WarehouseSelectorState
import app.route2.TasksViewModel
import app.coroutines6.TaskDetailViewModel
import takerequest.TakeTransportRequestPresenter
import app.selectiontask.route.RouteTaskDetailsHandler
import support.TicketRepository
import app.payments.PaymentSummaryLoader
import app.payment.PaymentRepository
import seller.scanner.SellerScanViewModel
import cms.LazyHolder
import app.profile2.AppMessageViewModel
import app.auth4.LazyClients
import app.helpdesk.CreateTicketViewModel
import app.feedback.FeedbackViewModel
import app.pagerefresh.RateSupportViewModel
import support.ticket.SupportScreenViewModel
import app.violations.ScopedTaskHost
import app.request2.SyncRepository
import app.checkout.ReservationStateLoader
import app.checkout.SubscriptionRouter
import app.unload.qr.ScToScUnloadingQRViewModel
import app.rentcar.onboarding.ScToScRentCarOnboardingViewModel as RentCarOnboardingViewModel
import app.supplier.balance2.SupplierBalanceDetailsViewModel
import app.autodebit.AutoDebitDetailsViewModel
import app.supplier.bids.SupplierBalanceBidsViewModel
import app.balance.BalanceBidRepository
import app.supplier.balance.SupplierBalanceViewModel
import app.continuation.StaffBalanceViewModel
import app.fns.request.FnsRequestClient
import app.di.factory.ObjectFactory
import app.headers.LazyComponents
import partners.PartnerConfig
import app.config.SplashScreenViewModel
import app.fuel3.PartnerSyncContext
import app.fuel3.SessionSyncer
import app.lambdas.MiscLambda
import app.flow11.OpenShiftUseCase
import app.flow11.LeaveShiftUseCase
import app.flow11.SendProblemOnShiftUseCase
import app.flow11.UpdateShiftStatusUseCase
import app.flow11.ShiftSyncService
import app.jobs.JobHolder
import app.driver.request.HttpRequester
import assistant.AddAssistantViewModel
import app.shift3.ShiftPausedViewModel
import app.bluetooth.settings.BluetoothSettingsViewModel
import app.scan2.ScannerViewModel
import app.analytics.gasstation.GasStationAnalyticsTracker
import app.talvonia.TalvoNiaViewModel
import app.azs.report.ReportViewModel
import fuelcards.FuelCardsStore
import navigator.azs.NavigatorAzsViewModel
import app.logging.Log2
import app.tordatro.CrashlyticsLogTree
import app.workers.WaitChangeStatusUseCase
import app.auth.TokenRefresher
import app.coroutines3.BoxTokenManager
import app.di2.AuthTokenRefresher
import session.LogoutHandler
import session.SettingsRepository as RegistrationSettingsRepository
import selection.country.SelectionCountryViewModel
import app.registration.role.SelectionRoleViewModel
import registration.legaltype.SelectionLegalTypeViewModel
import app.bank.update.OrgInfoViewModel
import registration.photo.PhotoDocumentsViewModel
import app.delivery.model.PersonalInfoStore
import app.banks.LazyHolder as BankDirectory
import app.retry.RetryHandler
import app.suspend.PersonalDataSignViewModel
import app.fentaria.FentaRiaViewModel
import app.offer.OfferFileSaveViewModel
import app.operations.OperationFlow
import gardaren.GardaRenViewModel
import app.search.model.OfferCancelState
import app.driverlicense.DriverLicenseViewModel
import ixmelio.InnViewModel
import app.joboffers.JobOffersRepository
import partnerships.PartnershipsRepository
import partnershipdetail.PartnershipDetailViewModel
import vatform.VatFormViewModel
import drivers.exchange.DriversOnExchangeViewModel
import app.message.model.MessageUseCase
import flow.FlowViewModel
import offers.OfferViewModel
import vat.ChangeVatViewModel
import loading.SettingsLoadingSource
import zentador.pdf.InstructionsHandler
import zentador.selection.SelectionViewModel
import app.scope.ScopeHolder
import app.navigation.Navigator2
import app.loading.LoadingViewModel
import app.registry.ComponentRegistry
import app.store.MemoryStore
import app.store.EventStore
import app.support.tickets.TicketAdapter
import app.headers.HeaderBuilder
import app.photos.PhotoListState

/**
 * The program's Application. It starts Koin with the program's modules, which also makes the
 * started KoinApplication the global one that every entry point reads (GlobalContext).
 */
class DriverApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Counts the activities in the foreground, which the location service's start checks.
        registerActivityLifecycleCallbacks(FgsForegroundTracker())
        startKoin {
            androidContext(this@DriverApplication)
            modules(programModules())
        }
        // The debug-log file and Crashlytics receive every line logged from here on.
        Log2.plant(CrashlyticsLogTree())
    }
}

/**
 * The program's modules: the module bodies that stand in the tree as cases of their dispatchers,
 * and one module that registers the definition bodies of the definition dispatchers under the type
 * each one builds. Screens and view models are factories, everything else a root-scope singleton.
 * The module bodies and definitions whose class or kind is not in the build yet wait in
 * WaitingDefinitions.kt.
 */
fun programModules(): List<Module> = listOf(
    module { definitions() },
    module { CaseMapper(9).invoke(this) },
    module { SwitchLambda(7).invoke(this) },
    // The courier's screens (SwitchLambda kind 12: the call, issuance, returns, scans, packages, warehouse QR and payment view models).
    module { SwitchLambda(12).invoke(this) },
    // The gate queue's view models (BrivoDex, the gate reservation, its request and its problem).
    module { SwitchLambda(13).invoke(this) },
    // The server-set clock; no definition body of the tree builds it.
    module { single { ClockProvider(HttpClient(OkHttp), get<Context>().backendBaseUrl()) } },
    // The settings the program's HTTP client (ApiCallContext) is built with.
    module { single { ConfigProvider(get()) } },
    // The splash's version check (the kind-28 body of DependencyFactory2 resolves it); no
    // definition body of the tree builds it.
    module { single { VersionCheck(get<ApiCallContext>(), get<Context>()) } },
    // The root content's view model; the top route it is resolved with starts the navigator.
    module { factory { parameters -> RootViewModel(get { parameters }) } },
    // The app's settings, where the root content starts when the system's app settings open the
    // app (SettingsScreen, the first parameter; app/screens2/ScreenLambda kind 22 resolves this view
    // model over the route; no definition body of the tree builds it).
    module { factory { parameters -> titledcontent.TitledContentViewModel(parameters.get()) } },
    // The folder the file stores (boxes, remainders, cargo) keep their JSON files in; no definition
    // body of the tree binds it.
    module { single(named("CASH_DIR_INJECT_KEY")) { get<Context>().cacheDir.absolutePath } },
    // The waybill equipment's repository (FactoryDispatcher kind 12 resolves it); no definition
    // body of the tree builds it.
    module { single { EquipmentRepository(get()) } },
    // The office lookup of the stored task (no definition body of the tree builds it).
    module { single { BoxesProvider(get()) } },
    // The location tracker's unsent points, current task and geotrack call (GeoTracker injects
    // them); no definition body of the tree builds them.
    module { single { TrackStore() }; single { TaskRepository() }; single { GeoTrackApi() } },
    // The waybill calls and the partner settings SubscriptionRouter's graph resolves (the
    // DependencyFactory2 kinds 1, 2, 11, 12); no definition body of the tree builds them.
    module { single { PartnerConfig() } },
    module { IndexedFunction(4).invoke(this) },
    // The task status holder (TaskStatusRef, bound to TaskStatusSource).
    module { IndexedFunction(23).invoke(this) },
    // The device, its file folders, the log-in client and its HTTP settings (the log-in view models
    // resolve them); no definition body of the tree builds them.
    module { single { DeviceInfo() }; single { DocumentFileStore(get()) }; single { UserManagementClient(get(), get(), get()) } },
    // The fuel-card service, the stored vehicle info and the station map store and backend (ServiceFactories kinds 13, 14, 18, 16);
    // the fuel cards' QR codes (no definition body of the tree builds the store).
    module {
        define(ToggleRepository::class, Kind.Singleton) { scope, parameters -> ServiceFactories(13).invoke(scope, parameters) }
        define(StationFuelStoreReader::class, Kind.Singleton) { scope, parameters -> ServiceFactories(14).invoke(scope, parameters) }
        define(AzsStoreRepository::class, Kind.Singleton) { scope, parameters -> ServiceFactories(18).invoke(scope, parameters) }
        define(FuelRepository::class, Kind.Singleton) { scope, parameters -> ServiceFactories(16).invoke(scope, parameters) }
        single { FuelCardsStore() }
    },
    module { single { ApiConfig(get<ApiCallContext>().client, get()) } },
    // The transport-request client (SubscriptionRouter and the task screens take it); no
    // definition body of the tree builds it.
    module { single { FetchConfig(get(), inject<DeviceInfo>(), inject<SettingsStore>()) } },
    // The news feed's repository (ServiceFactories kind 19) and the notification
    // API's holder (no definition body of the tree builds it); SubscriptionRouter takes both.
    module { define(NewsRepository::class, Kind.Singleton) { scope, parameters -> ServiceFactories(19).invoke(scope, parameters) }; single { NotificationApiHolder() } },
    // What ApiConfig reads by name: the backend hosts, those of the setting that backendBaseUrl
    // reads; the headers of every call (ComponentFactory kind 23, asked anew each time, as the
    // tokens change) with the OS name they send as User-Agent.
    module {
        single(named("commonBaseUrl")) { get<Context>().backendHost() }
        single(named("logisticBaseUrl")) { get<Context>().backendHost() }
        single(named("OS_NAME_INJECT_KEY")) { get<DeviceInfo>().osVersion }
        factory<Map<*, *>>(named("commonHeaders")) { parameters -> ComponentFactory(23).invoke(this, parameters) as Map<*, *> }
    },
    // The current task of the loading and route screens (the di2 dispatchers resolve it); no
    // definition body of the tree builds it.
    module { single { TaskRunner(get(), get()) } },
    // The FMS repository the fines, waybill and departure view models take (its definition body,
    // fleet/passes ServiceFactory kind 20, waits in ServiceFactory.2.kt).
    module { single { ScopedTaskHost() } },
    // The task and tender repository (the di2, di3 and map dispatchers resolve it); no definition
    // body of the tree builds it.
    module { single { SyncRepository() } },
    module { single { SettingsRepository() } },
    // The courier task's stored copy (the courier view models resolve it; its definition body,
    // app.geojson DispatchLambda kind 14, waits) and the driver's location under the type they
    // take (GeoTracker; ServiceFactory's fallback kind binds it, waiting in ServiceFactory.2.kt).
    module { single { StoreRepository(get()) }; single<ActionSource> { get<GeoTracker>() } },
    // The courier timer store's holder (the issues screen's model takes it; its definition body,
    // app.geojson DispatchLambda kind 15, waits).
    module { single { app.repository.LimitedQueueHolder() } },
    // The sorting-centre loading's box list and the screen brightness of its QR (ComponentFactory2
    // kinds 3, 10 and DependencyHolder take them; no definition body of the tree builds them).
    module { single { AvailableBoxRepository() }; single { BrightnessController() } },
    // The countdown tick of the PUP-to-SC unloading reservation (Di2ServiceFactory kind 23 takes one a
    // screen; no definition body of the tree builds it).
    module { factory { timer.TimerHandle(get()) } },
    // The warehouse calls' client holder (the unloading QR view model resolves it); its definition
    // body is MiscLambda kind 12, which no module of the tree registers.
    module { define(LazyComponents::class, Kind.Singleton) { scope, parameters -> MiscLambda(12).invoke(scope, parameters) } },
    // The supplier balance's calls (SupplierBalanceSync's load); its definition body is MiscLambda
    // kind 22, which no module of the tree registers.
    module { define(BalanceBidRepository::class, Kind.Singleton) { scope, parameters -> MiscLambda(22).invoke(scope, parameters) } },
    // The driver's offers from carriers (the carrier screen's OfferRepository); its definition body is
    // MiscLambda kind 4, which no module of the tree registers.
    module { define(app.auth3.AuthSession::class, Kind.Singleton) { scope, parameters -> MiscLambda(4).invoke(scope, parameters) } },
    // The supplier balance's tax account and auto-debits (wiring kinds 11 and 12 take them); no
    // definition body of the tree builds them.
    module { single { FnsRequestClient() }; single { ObjectFactory() } },
    // The route gateway's client (the staff task, seller task and route screens take it); its
    // definition body is app.account.model.ServiceFactory kind 1, which no module of the tree registers.
    module { define(SyncCoordinator::class, Kind.Singleton) { scope, parameters -> AccountServiceFactory(1).invoke(scope, parameters) } },
    // The staff driver's shift use cases (ComponentFactory2 kinds 19-21) and the holder of the shift
    // sync's job (no definition body of the tree builds it; the dispatcher named it EventSink).
    module {
        define(OpenShiftUseCase::class, Kind.Singleton) { scope, parameters -> ComponentFactory2(19).invoke(scope, parameters) }
        define(SendProblemOnShiftUseCase::class, Kind.Singleton) { scope, parameters -> ComponentFactory2(20).invoke(scope, parameters) }
        define(LeaveShiftUseCase::class, Kind.Singleton) { scope, parameters -> ComponentFactory2(21).invoke(scope, parameters) }
        single { JobHolder() }
    },
    // The staff driver's second-driver search (no definition body of the tree builds HttpRequester)
    // and its screen's view model (ComponentFactory2 kind 12).
    module {
        single { HttpRequester() }
        define(AddAssistantViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(12).invoke(scope, parameters) }
    },
    // The repeat-online screen's view model (no definition body of the tree builds it; the screen
    // comes as the first parameter).
    module {
        factory { parameters -> RepeatOnlineInfoViewModel(parameters.get(), get(), get(), get()) }
    },
    // The unloading reservation at the sorting centre after the pick-up points, the loading
    // reservation for the pick-up points and the two gate queues (no definition body of the tree
    // builds them; a reservation's screen comes as the first parameter, the QR's brightness is
    // BrightnessController).
    module {
        factory { parameters -> ScToPupToScUnloadingReserveViewModel(parameters.get(), get(), get(), get(), get(), get(), get(), get(), get(), get<BrightnessController>()) }
        factory { parameters -> ScToPupLoadingViewModel(parameters.get(), get(), get(), get(), get(), get(), get(), get(), get<BrightnessController>()) }
        factory { ScToPupLoadingBrivoDexViewModel(get(), get(), get(), get(), get(), get()) }
        factory { ScToPupToScUnloadingBrivoDexViewModel(get(), get(), get(), get(), get()) }
    },
    // The SC-to-PUP loading (ScToPupLoadingScreen; no definition body of the tree builds
    // app.booking.state.PupLoadingScreenViewModel).
    module {
        factory { app.booking.state.PupLoadingScreenViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get<SettingsStore>(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // Its repositories under the names it gives them (app.repository, app.shipment, app.qr.data, app.config).
        factory { app.repository.OfficeRepository(get()) }
        factory { app.repository.UserRepository(get()) }
        factory { app.repository.PrileriaRepository(get()) }
        factory { app.shipment.ShipmentRepository(get(), get()) }
        factory { app.qr.data.QrRepository(get()) }
        factory { app.config.ScanConfigProvider(get()) }
    },
    // The SC-to-PUP loading's scanner (its route ScToPupLoadingScanScreen, the first parameter; no
    // definition body of the tree builds it) and the scans it takes (LoadingEventBus): the boxes
    // scanned while the scanner is shown.
    module {
        factory { app.connectivity.LoadingEventBus() }
        factory { parameters -> app.emit.ScanLoadingViewModel(parameters.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    },
    // The tare defects of the SC-to-PUP loading and the tare's hand input (PriviRixScreen and
    // PriviRixInputScreen, the first parameter; no definition body of the tree builds them).
    module {
        factory { parameters -> app.tare.defect2.PriviRixViewModel(parameters.get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { parameters -> app.privirix.input.PriviRixInputStore(parameters.get(), get(), get(), get()) }
        // The tares with defects (PriviRixListScreen, the first parameter; no file held its view model).
        factory { parameters -> app.privirix.list.PriviRixListStore(parameters.get(), get()) }
    },
    // The SC-to-PUP unloading (ScToPupUnloadingScreen; no file holds its view model's definition).
    module {
        factory { app.coroutine8.ScToPupUnloadingViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    },
    // A pick-up point's screens of the SC-to-PUP unloading: its box scan, its location QR and its early
    // finish (ScToPupUnloadingScanScreen, ScanLocationQrCodeScreen and ScToPupCloseDeliveryScreen, the
    // first parameter; no definition body of the tree builds them); the box scan's other offices' box
    // counts (repository.OperationContext), the point's lock (lockapi.ScopeHolder) and its QR bit
    // buffer, which it keeps unread.
    module {
        single { repository.OperationContext() }
        single { lockapi.ScopeHolder() }
        factory { parameters ->
            app.pup.unload2.PupUnloadScanViewModel(
                parameters.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                runtime.ComponentOptionsConfig(), get(), get(), get(), get(), get(),
            )
        }
        factory { parameters -> app.pin.ScanLocationQrCodeViewModel(parameters.get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { parameters -> app.pup.unload.PupUnloadCompleteHandler(parameters.get(), get(), get(), get(), get(), get(), app.delivery.util.DeliveryUtils) }
    },
    // The SC-to-PUP wait for departure (ScToPupWaitDepartureScreen; no definition body of the tree
    // builds its model).
    module {
        factory { app.delivery.flow.WaitDepartureScreenModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    },
    // The SC-PUP-SC unloading's box scan (ScToPupToScUnloadingScanScreen, the first parameter; no
    // definition body of the tree builds it).
    module {
        factory { parameters -> app.unloading2.UnloadingScanViewModel(parameters.get(), get(), get(), get(), get(), get(), get(), get()) }
    },
    // The internal vehicle passes screen's view model (no definition body of the tree builds it; the
    // screen, InternalWelneRexScreen, comes as the first parameter).
    module {
        factory { parameters -> WelneRexViewModel(get(), get(), get(), get(), parameters.get()) }
    },
    // The driver's waybill (ViewWaybillScreen; no file held its view model, no definition body of the
    // tree builds it).
    module {
        factory { app.waybill.ViewWaybillViewModel(get(), get(), get(), get(), get()) }
    },
    // The photo viewer a package's photo opens (PhotoViewerScreen, the first parameter; no file held
    // its view model, no definition body of the tree builds it).
    module {
        factory { parameters -> ralvovio.PhotoViewerViewModel(parameters.get()) }
    },
    // The trip's completion (OdometerScreen; no definition body of the tree builds its view model)
    // with its requests, the two holders it takes that no definition builds, and the next step's
    // chooser, which no definition builds either; the coroutine launcher is an object.
    module {
        single { app.api.TaskApi() }
        single { app.basket.BasketState() }
        single { app.veltavel.OperationContext() }
        factory {
            app.odometer.OdometerViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), app.context.CoroutineLauncher, app.sync2.DriverRouteHandler(get(), get()), get(), get(), get()
            )
        }
    },
    // The SC-to-PUP ready routes of one office (no definition body of the tree builds it; the screen,
    // ScToPupReadyRoutesScreen, comes as the first parameter).
    module {
        factory { parameters -> app.routes2.ScToPupReadyRoutesViewModel(parameters.get(), get(), get(), get(), get(), get()) }
    },
    // The PUP-to-SC ready routes to one office (no definition body of the tree builds it; the screen,
    // PupToScReadyRoutesScreen, comes as the first parameter).
    module {
        factory { parameters -> app.search.PupToScReadyRoutesViewModel(parameters.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    },
    // The favourite ready routes (FavoriteRoutesScreen, which the task type selection's favourites
    // opens; no definition body of the tree builds it).
    module {
        factory { app.favorites.FavoriteRoutesViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    },
    // A ready route's details (ReadyRouteDetailScreen, which the ready routes and the favourites open
    // with the route in SelectedRouteHolder; no definition body of the tree builds it; the screen
    // comes as the first parameter).
    module {
        factory { parameters -> app.routedetail.RouteDetailViewModel(parameters.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    },
    // The seller's task (SellerTaskAcceptScreen, which the task type selection's "from the seller"
    // tile opens; no file held its view model; the screen comes as the first parameter).
    module {
        factory { parameters -> app.coroutines7.SellerTaskAcceptViewModel(parameters.get(), get(), get(), get()) }
    },
    // The loading at the seller (RalraLinLoadingScreen, which the seller task's Start opens; no
    // definition body of the tree builds it; the screen comes as the first parameter).
    module {
        factory { parameters -> app.seller.SellerLoadingViewModel(parameters.get(), get(), get(), get(), get(), get()) }
    },
    // The location check at the seller's point (RalraLinCheckLocationScreen, which the seller
    // loading opens; no definition body of the tree builds it; the screen comes as the first parameter).
    module {
        factory { parameters -> welrelix.RalraLinCheckLocationScannerViewModel(parameters.get(), get(), get()) }
    },
    // The cargo spaces check at the seller's point (RalraLinCheckPackagesCount, which the seller
    // loading and the location check's Continue open; no file held its view model; the screen comes
    // as the first parameter).
    module {
        factory { parameters -> cargocheck.CargoSpacesViewModel(parameters.get(), get(), get()) }
    },
    // The seller's local store of cargoes and packages (app.shipment.EntrySyncRepository, which the
    // package sizes, its code confirmation and the seller scanners take; no definition body of the
    // tree builds it) and the package sizes at the seller's point (RalraLinPackagesSize, which the
    // seller loading opens; no definition body builds it; the screen comes as the first parameter)
    // and its code confirmation (RalraLinPackagesSizeConfirm, which the sizes' Send opens; no
    // definition body builds it; its repository and analytics are plain classes no module defines).
    module {
        single { app.shipment.EntrySyncRepository() }
        factory { parameters -> app.seller.packagesize.RalraLinPackagesSizeViewModel(parameters.get(), get(), get(), get(), get()) }
        factory { parameters -> app.upload.VerifyCargoSizeScreenViewModel(parameters.get(), get(), app.data.AppRepository(get()), get(), app.analytics.AppAnalytics()) }
    },
    // The basket (BasketScreen; no file held its view model).
    module {
        factory { app.basket.BasketViewModel(get(), get(), get(), get()) }
    },
    // The seller task's points on the map (SellerTaskAcceptFromMapScreen, which the seller task's
    // header opens; no definition body builds it; the screen comes as the first parameter).
    module {
        factory { parameters -> app.seller.taskaccept.SellerTaskAcceptFromMapViewModel(parameters.get(), get(), get()) }
    },
    // The courier's task details (ClientTransportationTaskDetailsScreenV2, which the task type
    // selection's courier delivery tile opens; no definition body builds it; the screen comes as the
    // first parameter).
    module {
        factory { parameters -> app.delivery5.TransportationTaskDetailsState(parameters.get(), get(), get(), get()) }
    },
    // The SC-to-PUP departure selection (no definition body of the tree builds it), the driver's
    // position and use-current-location setting it reads, and its location settings.
    module {
        single { app.location.LocationRepository(get()) }
        single { app.permissions.LocationPreferences() }
        factory { app.coroutine3.DepartureViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    },
    // The SC-to-SC departure selection (no definition body of the tree builds it). Its 13th value,
    // a ShiftDomain, is never read and no definition holds one: an empty shift.
    module {
        factory { app.departure.DepartureViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), app.shift2.ShiftDomain(), get(), get(), get()) }
    },
    // The PUP-to-SC selection, which the task type selection's PUP-to-SC tile opens (no definition
    // body of the tree builds it).
    module {
        factory { app.arrival.selection.ArrivalSelectionViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    },
    // What the request runners take after a 401: the token refresh (BoxTokenManager) and, where it
    // fails, the log-out (AuthTokenRefresher, the RetryHandler of the log-out buttons).
    module { single<TokenRefresher> { get<BoxTokenManager>() }; single<LogoutHandler> { get<AuthTokenRefresher>() } },
    // The task type selection's view model (no definition body of the tree builds it; the screen
    // comes as the first parameter) and its rest period check.
    module {
        single { RestPeriodChecker(get(), get()) }
        factory { parameters -> SelectionTaskTypeViewModel(parameters.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    },
    // The access suspension screen the task type selection opens (no file of the tree defines it).
    module { factory { access.suspension.AccessTemporarySuspensionState(get()) } },
    // The regular driver's task details (no definition body of the tree builds it; the screen,
    // TaskDetailScreen, comes as the first parameter).
    module { factory { parameters -> TaskDetailViewModel(parameters.get(), get(), get(), get(), get(), get(), get()) } },
    // Taking a transport request (no definition body of the tree builds it; the screen,
    // TakeTransportRequestScreen, comes as the first parameter).
    module { factory { parameters -> TakeTransportRequestPresenter(parameters.get(), get(), get(), get(), get(), get(), get()) } },
    // The registration data store (its body is session.SwitchTask kind 0; no definition body of the
    // tree builds the repository), the personal-data consent's signing screen (no definition
    // body of the tree builds its view model) and the offer's signing screen (likewise).
    module {
        single { RegistrationSettingsRepository() }
        factory { PersonalDataSignViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { FentaRiaViewModel(get(), get(), get<SettingsStore>(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // The offer's preview, the start's step for a user whose offer is unsigned (app/screens2/ScreenLambda
        // kind 28 resolves it; no definition body of the tree builds it).
        factory { offerpreview.OfferPreviewViewModel(get(), get<SettingsStore>(), get(), get()) }
    },
    // The registration's country and role selections (no definition body of the tree builds the first);
    // the RetryHandler its exit sheet logs out with is AuthTokenRefresher, the log-out handler.
    module {
        single<RetryHandler> { get<AuthTokenRefresher>() }
        factory { SelectionCountryViewModel(get(), get(), get<SettingsStore>(), get(), get(), get(), get(), get()) }
        // The role selection (app.di2 ServiceFactory kind 26).
        define(SelectionRoleViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(26).invoke(scope, parameters) }
    },
    // The registration's legal type step (no definition body of the tree builds it; its last
    // parameter, named CoroutineDispatcherProvider, is the log-out handler, as the role's and country's).
    module {
        factory { SelectionLegalTypeViewModel(get(), get(), get<SettingsStore>(), get(), get(), get(), get(), get()) }
    },
    // The registration's organisation info step (no definition body of the tree builds it) and the
    // bank directory it looks a BIC up in (app.account.model.ServiceFactory kind 9).
    module {
        define(BankDirectory::class, Kind.Singleton) { scope, parameters -> AccountServiceFactory(9).invoke(scope, parameters) }
        factory { OrgInfoViewModel(get(), get(), get<SettingsStore>(), get(), get(), get(), get(), get(), get()) }
    },
    // The registration's document photo step (no definition body of the tree builds it).
    module {
        factory { PhotoDocumentsViewModel(get(), get(), get<SettingsStore>(), get(), get(), get(), get(), get(), get()) }
    },
    // The registration's personal data step (no definition body of the tree builds it).
    module {
        factory { PersonalInfoStore(get(), get(), get<SettingsStore>(), get(), get(), get()) }
    },
    // The navigator's view model (no definition body of the tree builds it; the route, NavigatorScreen,
    // and how it is shown, ScreenMode, come as the parameters; the build type is read from SettingsStore).
    module { factory { parameters -> NavigatorViewModel(parameters[0], parameters[1], get(), get(), get(), get(), get(), get<SettingsStore>()) } },
    // The navigator's router, which its guidance engine (NavigationManager) takes from Koin: the route
    // service at the backend's base URL, sent and read as JSON (no definition body of the tree builds it).
    module {
        single {
            routing.Router(app.routing.RouteResolver(app.routing.RouteLoader(app.routing.ApiClient(
                HttpClient(OkHttp) { install(io.ktor.client.plugins.contentnegotiation.ContentNegotiation) { register(io.ktor.http.ContentType.Application.Json, io.ktor.serialization.kotlinx.KotlinxSerializationConverter(kotlinx.serialization.json.Json)) } },
                app.routing.ApiClient.Config(get<Context>().backendBaseUrl().trimEnd('/')),
            ))))
        }
    },
)

internal fun Module.define(type: KClass<*>, kind: Kind, body: (Scope, ParametersHolder) -> Any?) {
    val definition = BeanDefinition(StringQualifier("_root_"), type, null, body, kind)
    indexPrimaryType(if (kind == Kind.Singleton) SingleInstanceFactory(definition) else FactoryInstanceFactory(definition))
}

private fun Module.definitions() {
    define(Navigator::class, Kind.Singleton) { scope, parameters -> ComponentFactory(4).invoke(scope, parameters) }
    define(ApiCallContext::class, Kind.Singleton) { scope, parameters -> ComponentFactory(7).invoke(scope, parameters) }
    define(DependencyHolder::class, Kind.Singleton) { scope, parameters -> ComponentFactory2(23).invoke(scope, parameters) }
    define(LocationDependencies::class, Kind.Singleton) { scope, parameters -> ComponentFactory2(22).invoke(scope, parameters) }
    define(AddItemUseCase::class, Kind.Singleton) { scope, parameters -> ComponentFactory2(24).invoke(scope, parameters) }
    define(DispatchDependencies::class, Kind.Singleton) { scope, parameters -> ComponentFactory2(25).invoke(scope, parameters) }
    define(InstanceProvider::class, Kind.Singleton) { scope, parameters -> DependencyFactory(0).invoke(scope, parameters) }
    define(MileRoStorage::class, Kind.Singleton) { scope, parameters -> DependencyFactory(2).invoke(scope, parameters) }
    define(PermissionChecker::class, Kind.Singleton) { scope, parameters -> DependencyFactory(3).invoke(scope, parameters) }
    define(LoadingDataSource::class, Kind.Singleton) { scope, parameters -> DependencyFactory(4).invoke(scope, parameters) }
    define(ScanDefaults::class, Kind.Singleton) { scope, parameters -> DependencyFactory(6).invoke(scope, parameters) }
    define(SoundPlayer::class, Kind.Singleton) { scope, parameters -> DependencyFactory(7).invoke(scope, parameters) }
    define(ConnectionState::class, Kind.Singleton) { scope, parameters -> DependencyFactory(16).invoke(scope, parameters) }
    define(SyncStore::class, Kind.Singleton) { scope, parameters -> DependencyFactory(19).invoke(scope, parameters) }
    define(AnalyticsTracker::class, Kind.Singleton) { scope, parameters -> DependencyFactory(1).invoke(scope, parameters) }
    define(ZalraRia::class, Kind.Singleton) { scope, parameters -> DependencyFactory(10).invoke(scope, parameters) }
    define(AppZalraRia::class, Kind.Singleton) { scope, parameters -> DependencyFactory(11).invoke(scope, parameters) }
    define(PrileriaAnalytics::class, Kind.Singleton) { scope, parameters -> DependencyFactory(13).invoke(scope, parameters) }
    define(W2wAnalytics::class, Kind.Singleton) { scope, parameters -> DependencyFactory(15).invoke(scope, parameters) }
    define(CashOrderSyncer::class, Kind.Singleton) { scope, parameters -> DependencyFactory(20).invoke(scope, parameters) }
    define(EntryStore::class, Kind.Singleton) { scope, parameters -> DependencyFactory(21).invoke(scope, parameters) }
    define(LocationLookup::class, Kind.Singleton) { scope, parameters -> DependencyFactory(22).invoke(scope, parameters) }
    define(LocationStoreService::class, Kind.Singleton) { scope, parameters -> DependencyFactory(23).invoke(scope, parameters) }
    define(LazyPair::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(1).invoke(scope, parameters) }
    define(DispatchTask::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(3).invoke(scope, parameters) }
    define(AddSecondDriverViewModel::class, Kind.Factory) { scope, parameters -> FactoryDispatcher(7).invoke(scope, parameters) }
    define(CreateEvreTroViewModel::class, Kind.Factory) { scope, parameters -> FactoryDispatcher(9).invoke(scope, parameters) }
    define(app.waybill.ui.WaybillRouter::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(8).invoke(scope, parameters) }
    define(app.vehicle.CreateWaybillViewModel::class, Kind.Factory) { scope, parameters -> FactoryDispatcher(11).invoke(scope, parameters) }
    define(EquipmentDAViewModel::class, Kind.Factory) { scope, parameters -> FactoryDispatcher(12).invoke(scope, parameters) }
    define(DeviceConnectionManager::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(24).invoke(scope, parameters) }
    define(ConnectedDevicesStore::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(25).invoke(scope, parameters) }
    define(JobStateStore::class, Kind.Singleton) { scope, parameters -> WiringServiceFactory(22).invoke(scope, parameters) }
    define(LocationRepository::class, Kind.Singleton) { scope, parameters -> WiringServiceFactory(26).invoke(scope, parameters) }
    define(SellerScanViewModel::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(0).invoke(scope, parameters) }
    define(RalraLinUnloadingViewModel::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(1).invoke(scope, parameters) }
    define(PaymentRepository::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(20).invoke(scope, parameters) }
    define(RemoteKeyLookup::class, Kind.Singleton) { scope, parameters -> WiringServiceFactory(24).invoke(scope, parameters) }
    define(TorchController::class, Kind.Singleton) { scope, parameters -> WiringServiceFactory(27).invoke(scope, parameters) }
    define(AuthScreenViewModel::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(4).invoke(scope, parameters) }
    define(AuthCodeViewModel::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(5).invoke(scope, parameters) }
    define(AppScreenViewModel::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(2).invoke(scope, parameters) }
    define(InstallWbScreenProcessor::class, Kind.Singleton) { scope, parameters -> WiringServiceFactory(6).invoke(scope, parameters) }
    define(DateRangePickerLoader::class, Kind.Singleton) { scope, parameters -> WiringServiceFactory(18).invoke(scope, parameters) }
    define(RemoteDataSource::class, Kind.Singleton) { scope, parameters -> WiringServiceFactory(25).invoke(scope, parameters) }
    define(ReviewPrompt::class, Kind.Singleton) { scope, parameters -> WiringServiceFactory(21).invoke(scope, parameters) }
    define(GeoTracker::class, Kind.Singleton) { scope, parameters -> WiringServiceFactory(28).invoke(scope, parameters) }
    define(SupplierBalanceDetailsViewModel::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(15).invoke(scope, parameters) }
    define(AutoDebitDetailsViewModel::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(17).invoke(scope, parameters) }
    define(SupplierBalanceBidsViewModel::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(14).invoke(scope, parameters) }
    define(SupplierBalanceViewModel::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(11).invoke(scope, parameters) }
    // The way sheet details the balance tab opens (BalanceDetailScreen; its view model, ServiceFactory kind 19).
    define(app.balance4.BalanceDetailViewModel::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(19).invoke(scope, parameters) }
    // A payout bid the balance tab or the bid history opens (SupplierBalanceBidScreen; ServiceFactory kind 13).
    define(app.sideeffects.SupplierBidViewModel::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(13).invoke(scope, parameters) }
    define(StaffBalanceViewModel::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(9).invoke(scope, parameters) }
    // The reopen screen of a way sheet the balance tab's Reopen opens (ReopenTaskScreen; ServiceFactory kind 16).
    define(app.promo.model.PromoUseCase::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(16).invoke(scope, parameters) }
    // The payment withdraw screen the balance tab's Withdraw opens (PaymentWithdrawScreen; ServiceFactory kind 7).
    define(app.feed.PaymentWithdrawViewModel::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(7).invoke(scope, parameters) }
    // A staff driver's fine the staff balance tab opens (StaffFinesDetailsScreen; ServiceFactory kind 10).
    define(app.security.state.StaffFinesDetailsViewModel::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(10).invoke(scope, parameters) }
    // The photo zoom a fine's photo opens (PhotoZoomScreen, the route is parameter 0): the waiting line named the state, PhotoZoomState; the kind makes its view model, which the host asks for.
    define(photozoom.ViewModelHolder::class, Kind.Factory) { scope, parameters -> DependencyFactory2(23).invoke(scope, parameters) }
    // The bank details the supplier balance's dialog and the withdrawal open (BankDetailsScreen; app.di2 ServiceFactory kind 4).
    define(bank.details.BankDetailsViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(4).invoke(scope, parameters) }
    define(LazyHeaders::class, Kind.Singleton) { scope, parameters -> FleetPassesServiceFactory(4).invoke(scope, parameters) }
    // The log screen the profile's error reporting opens (LogScreen; app.di2 ServiceFactory kind 9): one for each screen shown.
    define(LogScreenSideEffects::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(9).invoke(scope, parameters) }
    define(PupToScUnloadingBrivoDexViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(24).invoke(scope, parameters) }
    // The registration's welcome screen: ServiceFactory builds it for any kind outside 0..28 (no define line of the tree names it).
    define(OnboardingViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(29).invoke(scope, parameters) }
    // The profile being created (CreatingProfileScreen: the personal data step's Next, the start of an account being checked; app.di2 ServiceFactory kind 27).
    define(app.state5.CreatingProfileViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(27).invoke(scope, parameters) }
    // The registration's missing-data step (FillingMissingDataScreen: the profile being created opens it for an account whose data is missing; app.di2 ServiceFactory kind 28).
    define(app.identity.FillingMissingDataViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(28).invoke(scope, parameters) }
    // The profile tab (ProfileScreen: the bottom navigation's Profile; app.di2 ServiceFactory kind 15).
    define(app.profile3.ProfileScreenViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(15).invoke(scope, parameters) }
    // The personal data (PersonalDataScreen: the profile tab's personal data; app.di2 ServiceFactory kind 13).
    define(app.personaldata.PersonalDataViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(13).invoke(scope, parameters) }
    // The form of activity (FormOfActivityScreen: the personal data's SaveChanges; app.di2 ServiceFactory kind 6).
    define(app.activity.Course::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(6).invoke(scope, parameters) }
    // The profile's documents (DocumentScreen: the instruction, offer agreement and privacy policy; app.di2 ServiceFactory kind 3).
    define(app.document.DocumentCardActions::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(3).invoke(scope, parameters) }
    // The driver's carrier (SupplierScreen: the profile's Carrier; app.di2 ComponentFactory kind 26).
    define(app.offer.model.SupplierScreenViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory(26).invoke(scope, parameters) }
    // A supplier's claims (NorvifenScreen: the profile's Claims; app.di2 ServiceFactory kind 14).
    define(app.norvifen.NorvifenViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(14).invoke(scope, parameters) }
    define(app.checkout.flow.PupToScUnloadingReserveViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(23).invoke(scope, parameters) }
    define(OfferFileSaveViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(11).invoke(scope, parameters) }
    define(PupToScLoadingQrScanViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(20).invoke(scope, parameters) }
    define(app.notifications.sections.PupToScLoadingScanViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(21).invoke(scope, parameters) }
    define(app.pager.sync.PupToScUnloadingScan::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(25).invoke(scope, parameters) }
    // The PUP-to-SC unloading list (PupToScUnloadingScreen), which the reservation's Start puts under the box scan.
    define(app.delivery.state.PupToScUnloadingViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(22).invoke(scope, parameters) }
    // The PUP-to-SC loading's office tabs (PupToScLoadingScreen) and the EPD QR documents its last-mile button shows.
    define(app.flow10.TabsLoadingViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(19).invoke(scope, parameters) }
    define(app.delivery3.EpdQrLastMileUseCase::class, Kind.Singleton) { scope, parameters -> DependencyFactory(28).invoke(scope, parameters) }
    define(FuelCardsViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(7).invoke(scope, parameters) }
    // The try-the-new-fuel-service screen the profile's fuel cards open while the new fuel cards are off (FuelCardsTryNewServiceScreen).
    define(routing.RouteCallback::class, Kind.Singleton) { scope, parameters -> Di2ServiceFactory(8).invoke(scope, parameters) }
    define(ServiceHolder::class, Kind.Singleton) { scope, parameters -> AccountServiceFactory(26).invoke(scope, parameters) }
    define(TicketRepository::class, Kind.Singleton) { scope, parameters -> AccountServiceFactory(27).invoke(scope, parameters) }
    define(SelectionCarViewModel::class, Kind.Factory) { scope, parameters -> DependencyFactory2(22).invoke(scope, parameters) }
    // The commercial request's documents (QuateVelScreen, the staff start's QuateVelStaff step; the route is parameter 0).
    define(app.quatevel.QuateVelViewModel::class, Kind.Factory) { scope, parameters -> DependencyFactory2(29).invoke(scope, parameters) }
    define(ReservationStateLoader::class, Kind.Singleton) { scope, parameters -> DependencyFactory2(1).invoke(scope, parameters) }
    define(SubscriptionRouter::class, Kind.Singleton) { scope, parameters -> DependencyFactory2(2).invoke(scope, parameters) }
    define(SessionSyncer::class, Kind.Singleton) { scope, parameters -> DependencyFactory2(11).invoke(scope, parameters) }
    define(PartnerSyncContext::class, Kind.Singleton) { scope, parameters -> DependencyFactory2(12).invoke(scope, parameters) }
    define(SplashScreenViewModel::class, Kind.Factory) { scope, parameters -> DependencyFactory2(28).invoke(scope, parameters) }
    define(PlayerController::class, Kind.Singleton) { scope, parameters -> DependencyFactory2(13).invoke(scope, parameters) }
    define(InputCarNumberViewModel::class, Kind.Factory) { scope, parameters -> DependencyFactory2(21).invoke(scope, parameters) }
    define(TalvoNiaViewModel::class, Kind.Factory) { scope, parameters -> DependencyFactory2(20).invoke(scope, parameters) }
    define(ReportViewModel::class, Kind.Factory) { scope, parameters -> DependencyFactory2(27).invoke(scope, parameters) }
    define(NavigatorAzsViewModel::class, Kind.Factory) { scope, parameters -> DependencyFactory2(26).invoke(scope, parameters) }
    define(ShiftSyncService::class, Kind.Singleton) { scope, parameters -> DependencyFactory2(14).invoke(scope, parameters) }
    define(UpdateShiftStatusUseCase::class, Kind.Singleton) { scope, parameters -> DependencyFactory2(15).invoke(scope, parameters) }
    define(app.filter2.StaffBalanceDetailsViewModel::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(8).invoke(scope, parameters) }
    define(app.paging.AutoDebitScreenState::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(12).invoke(scope, parameters) }
    define(app.partnership.SelfEmployedDataScreenState::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(16).invoke(scope, parameters) }
    define(PartnershipsRepository::class, Kind.Singleton) { scope, parameters -> Di2ServiceFactory(0).invoke(scope, parameters) }
    define(PartnershipDetailViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(1).invoke(scope, parameters) }
    define(VatFormViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(2).invoke(scope, parameters) }
    define(DriversOnExchangeViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(5).invoke(scope, parameters) }
    // The carrier's offers (OffersBySupplierScreen): over the customers-service repository, as the drivers on the exchange.
    define(offersbysupplier.OffersBySupplierViewModel::class, Kind.Factory) { scope, _ -> offersbysupplier.OffersBySupplierViewModel(scope.get()) }
    // The new offers screen's view model: a factory, as a screen's view model is cleared with its screen.
    define(MessageUseCase::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(10).invoke(scope, parameters) }
    define(FlowViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(12).invoke(scope, parameters) }
    define(OfferViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(17).invoke(scope, parameters) }
    define(ChangeVatViewModel::class, Kind.Factory) { scope, parameters -> Di2ServiceFactory(18).invoke(scope, parameters) }
    define(app.coroutine.ChangeFlowUseCase::class, Kind.Singleton) { scope, parameters -> DefinitionDispatcher(19).invoke(scope, parameters) }
    define(app.coroutine.ReserveRequest::class, Kind.Singleton) { scope, parameters -> DefinitionDispatcher(18).invoke(scope, parameters) }
    define(DownloadRepository::class, Kind.Singleton) { scope, parameters -> DefinitionFactory(4).invoke(scope, parameters) }
    define(TalmeViaDao::class, Kind.Singleton) { scope, parameters -> DefinitionFactory(6).invoke(scope, parameters) }
    define(FetchProvider::class, Kind.Singleton) { scope, parameters -> DefinitionFactory(7).invoke(scope, parameters) }
    define(TalmeViaService::class, Kind.Singleton) { scope, parameters -> DefinitionFactory(8).invoke(scope, parameters) }
    define(VehiclePassesChecker::class, Kind.Singleton) { scope, parameters -> DependencyFactory2(9).invoke(scope, parameters) }
    define(LazyStateHolder::class, Kind.Singleton) { scope, parameters -> DefinitionFactory(3).invoke(scope, parameters) }
    define(MapAnalyticsTracker::class, Kind.Singleton) { scope, parameters -> WiringServiceFactory(23).invoke(scope, parameters) }
    define(SupplierBalanceLoader::class, Kind.Singleton) { scope, parameters -> DependencyFactory2(8).invoke(scope, parameters) }
    define(PaymentSummaryLoader::class, Kind.Singleton) { scope, parameters -> DependencyFactory(14).invoke(scope, parameters) }
    define(LazyHolder::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(26).invoke(scope, parameters) }
    define(AppMessageViewModel::class, Kind.Factory) { scope, parameters -> WiringServiceFactory(3).invoke(scope, parameters) }
    define(LazyClients::class, Kind.Singleton) { scope, parameters -> AccountServiceFactory(3).invoke(scope, parameters) }
    define(ScToScUnloadingQRViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(0).invoke(scope, parameters) }
    define(ScToScLoadingViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(3).invoke(scope, parameters) }
    define(ScToScLoadingQrViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(7).invoke(scope, parameters) }
    define(ScToScLoadingReserveViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(8).invoke(scope, parameters) }
    define(app.flow6.ScToScLoadingBrivoDexViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(9).invoke(scope, parameters) }
    define(app.reserve.ReserveViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(1).invoke(scope, parameters) }
    define(app.route.model.ScToScUnloadingBrivoDexViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(2).invoke(scope, parameters) }
    define(RentCarOnboardingViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(27).invoke(scope, parameters) }
    define(AutoRequestDetailViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(28).invoke(scope, parameters) }
    define(TaskStaffDetailViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(18).invoke(scope, parameters) }
    // The staff driver's task list and its warehouse selector.
    define(TasksViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(14).invoke(scope, parameters) }
    define(WarehouseSelectorState::class, Kind.Singleton) { scope, parameters -> DependencyFactory2(7).invoke(scope, parameters) }
    define(RouteTaskDetailsHandler::class, Kind.Factory) { scope, parameters -> ComponentFactory2(17).invoke(scope, parameters) }
    define(StaffTransportRequestViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(15).invoke(scope, parameters) }
    // The staff route's details (TaskDetailsScreen), a screen's view model like the others here.
    define(app.assistant.task.ChatUseCase::class, Kind.Factory) { scope, parameters -> ComponentFactory2(16).invoke(scope, parameters) }
    // The taken transport request's timer screen.
    define(TimerTransportRequestViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory(1).invoke(scope, parameters) }
    // The driver's shift tasks, the SC-to-SC departure selection's tasks button.
    define(EldaRoViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(26).invoke(scope, parameters) }
    define(ShiftPausedViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(29).invoke(scope, parameters) }
    // The SC-to-SC unloading (ScToScUnloadingScreen; the tree's definitions, ComponentFactory2.2 kind 11
    // and WaitingDefinitions, name a 28-value form of app.unloading.ValbeBexService, which no file holds).
    define(app.unloading.ValbeBexService::class, Kind.Factory) { scope, _ -> app.unloading.ValbeBexService(scope.get(), scope.get(), scope.get(), scope.get()) }
    // The SC-to-SC unloading's check-in scan (UnloadingCheckInScreen; no definition body of the tree builds it).
    define(app.scan.ScanStateMachine::class, Kind.Factory) { scope, parameters -> app.scan.ScanStateMachine(parameters.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get<SettingsStore>(), scope.get()) }
    // The staff driver's SC-to-SC unloading: its view model, its EPD documents and its ready-to-unload
    // dialog (no definition body of the tree builds the dialog's controller).
    define(app.checkin.ScToScUnloadingStaffViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(4).invoke(scope, parameters) }
    define(app.delivery3.EpdDocumentSyncer::class, Kind.Singleton) { scope, parameters -> DependencyFactory(26).invoke(scope, parameters) }
    define(app.coroutines3.ReadyUnloadingDialogController::class, Kind.Singleton) { _, _ -> app.coroutines3.ReadyUnloadingDialogController() }
    // The staff driver's SC-to-SC loading (ScToScLoadingStaffScreen, the flow step ScToScLoadingStaff).
    define(app.fuel2.ScToScLoadingStaffViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(10).invoke(scope, parameters) }
    // The waybill (TTN) screen's view model, which the SC-to-SC staff unloading, the PUP-to-SC loading and unloading open
    // (the Java ScreenStateStore, which the tree's definitions name TtnViewModel).
    define(app.screen2.ScreenStateStore::class, Kind.Factory) { scope, parameters -> ComponentFactory(2).invoke(scope, parameters) }
    // The returns handover at the sorting centre, which the PUP-to-SC unloading list opens (ReturnsUnloadingHandshakeScreen).
    define(app.loyalty.model.LoyaltyUseCase::class, Kind.Factory) { scope, parameters -> ComponentFactory(3).invoke(scope, parameters) }
    // The QR viewer of the EPD documents (a factory: it takes its route, as the screens' view models do).
    define(app.customs.CurrentSource::class, Kind.Factory) { scope, parameters -> FactoryDispatcher(6).invoke(scope, parameters) }
    define(TicketAdapter::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(0).invoke(scope, parameters) }
    define(HeaderBuilder::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(2).invoke(scope, parameters) }
    define(PhotoListState::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(14).invoke(scope, parameters) }
    define(WaybillReadyNotifier::class, Kind.Singleton) { scope, parameters -> DependencyFactory2(6).invoke(scope, parameters) }
    define(CreateTicketViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory(14).invoke(scope, parameters) }
    define(app.chat.support.CreateSupportMessageProcessor::class, Kind.Singleton) { scope, parameters -> ComponentFactory(11).invoke(scope, parameters) }
    define(FeedbackViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory(13).invoke(scope, parameters) }
    define(RateSupportViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory(10).invoke(scope, parameters) }
    define(SupportScreenViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory(12).invoke(scope, parameters) }
    define(BottomNavigationSingleton::class, Kind.Singleton) { scope, parameters -> ComponentFactory(5).invoke(scope, parameters) }
    define(SupportChatViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory(9).invoke(scope, parameters) }
    define(NotificationCenterScreenState::class, Kind.Factory) { scope, parameters -> ComponentFactory(19).invoke(scope, parameters) }
    define(NewsFeedScreenStore::class, Kind.Factory) { scope, parameters -> ComponentFactory(16).invoke(scope, parameters) }
    // The FNS notices screen's view model (a Factory: with the waiting line's Singleton, a second opening got the view model cleared when the first was left, and loaded nothing).
    define(app.notices.NotificationHandler::class, Kind.Factory) { scope, parameters -> ComponentFactory(15).invoke(scope, parameters) }
    define(NotificationEventsEffects::class, Kind.Factory) { scope, parameters -> ComponentFactory(17).invoke(scope, parameters) }
    define(NotificationSectionMessageScreenEffects::class, Kind.Factory) { scope, parameters -> ComponentFactory(18).invoke(scope, parameters) }
    define(OperationFlow::class, Kind.Factory) { scope, parameters -> ComponentFactory(0).invoke(scope, parameters) }
    define(GardaRenViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory(8).invoke(scope, parameters) }
    define(OfferCancelState::class, Kind.Factory) { scope, parameters -> ComponentFactory(24).invoke(scope, parameters) }
    define(DriverLicenseViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory(25).invoke(scope, parameters) }
    define(InnViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory(27).invoke(scope, parameters) }
    define(JobOffersRepository::class, Kind.Singleton) { scope, parameters -> ComponentFactory(28).invoke(scope, parameters) }
    define(FaqCategoryReducer::class, Kind.Factory) { scope, parameters -> ServiceFactories(23).invoke(scope, parameters) }
    define(FaqViewModel::class, Kind.Factory) { scope, parameters -> ServiceFactories(22).invoke(scope, parameters) }
    define(DisputableSituationsViewModel::class, Kind.Factory) { scope, parameters -> DependencyFactory2(25).invoke(scope, parameters) }
    define(DisputableSituationDetailScreen::class, Kind.Factory) { scope, parameters -> DependencyFactory2(16).invoke(scope, parameters) }
    define(DisputableDetailSituationSpeedingViewModel::class, Kind.Factory) { scope, parameters -> DependencyFactory2(17).invoke(scope, parameters) }
    // The document camera (the registration's document photos open it).
    define(app.camera.view.CameraScreenState::class, Kind.Factory) { scope, parameters -> DependencyFactory2(18).invoke(scope, parameters) }
    define(PdfDownloader::class, Kind.Singleton) { scope, parameters -> DependencyFactory(17).invoke(scope, parameters) }
    define(StoreSyncService::class, Kind.Singleton) { scope, parameters -> DependencyFactory(24).invoke(scope, parameters) }
    define(Contact::class, Kind.Singleton) { scope, parameters -> DependencyFactory2(0).invoke(scope, parameters) }
    define(PartnerService::class, Kind.Singleton) { scope, parameters -> DependencyFactory2(10).invoke(scope, parameters) }
    define(SettingsLoadingSource::class, Kind.Singleton) { scope, parameters -> DependencyFactory2(5).invoke(scope, parameters) }
    define(InstructionsHandler::class, Kind.Singleton) { scope, parameters -> DependencyFactory2(19).invoke(scope, parameters) }
    define(SelectionViewModel::class, Kind.Factory) { scope, parameters -> DependencyFactory2(24).invoke(scope, parameters) }
    define(PageCache::class, Kind.Singleton) { scope, parameters -> FleetPassesServiceFactory(21).invoke(scope, parameters) }
    define(BluetoothSettingsViewModel::class, Kind.Factory) { scope, parameters -> DefinitionFactory(10).invoke(scope, parameters) }
    define(ScannerViewModel::class, Kind.Factory) { scope, parameters -> DefinitionFactory(12).invoke(scope, parameters) }
    define(PhotoScreenViewModel::class, Kind.Factory) { scope, parameters -> DefinitionFactory(13).invoke(scope, parameters) }
    define(ScopeHolder::class, Kind.Singleton) { scope, parameters -> DefinitionFactory(5).invoke(scope, parameters) }
    define(Navigator2::class, Kind.Singleton) { scope, parameters -> DefinitionFactory(9).invoke(scope, parameters) }
    define(LoadingViewModel::class, Kind.Factory) { scope, parameters -> DefinitionFactory(11).invoke(scope, parameters) }
    define(ComponentRegistry::class, Kind.Singleton) { scope, parameters -> DefinitionFactory(21).invoke(scope, parameters) }
    define(MemoryStore::class, Kind.Singleton) { scope, parameters -> DefinitionFactory(22).invoke(scope, parameters) }
    define(EventStore::class, Kind.Singleton) { scope, parameters -> DefinitionFactory(23).invoke(scope, parameters) }
    define(GasStationAnalyticsTracker::class, Kind.Singleton) { scope, parameters -> DependencyFactory(5).invoke(scope, parameters) }
    define(WaitChangeStatusUseCase::class, Kind.Singleton) { scope, parameters -> DependencyFactory(25).invoke(scope, parameters) }
    define(WifiConnector::class, Kind.Singleton) { scope, parameters -> DependencyFactory(8).invoke(scope, parameters) }
    define(OfferDocumentRepository::class, Kind.Singleton) { scope, parameters -> DependencyFactory(12).invoke(scope, parameters) }
    define(AuthTokenRefresher::class, Kind.Singleton) { scope, parameters -> DependencyFactory(27).invoke(scope, parameters) }
    define(BoxTokenManager::class, Kind.Singleton) { scope, parameters -> DependencyFactory(29).invoke(scope, parameters) }
}
