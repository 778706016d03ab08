/*
 * Serves as a Koin definition function: each instance is fixed to one integer kind, and every
 * invoke resolves that kind's collaborators from the given Scope and then constructs the object.
 * The ParametersHolder is never read, so what gets built depends only on the scope's bindings.
 * Several kinds need objects made by other kinds; for example, GasStationAnalyticsTracker (kind 5)
 * needs AnalyticsTracker, PaymentSummaryLoader and CashOrderSyncer (kinds 1, 14 and 20). Kinds 9
 * and 18 always throw, and any kind not listed yields a BoxTokenManager.
 */
package app.di2


import app.veltavel.CashOrderSyncer
import app.delivery3.EpdQrLastMileUseCase
import app.filecache.DocumentFileStore
import app.headers.LazyComponents
import app.launchmode.Navigator
import app.delivery3.EpdDocumentSyncer
import app.prileria.SettingsRepository
import app.veltavel.JobStateStore
import app.actions.ActionSource
import app.connectivity.InstanceProvider
import app.veltavel.EntryStore
import app.veltavel.LocationLookup
import app.veltavel.LocationStoreService
import app.veltavel.SyncStore
import app.veltavel.StoreSyncService
import app.connectivity.LoadingDataSource
import app.connectivity.ScanDefaults
import app.connectivity.SoundPlayer
import app.connectivity.MileRoStorage
import app.connectivity.PermissionChecker
import app.connectivity.WifiConnector
import app.jallavik.OfferDocumentRepository
import app.jallavik.ConnectionState
import app.jallavik.PdfDownloader
import app.jallavik.AnalyticsTracker
import app.analytics.gasstation.GasStationAnalyticsTracker
import app.veltavel.LocationRepository
import app.payments.PrileriaAnalytics
import app.payments.W2wAnalytics
import app.pages.PageCache
import app.payments.PaymentSummaryLoader
import app.review.analytics.AppZalraRia
import app.connectivity.DeviceInfo
import app.zalraria.ZalraRia
import settings.SettingsStore
import app.checkout.SubscriptionRouter
import app.request2.SyncRepository
import app.veltavel.RemoteDataSource
import app.workers.WaitChangeStatusUseCase
import app.account.UserManagementClient
import app.coroutines3.BoxTokenManager
import auth.api.LazyHeaders
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because caseId never changes, one factory object always yields the same type; the Scope passed
 * in decides only which bound collaborators are injected.
 */
class DependencyFactory(private val caseId: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each branch resolves its dependencies from the given Scope and casts them; a missing or
     * wrongly typed binding fails here with a cast or lookup error.
     */
    override fun invoke(context: Scope, param: ParametersHolder): Any = when (caseId) {
        0 -> {
            val actionSource = context.get(ActionSource::class, null, null) as ActionSource
            InstanceProvider()
        }
        // Kinds with no constructor arguments create a new object on each invoke; whether that
        // object is shared depends on how the definition is registered.
        1 -> AnalyticsTracker()
        // The when compares against constants, so branch order has no effect; each number appears
        // in only one branch.
        24 -> StoreSyncService()
        2 -> MileRoStorage()
        3 -> PermissionChecker()
        4 -> LoadingDataSource()
        // Resolution chains: looking up CashOrderSyncer builds it through kind 20, which in turn
        // looks up SyncStore, so the first binding that is missing anywhere in that chain fails
        // this branch.
        5 -> {
            val analyticsTracker = context.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            val paymentSummaryLoader = context.get(PaymentSummaryLoader::class, null, null) as PaymentSummaryLoader
            val cashOrderSyncer = context.get(CashOrderSyncer::class, null, null) as CashOrderSyncer
            GasStationAnalyticsTracker(analyticsTracker, paymentSummaryLoader, cashOrderSyncer)
        }
        6 -> ScanDefaults()
        7 -> SoundPlayer()
        16 -> ConnectionState()
        17 -> PdfDownloader()
        19 -> SyncStore()
        21 -> EntryStore()
        22 -> LocationLookup()
        23 -> LocationStoreService()
        // Kind 20 needs only the SyncStore made by kind 19.
        20 -> {
            val syncStore = context.get(SyncStore::class, null, null) as SyncStore
            CashOrderSyncer(syncStore)
        }
        // Takes LocationLookup where kind 10's ZalraRia takes LoadingDataSource and DeviceInfo;
        // the other three collaborators are the same.
        11 -> {
            val settingsStore = context.get(SettingsStore::class, null, null) as SettingsStore
            val analyticsTracker = context.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            val locationRepository = context.get(LocationRepository::class, null, null) as LocationRepository
            val cashOrderSyncer = context.get(CashOrderSyncer::class, null, null) as CashOrderSyncer
            val locationLookup = context.get(LocationLookup::class, null, null) as LocationLookup
            AppZalraRia(settingsStore, analyticsTracker, locationRepository, cashOrderSyncer, locationLookup)
        }
        // LocationRepository is resolved here but is not built by any kind in this factory, so it
        // must come from another binding in the same scope.
        13 -> {
            val locationRepository = context.get(LocationRepository::class, null, null) as LocationRepository
            val analyticsTracker = context.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            PrileriaAnalytics(locationRepository, analyticsTracker)
        }
        14 -> {
            val locationRepository = context.get(LocationRepository::class, null, null) as LocationRepository
            PaymentSummaryLoader(locationRepository)
        }
        // Takes the most collaborators of the analytics kinds, including RemoteDataSource and
        // PageCache.
        15 -> {
            val locationRepository = context.get(LocationRepository::class, null, null) as LocationRepository
            val remoteDataSource = context.get(RemoteDataSource::class, null, null) as RemoteDataSource
            val pageCache = context.get(PageCache::class, null, null) as PageCache
            val analyticsTracker = context.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            W2wAnalytics(locationRepository, remoteDataSource, pageCache, analyticsTracker)
        }
        10 -> {
            val settingsStore = context.get(SettingsStore::class, null, null) as SettingsStore
            val analyticsTracker = context.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            val locationRepository = context.get(LocationRepository::class, null, null) as LocationRepository
            val cashOrderSyncer = context.get(CashOrderSyncer::class, null, null) as CashOrderSyncer
            val loadingDataSource = context.get(LoadingDataSource::class, null, null) as LoadingDataSource
            val deviceInfo = context.get(DeviceInfo::class, null, null) as DeviceInfo
            ZalraRia(
                settingsStore,
                analyticsTracker,
                locationRepository,
                cashOrderSyncer,
                loadingDataSource,
                deviceInfo,
            )
        }
        8 -> WifiConnector()
        12 -> OfferDocumentRepository()
        // SyncRepository and SubscriptionRouter are resolved only here and are not built by this
        // factory.
        25 -> {
            val syncRepository = context.get(SyncRepository::class, null, null) as SyncRepository
            val remoteDataSource = context.get(RemoteDataSource::class, null, null) as RemoteDataSource
            val subscriptionRouter = context.get(SubscriptionRouter::class, null, null) as SubscriptionRouter
            WaitChangeStatusUseCase(syncRepository, remoteDataSource, subscriptionRouter)
        }
        // Receives the whole Scope rather than resolved dependencies, so its dependencies are
        // looked up when a refresh runs, not when it is built.
        27 -> AuthTokenRefresher(context)
        // The EPD QR documents of the PUP-to-SC loading (the office tabs' StartLastMileEvent).
        28 -> {
            val navigator = context.get(Navigator::class, null, null) as Navigator
            val settingsRepository = context.get(app.prileria.SettingsRepository::class, null, null) as SettingsRepository
            val lazyComponents = context.get(LazyComponents::class, null, null) as LazyComponents
            val documentFileStore = context.get(DocumentFileStore::class, null, null) as DocumentFileStore
            val jobStateStore = context.get(JobStateStore::class, null, null) as JobStateStore
            EpdQrLastMileUseCase(navigator, settingsRepository, lazyComponents, documentFileStore, jobStateStore)
        }
        // Shares Navigator, SettingsRepository and DocumentFileStore with kind 28, but takes
        // CashOrderSyncer where kind 28 takes LazyComponents and JobStateStore.
        26 -> {
            val navigator = context.get(Navigator::class, null, null) as Navigator
            val settingsRepository = context.get(app.prileria.SettingsRepository::class, null, null) as SettingsRepository
            val documentFileStore = context.get(DocumentFileStore::class, null, null) as DocumentFileStore
            val cashOrderSyncer = context.get(CashOrderSyncer::class, null, null) as CashOrderSyncer
            EpdDocumentSyncer(navigator, settingsRepository, documentFileStore, cashOrderSyncer)
        }
        // Kinds 9 and 18 (VeltaVelService, JallaVikComponentHost: no file holds them) stand in DependencyFactory.2.kt, kept out.
        9, 18 -> throw IllegalStateException("DependencyFactory kind $caseId is kept out in DependencyFactory.2.kt")
        else -> {
            // Reached by any caseId not matched above, for example 29 or -1, each of which builds
            // a BoxTokenManager.
            val settingsStore = context.get(SettingsStore::class, null, null) as SettingsStore
            val lazyHeaders = context.get(LazyHeaders::class, null, null) as LazyHeaders
            val userManagementClient = context.get(UserManagementClient::class, null, null) as UserManagementClient
            BoxTokenManager(settingsStore, lazyHeaders, userManagementClient)
        }
    }
}
