package app.checkout

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.account.UserManagementClient
import app.brirenia.LazyStateHolder
import app.cart.model.VerificationStatus
import app.connectivity.DeviceInfo
import app.coroutines3.SupplierBalanceLoader
import app.device3.AppContext
import app.domain2.DriverPosition
import app.driver.request.HttpRequester
import app.fetch.FetchConfig
import app.fuel3.AccessFlowFactory
import app.fuel3.PartnerService
import app.fuel3.PartnerSyncContext
import app.fuel3.SessionSyncer
import app.headers.LazyComponents
import app.launchmode.Navigator
import app.logging.Log2
import app.model3.ErrorInfo
import app.model3.SuccessResult
import app.order.request.UserAccountStatus
import app.pages.PageCache
import app.push.LazyPair
import app.quatalio.flow.RegistrationStep
import app.request.NotificationApiHolder
import app.request2.SyncRepository
import app.settings.SettingsHolder
import app.talmevia.TalmeViaDao
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.StoreSyncService
import app.violations.ScopedTaskHost
import app.welnovan.Auth
import app.welnovan.Registration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlin.system.exitProcess
import news.NewsRepository
import session.Flows
import settings.SettingsStore

class SubscriptionRouter(
    val navigator: Navigator,
    val userManagementClient: UserManagementClient,
    val locationRepository: LocationRepository,
    val settingsStore: SettingsStore,
    val lazyStateHolder: LazyStateHolder,
    val appContext: AppContext,
    val lazyComponents: LazyComponents,
    val storeSyncService: StoreSyncService,
    val remoteDataSource: RemoteDataSource,
    val syncRepository: SyncRepository,
    val cashOrderSyncer: CashOrderSyncer,
    val talmeViaDao: TalmeViaDao,
    val fetchConfig: FetchConfig,
    val lazyPair: LazyPair,
    val deviceInfo: DeviceInfo,
    val newsRepository: NewsRepository,
    val notificationApiHolder: NotificationApiHolder,
    val settingsHolder: SettingsHolder,
    val contact: Contact,
    private val reservationStateLoader: ReservationStateLoader,
    val httpRequester: HttpRequester,
    val partnerSyncContext: PartnerSyncContext,
    val partnerService: PartnerService,
    val sessionSyncer: SessionSyncer,
    val secondarySettingsHolder: SettingsHolder,
    val scopedTaskHost: ScopedTaskHost,
    val pageCache: PageCache,
    val supplierBalanceLoader: SupplierBalanceLoader,
) {

    suspend fun routeUserStatus(
        overrideStartDestination: String? = null,
        onNavigate: (suspend (Boolean) -> Unit)? = null
    ): Unit {
        // No session: the log-in opens.
        if (settingsStore.getAccessToken().isNullOrEmpty()) {
            navigator.handleEffect(Auth.INSTANCE)
            return
        }
        onNavigate?.invoke(true)
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { userManagementClient.fetchStatus(it) }
        val accountStatus: UserAccountStatus = when (result) {
            is SuccessResult -> result.value as UserAccountStatus
            is ErrorInfo -> {
                onNavigate?.invoke(false)
                Log2.e("status=${result.getStatus()}, title=${result.getTitle()}, subtitle=${result.getSubtitle()}, url=${result.url}")
                return
            }
            else -> {
                onNavigate?.invoke(false)
                Log2.e("status=$result")
                return
            }
        }

        when (accountStatus.verificationStatus) {
            VerificationStatus.UNVERIFIED -> {
                navigator.handleEffect(Registration(RegistrationStep.ON_BOARDING))
                return
            }
            VerificationStatus.MISSING -> {
                navigator.handleEffect(Registration(RegistrationStep.CREATING_PROFILE))
                return
            }
            VerificationStatus.VERIFYING, VerificationStatus.DENIED -> {
                navigator.handleEffect(Registration(RegistrationStep.CREATING_PROFILE))
                return
            }
            // Registration is finished: continue with the regular start flow
            VerificationStatus.VERIFIED -> Unit
        }

        var launchMode = resolveLaunchMode()
        if (launchMode == DriverPosition.SECOND) {
            runCatching { sessionSyncer.sync() }
            launchMode = partnerService.resolveStatus()
        }

        // The driver's own task picks the step: gate queue, reserve, loading, road or unloading.
        if (launchMode != DriverPosition.SECOND) {
            contact.process(null, onNavigate)
            return
        }

        navigator.navigateWithToken(
            AccessFlowFactory.createAccessFlow(cashOrderSyncer, remoteDataSource, settingsHolder).first(),
            overrideStartDestination
        )
    }

    suspend fun resolveLaunchMode(): DriverPosition {
        Flows.awaitReady(locationRepository, scopedTaskHost, pageCache, null) { }
        return partnerService.resolveStatus()
    }

    /** Opens the app's page in the store; without a store app, on the store's site. */
    fun openStore() {
        val context = deviceInfo.context
        val page = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        try {
            context.startActivity(page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (exception: ActivityNotFoundException) {
            page.data = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
            context.startActivity(page)
        }
    }

    /** Leaves the app: the version may no longer be used. */
    fun closeApp() {
        exitProcess(0)
    }
}
