package app.di2

// The rest of ComponentFactory (ComponentFactory.kt builds every other kind and the default): kind 6 waits,
// out of the build, for the class it names.

import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.connectivity.MileRoStorage as DriveStorage
import app.request2.SyncRepository
import app.net.EngineDefaults
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.veltavel.CashOrderSyncer
import app.veltavel.RemoteActionRunner
import app.modules.ModuleDefinitions
import app.helpdesk.CreateTicketViewModel
import app.sheets.SheetCallback
import app.api.ApiCallContext
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import app.api.configureHttpClient
import app.model3.BuildMode
import app.navigation3.SplashScreen
import app.navigation3.SupportChatScreen
import app.navigation3.InnScreen
import app.navigation3.TTNScreen
import app.navigation3.SupportRatingScreen
import app.navigation3.MainTab
import app.navigation3.OffersByDriverCancelScreenState
import app.navigation3.CreateTicketScreen
import app.navigation3.ViewJobOfferScreen
import app.navigation3.ReturnsUnloadingHandshakeScreen
import app.navigation3.NotificationSectionMessageScreen
import app.navigation3.CommercialRequestScreen
import app.navigation3.DriverLicenseScreen
import app.navigation3.GardaRenScreen
import app.launchmode.Destination
import app.launchmode.Navigator
import app.fetch.FetchConfig
import settings.SettingsStore
import app.auth4.LazyClients
import app.loyalty.model.LoyaltyUseCase
import app.settings.ConfigKey
import app.account.UserManagementClient
import app.driver.request.HttpRequester
import app.search.model.OfferCancelState
import ixmelio.InnViewModel
import app.joboffers.JobOffersRepository
import app.ble.tasks.JobOfferViewModel
import notification.SectionMessageNotifier
import app.newsfeed.NewsFeedScreenStore
import app.newsfeed.NotificationEventsEffects
import app.request.NotificationApiHolder
import app.news.NewsRepository
import app.notificationcenter.NotificationCenterScreenState
import app.chat.SupportChatViewModel
import app.pagerefresh.RateSupportViewModel
import support.ticket.SupportScreenViewModel
import app.review.analytics.AppZalraRia
import app.zalraria.ZalraRia
import app.review.ReviewPrompt
import app.headers.LazyComponents
import app.jallavik.OfferDocumentRepository
import app.jallavik.PdfDownloader
import app.config.ConfigProvider
import app.operations.OperationFlow
import app.ttn.TtnViewModel
import clock.ClockProvider
import app.flow4.SuspendWorker
import gardaren.GardaRenViewModel
import app.driverlicense.DriverLicenseViewModel
import app.filecache.DocumentFileStore
import app.settings.SettingsHolder
import collections.ComposedFunction1

/**
 * Builds one component per value of kind, resolving each dependency from scope by class. Kinds 0
 * to 28 have their own branch, and any other value builds a JobOfferViewModel. Branches that read
 * cursor.values[0] expect the caller to pass the screen as the first parameter, and a missing or
 * wrong-typed value throws at that cast.
 */
class ComponentFactory(@JvmField val kind: Int) : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any? {
  override fun invoke(scope: org.koin.core.scope.Scope, cursor: org.koin.core.parameter.ParametersHolder): Any? = when (kind) {
    // Wraps a fresh ModuleDefinitions on every call, so no instance is shared through this branch.
    6 -> ht.a_2.e(ModuleDefinitions(13))
  }
}
