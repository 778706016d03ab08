package app.di2

import app.api.ApiCallContext
import app.route4.TimerTransportRequestViewModel
import app.request2.SyncRepository
import app.veltavel.RemoteDataSource
import app.checkout.Contact
import app.tasks.TaskRunner
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import app.api.configureHttpClient
import app.model3.BuildMode
import settings.SettingsStore
import app.settings.ConfigKey
import app.config.ConfigProvider
import app.flow4.SuspendWorker
import app.launchmode.Destination
import app.launchmode.Navigator
import app.notificationcenter.NotificationCenterScreenState
import app.request.NotificationApiHolder
import news.NewsRepository
import app.newsfeed.NewsFeedScreenStore
import app.newsfeed.NotificationEventsEffects
import app.navigation3.NotificationSectionMessageScreen
import notification.NotificationSectionMessageScreenEffects
import app.navigation3.MainTab
import app.navigation3.SplashScreen
import app.helpdesk.CreateTicketViewModel
import app.chat.support.CreateSupportMessageProcessor
import app.navigation3.CreateTicketScreen
import app.auth4.LazyClients
import app.bottomnav.BottomNavigationSingleton
import app.settings.SettingsHolder
import app.connectivity.LoadingDataSource
import app.veltavel.LocationRepository
import app.account.UserManagementClient
import app.auth3.AuthSession
import app.offer.model.SupplierScreenViewModel
import app.veltavel.RemoteActionRunner
import app.filecache.DocumentFileStore
import app.pagerefresh.RateSupportViewModel
import app.navigation3.SupportRatingScreen
import app.review.ReviewPrompt
import app.zalraria.ZalraRia
import support.ticket.SupportScreenViewModel
import app.chat.SupportChatViewModel
import app.navigation3.SupportChatScreen
import app.jallavik.PdfDownloader
import app.connectivity.PermissionChecker
import app.connectivity.MileRoStorage
import clock.ClockProvider
import app.review.analytics.AppZalraRia
import app.feedback.FeedbackViewModel
import app.navigation3.FeedbackScreen
import app.jallavik.AnalyticsTracker
import app.connectivity.DeviceInfo
import app.veltavel.CashOrderSyncer
import app.headers.LazyComponents
import app.jallavik.OfferDocumentRepository
import app.navigation3.TTNScreen
import app.screen2.ScreenStateStore
import app.notices.NotificationHandler
import app.fns.request.FnsRequestClient
import app.loyalty.model.LoyaltyUseCase
import app.navigation3.ReturnsUnloadingHandshakeScreen
import app.veltavel.SyncStore
import app.operations.OperationFlow
import gardaren.GardaRenViewModel
import app.search.model.OfferCancelState
import app.driverlicense.DriverLicenseViewModel
import ixmelio.InnViewModel
import app.joboffers.JobOffersRepository
import app.ble.tasks.JobOfferViewModel
import app.navigation3.CommercialRequestScreen
import app.navigation3.GardaRenScreen
import app.navigation3.OffersByDriverCancelScreenState
import app.navigation3.DriverLicenseScreen
import app.navigation3.InnScreen
import app.navigation3.ViewJobOfferScreen
import app.fetch.FetchConfig
import app.driver.request.HttpRequester

/**
 * Builds one component per value of kind, resolving each dependency from scope by class. Kinds 0
 * to 28 have their own branch, and any other value builds a JobOfferViewModel (kind 6, not built
 * yet, waits in ComponentFactory.2.kt and throws here). Branches that read
 * cursor.values[0] expect the caller to pass the screen as the first parameter, and a missing or
 * wrong-typed value throws at that cast.
 */
class ComponentFactory(@JvmField val kind: Int) : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any? {
  override fun invoke(scope: org.koin.core.scope.Scope, cursor: org.koin.core.parameter.ParametersHolder): Any? = when (kind) {
    // The reservation router is Contact (the decompiled definition named SheetCallback, the owner of
    // a preference flow, where the view model takes it); TaskRunner sends the ready and the reject.
    1 -> TimerTransportRequestViewModel(
      useCase = scope.get(SettingsStore::class, null, null) as SettingsStore,
      scope.get(SyncRepository::class, null, null) as SyncRepository,
      scope.get(ClockProvider::class, null, null) as ClockProvider,
      scope.get(RemoteDataSource::class, null, null) as RemoteDataSource,
      scope.get(LocationRepository::class, null, null) as LocationRepository,
      scope.get(Contact::class, null, null) as Contact,
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(TaskRunner::class, null, null) as TaskRunner,
    )
    // Start on the first destination passed in, or on the splash screen.
    4 -> Navigator(
      initialScreen =
        cursor.values.filterIsInstance<Destination>().firstOrNull() ?: SplashScreen(""),
      initialTab = MainTab.MAIN,
      // BasketRefresher.defaultRefresher stands in no file; the navigator reads nothing from it.
      basketRefresher = null,
      effectDispatcher = SuspendWorker(scope, null, 9),
    )
    // Builds the HTTP client, chains the extra engine setup onto the existing one
    // and closes the engine once the client's job completes.
    7 -> {
      // ConfigProvider is resolved again for ApiCallContext below. The client and the context get
      // the same instance only if scope returns one.
      val configProvider = scope.get(ConfigProvider::class, null, null) as ConfigProvider
      // The client is built with the program's settings. The merged code also composed two engine
      // blocks into it (EngineConfigBlocks(2), EngineDefaults(12)); no file holds them, so the OkHttp
      // engine keeps its defaults. The client closes its engine when it is closed.
      val client = HttpClient(OkHttp) { configureHttpClient(this, configProvider) }
      ApiCallContext(
        client,
        scope.get(ConfigProvider::class, null, null) as ConfigProvider,
      )
    }
    // The when covers every BuildMode, so adding a mode fails to compile until each host branch
    // handles it. Release gets the production host, and both other modes share the beta host.
    20 -> when ((scope.get(SettingsStore::class, null, null) as SettingsStore).baseApiType) {
      BuildMode.RELEASE -> "drive.fleet.example"
      BuildMode.DEBUG, BuildMode.SKIP_CHECK_LOCATION -> "drive-beta.fleet.example"
    }
    // Same mode split as the host above. Keep the two in step so one build never mixes production
    // and beta services.
    21 -> when ((scope.get(SettingsStore::class, null, null) as SettingsStore).baseApiType) {
      BuildMode.RELEASE -> "logistics.fleet.example"
      BuildMode.DEBUG, BuildMode.SKIP_CHECK_LOCATION -> "logistics-beta.fleet.example"
    }
    // Every build mode uses the stage ingress.
    22 -> when ((scope.get(SettingsStore::class, null, null) as SettingsStore).baseApiType) {
      BuildMode.RELEASE, BuildMode.DEBUG, BuildMode.SKIP_CHECK_LOCATION ->
        "ingress-controller.logistics.stage.example"
    }
    // Header map for API calls. Later pairs in a map sum replace earlier ones with the same key,
    // and each header here is added once. For a debug build with legacy token "abc" and an empty
    // access token, the result is the three base headers, X-Server-Environment "stage" and
    // Authorization "Bearer abc".
    23 -> {
      val settingsStore = scope.get(SettingsStore::class, null, null) as SettingsStore
      mapOf(
        "X-Client-Version" to "6.1.3",
        "User-Agent" to scope.get(String::class, org.koin.core.qualifier.StringQualifier("OS_NAME_INJECT_KEY"), null),
        "X-Session-ID" to settingsStore.getDeviceId(),
      ).let { h ->
        when (settingsStore.baseApiType) {
          // Release builds send no X-Server-Environment header; debug sends "stage" and
          // SKIP_CHECK_LOCATION sends its own value.
          BuildMode.RELEASE -> h
          BuildMode.DEBUG -> h + ("X-Server-Environment" to "stage")
          BuildMode.SKIP_CHECK_LOCATION -> h + ("X-Server-Environment" to "skip_check_location")
          else -> h + ("X-Server-Environment" to "stage")
        }
      }.let { h ->
        val legacyToken = settingsStore.getString(ConfigKey.LEGACY_ACCESS_TOKEN)
        // The box token is only looked at when a legacy token is stored.
        if (legacyToken != null) {
          // An empty stored legacy token adds no Authorization header, but the box token is still
          // checked below.
          if (legacyToken.isNotEmpty()) {
            val token = "Bearer $legacyToken"
            h + ("Authorization" to token)
          } else {
            h
          }.let { h2 ->
            settingsStore.getString(ConfigKey.ACCESS_TOKEN)?.takeIf { it.isNotEmpty() }?.let {
              h2 + ("X-Box-Authorization" to "Bearer $it")
            } ?: h2
          }
        } else {
          // With no legacy token stored, neither auth header is sent, even when an access token
          // exists.
          h
        }
      }
    }
    11 -> CreateSupportMessageProcessor(
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(LazyClients::class, null, null) as LazyClients,
    )
    // Needs Navigator, so kind 4 must be resolvable in the same scope.
    5 -> BottomNavigationSingleton(
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(LocationRepository::class, null, null) as LocationRepository,
      scope.get(SettingsStore::class, null, null) as SettingsStore,
      scope.get(LazyClients::class, null, null) as LazyClients,
      scope.get(RemoteActionRunner::class, null, null) as RemoteActionRunner,
      scope.get(SettingsHolder::class, null, null) as SettingsHolder,
    )
    // Needs ApiCallContext, so resolving this also builds the HTTP client of kind 7 if scope has
    // none yet.
    9 -> SupportChatViewModel(
      screenArgs = cursor.values[0] as SupportChatScreen,
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(LoadingDataSource::class, null, null) as LoadingDataSource,
      scope.get(ClockProvider::class, null, null) as ClockProvider,
      scope.get(PdfDownloader::class, null, null) as PdfDownloader,
      scope.get(LazyClients::class, null, null) as LazyClients,
      scope,
      scope.get(ApiCallContext::class, null, null) as ApiCallContext,
      scope.get(PermissionChecker::class, null, null) as PermissionChecker,
      scope.get(RemoteActionRunner::class, null, null) as RemoteActionRunner,
      scope.get(MileRoStorage::class, null, null) as MileRoStorage,
    )
    // Ticket screen is taken from the first parameter.
    14 -> CreateTicketViewModel(
      cursor.values[0] as CreateTicketScreen,
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(LazyClients::class, null, null) as LazyClients,
      scope.get(LoadingDataSource::class, null, null) as LoadingDataSource,
      scope.get(LocationRepository::class, null, null) as LocationRepository,
      scope.get(RemoteActionRunner::class, null, null) as RemoteActionRunner,
      scope.get(DocumentFileStore::class, null, null) as DocumentFileStore,
    )
    // Feedback screen is taken from the first parameter. The analytics value is the program's
    // AnalyticsTracker (the merged code's UiErrorMapper stands in no file; the view model reads none).
    13 -> FeedbackViewModel(
      screen = cursor.values[0] as FeedbackScreen,
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(LazyClients::class, null, null) as LazyClients,
      scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
      scope.get(LoadingDataSource::class, null, null) as LoadingDataSource,
    )
    // Rating screen is taken from the first parameter.
    10 -> RateSupportViewModel(
      cursor.values[0] as SupportRatingScreen,
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(LazyClients::class, null, null) as LazyClients,
      scope.get(RemoteActionRunner::class, null, null) as RemoteActionRunner,
      scope.get(ReviewPrompt::class, null, null) as ReviewPrompt,
      scope.get(ZalraRia::class, null, null) as ZalraRia,
    )
    // The FNS notices screen's view model; its service is the tax service's client (FnsRequestClient).
    15 -> NotificationHandler(
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(LoadingDataSource::class, null, null) as LoadingDataSource,
      scope.get(FnsRequestClient::class, null, null) as FnsRequestClient,
    )
    12 -> SupportScreenViewModel(
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(LazyClients::class, null, null) as LazyClients,
      scope,
      scope.get(SettingsStore::class, null, null) as SettingsStore,
      scope.get(LocationRepository::class, null, null) as LocationRepository,
      scope.get(LazyClients::class, null, null) as LazyClients,
      scope.get(RemoteActionRunner::class, null, null) as RemoteActionRunner,
      scope.get(ReviewPrompt::class, null, null) as ReviewPrompt,
      scope.get(AppZalraRia::class, null, null) as AppZalraRia,
      scope.get(ZalraRia::class, null, null) as ZalraRia,
    )
    19 -> {
      val navigator = scope.get(Navigator::class, null, null) as Navigator
      val locationRepository = scope.get(LocationRepository::class, null, null) as LocationRepository
      val settingsStore = scope.get(SettingsStore::class, null, null) as SettingsStore
      val newsRepository = scope.get(NewsRepository::class, null, null) as NewsRepository
      val notificationApiHolder = scope.get(NotificationApiHolder::class, null, null) as NotificationApiHolder
      // These values are resolved in this order, which differs from the constructor order.
      // settingsHolder is passed before newsRepository.
      val settingsHolder = scope.get(SettingsHolder::class, null, null) as SettingsHolder
      val loadingDataSource = scope.get(LoadingDataSource::class, null, null) as LoadingDataSource
      NotificationCenterScreenState(
        navigator,
        locationRepository,
        settingsStore,
        settingsHolder,
        newsRepository,
        notificationApiHolder,
        loadingDataSource,
      )
    }
    16 -> NewsFeedScreenStore(
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(NewsRepository::class, null, null) as NewsRepository,
      scope.get(SettingsStore::class, null, null) as SettingsStore,
    )
    17 -> NotificationEventsEffects(
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(NotificationApiHolder::class, null, null) as NotificationApiHolder,
    )
    // Section message screen is taken from the first parameter and passed by name.
    18 -> NotificationSectionMessageScreenEffects(
      msgScreen = cursor.values[0] as NotificationSectionMessageScreen,
      scope.get(NotificationApiHolder::class, null, null) as NotificationApiHolder,
    )
    // TTN screen is taken from the first parameter, the rest from scope (the view model is the Java
    // ScreenStateStore, so the screen goes by position).
    2 -> ScreenStateStore(
      cursor.values[0] as TTNScreen,
      scope.get(DeviceInfo::class, null, null) as DeviceInfo,
      scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer,
      scope.get(LazyComponents::class, null, null) as LazyComponents,
      scope.get(OfferDocumentRepository::class, null, null) as OfferDocumentRepository,
      scope.get(LoadingDataSource::class, null, null) as LoadingDataSource,
    )
    // The handshake screen is taken from the first parameter (the first commit cast it to
    // CommercialRequestScreen, crossed with kind 0: its stores are the handshake's).
    3 -> LoyaltyUseCase(
      screen = cursor.values[0] as ReturnsUnloadingHandshakeScreen,
      scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer,
      scope.get(SyncStore::class, null, null) as SyncStore,
      scope.get(SyncRepository::class, null, null) as SyncRepository,
    )
    26 -> SupplierScreenViewModel(
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(AuthSession::class, null, null) as AuthSession,
      scope.get(LocationRepository::class, null, null) as LocationRepository,
      scope.get(SettingsStore::class, null, null) as SettingsStore,
      scope.get(UserManagementClient::class, null, null) as UserManagementClient,
    )
    // Kind 6 waits in ComponentFactory.2.kt for the class it names.
    6 -> throw IllegalStateException("ComponentFactory kind $kind waits in ComponentFactory.2.kt")
    // The commercial request screen comes from the call parameters (the first commit cast it to
    // ReturnsUnloadingHandshakeScreen, crossed with kind 3); Navigator and FetchConfig come from
    // scope.
    0 -> OperationFlow(
      screen = cursor.values[0] as CommercialRequestScreen,
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(FetchConfig::class, null, null) as FetchConfig,
    )
    // Pre-chat screen is taken from the first parameter.
    8 -> GardaRenViewModel(
      screen = cursor.values[0] as GardaRenScreen,
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(LazyClients::class, null, null) as LazyClients,
    )
    // Cancel screen state is passed by position as the first argument.
    24 -> OfferCancelState(
      cursor.values[0] as OffersByDriverCancelScreenState,
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(UserManagementClient::class, null, null) as UserManagementClient,
      scope.get(LocationRepository::class, null, null) as LocationRepository,
      scope.get(HttpRequester::class, null, null) as HttpRequester,
    )
    // License screen is passed by position as the first argument.
    25 -> DriverLicenseViewModel(
      cursor.values[0] as DriverLicenseScreen,
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(UserManagementClient::class, null, null) as UserManagementClient,
      scope.get(PermissionChecker::class, null, null) as PermissionChecker,
      scope.get(DocumentFileStore::class, null, null) as DocumentFileStore,
      scope.get(ClockProvider::class, null, null) as ClockProvider,
    )
    // INN screen is taken from the first parameter.
    27 -> InnViewModel(
      screen = cursor.values[0] as InnScreen,
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(UserManagementClient::class, null, null) as UserManagementClient,
      scope.get(LocationRepository::class, null, null) as LocationRepository,
    )
    28 -> JobOffersRepository(
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(UserManagementClient::class, null, null) as UserManagementClient,
      scope.get(SettingsStore::class, null, null) as SettingsStore,
    )
    else -> JobOfferViewModel(
      screen = cursor.values[0] as ViewJobOfferScreen,
      scope.get(Navigator::class, null, null) as Navigator,
      scope.get(UserManagementClient::class, null, null) as UserManagementClient,
      scope.get(LocationRepository::class, null, null) as LocationRepository,
      scope.get(HttpRequester::class, null, null) as HttpRequester,
      scope.get(RemoteDataSource::class, null, null) as RemoteDataSource,
    )
  }
}
