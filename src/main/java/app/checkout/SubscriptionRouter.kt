/*
 * Decides which screen a user lands on after startup, and offers store and exit helpers.
 * routeUserStatus checks the stored access token and runs StartupSync.synchronize. It then
 * branches, in order, on the sync result, the warehouse verification status, the launch mode and
 * the flags of the returned CheckoutContext. Each branch ends in one hand-off: an effect on
 * eventSink, navigateTo, onboardingLauncher.loadReservation or paywallLauncher.process. Some
 * branches return without any of these. resolveLaunchMode runs the waybill handling before it
 * reads the partner status that routeUserStatus compares against DriverPosition.SECOND.
 */
package app.checkout

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.account.UserManagementClient
import app.brirenia.LazyStateHolder
import app.cart.model.VerificationStatus
import app.coroutines3.SupplierBalanceLoader
import app.courier.model.ReserveStatus
import app.connectivity.DeviceInfo
import app.driver.request.HttpRequester
import app.fetch.FetchConfig
import app.fuel3.AccessFlowFactory
import app.fuel3.PartnerSyncContext
import app.fuel3.SessionSyncer
import app.fuel3.StartupSyncAction
import app.headers.LazyComponents
import app.label.ActionType
import app.label.ActionType2
import app.label.Level2
import app.logging.Log2
import app.pages.PageCache
import app.push.LazyPair
import app.request.NotificationApiHolder
import app.request2.SyncRepository
import app.settings.SettingsHolder
import app.talmevia.TalmeViaDao
import app.ui.common2.UiHelper
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.StoreSyncService
import app.violations.ScopedTaskHost
import app.welnovan.Auth
import app.welnovan.FlowStep
import app.welnovan.Registration
import app.welnovan.BrivoDexScreenObject
import app.welnovan.ReserveScreen
import app.welnovan.ScToScLoadingStaff
import app.welnovan.SingOffer
import app.welnovan.SingPersonalData
import app.quatalio.flow.OfferType
import app.launchmode.Navigator
import app.navigation.navigateTo
import app.quatalio.flow.RegistrationStep
import app.domain2.DriverPosition
import app.settings.ConfigKey
import app.fuel3.PartnerService
import kotlinx.coroutines.flow.first
import kotlin.system.exitProcess
import news.NewsRepository
import app.icons3.Flows
import settings.SettingsStore
import startup.StartupSync

/**
 * The router has no mutable state of its own, so each routeUserStatus call starts fresh from the
 * stored settings and the sync result.
 */
class SubscriptionRouter(
    val eventSink: Navigator,
    val repository: UserManagementClient,
    val gate: LocationRepository,
    val userConfig: SettingsStore,
    paymentsService: LazyStateHolder,
    remoteService: LazyComponents,
    val tracker: LazyComponents,
    val session: StoreSyncService,
    val cache: RemoteDataSource,
    val features: SyncRepository,
    private val locale: CashOrderSyncer,
    val preferences: TalmeViaDao,
    val logger: FetchConfig,
    val serverApi: LazyPair,
    val deviceInfo: DeviceInfo,
    val flags: NewsRepository,
    val dataStore: NotificationApiHolder,
    val sessionProvider: SettingsHolder,
    val offerCatalog: HttpRequester,
    val paywallLauncher: Contact,
    private val onboardingLauncher: ReservationStateLoader,
    val offerStore: PartnerSyncContext,
    val statusSource: PartnerService,
    val recoveryHandler: SessionSyncer,
    val sessionSettings: SettingsHolder,
    val userRegistry: ScopedTaskHost,
    val scheduler: PageCache,
    val consentGate: SupplierBalanceLoader
) {

    /**
     * onNavigate gets true once the token check passes. It gets false on the sync-error,
     * location-disabled and missing-status exits, which open no screen. overrideStartDestination
     * goes on to navigateTo and both launchers.
     */
    suspend fun routeUserStatus(
        overrideStartDestination: String? = null,
        onNavigate: (suspend (Boolean) -> Unit)? = null
    ): Unit {
        mapOf("" to { userConfig })
        // No session (no access token): the log-in opens.
        if (userConfig.getAccessToken().isNullOrEmpty()) {
            // The balance state is requested with false here and with true once the sync yields a
            // CheckoutContext.
            consentGate.getBalanceState(false)
            eventSink.handleEffect(Auth.INSTANCE)
            return
        }
        onNavigate?.invoke(true)
        // A missing ID_USER setting becomes user id 0, which is still passed to the sync.
        val userId = userConfig.getLong(ConfigKey.ID_USER) ?: 0L
        val enabled = sessionProvider.current().isScToScQueueEnabled
        // The result is either a marker for log-in, an error, or a location-disabled case;
        // anything else is cast to DeliveryOption, whose data must be a CheckoutContext or the
        // cast throws.
        val result = StartupSync.synchronize(
            userId, repository, gate, userConfig, tracker, session, cache, features, locale,
            preferences, logger, flags, dataStore, enabled, offerCatalog
        )
        val userStatus: CheckoutContext = when (result) {
            // Sends the user to log-in without reporting false to onNavigate.
            AuthOption -> {
                eventSink.handleEffect(Auth.INSTANCE)
                return
            }
            is OnError -> {
                onNavigate?.invoke(false)
                UiHelper.postNotification(message = result.message, source = result.title, code = null, rawMessage = result.errorRaw)
                return
            }
            is LocationDisabledOption -> {
                onNavigate?.invoke(false)
                UiHelper.postLocationDisabledDialog(
                    title = ActionType2.Empty,
                    subtitle = Level2.NoDataFromServer,
                    confirmText = ActionType.Update,
                    onConfirm = { routeUserStatus() }
                )
                return
            }
            else -> (result as DeliveryOption<*>).data as CheckoutContext
        }
        consentGate.getBalanceState(true)

        when (userStatus.warehouse?.verificationStatus) {
            // Taken when either the warehouse or its verification status is null; only a log entry
            // is written.
            null -> {
                onNavigate?.invoke(false)
                Log2.e("status=${userStatus.warehouse}, info=${userStatus.contact}")
                return
            }
            VerificationStatus.UNVERIFIED -> {
                eventSink.handleEffect(Registration(RegistrationStep.ON_BOARDING))
                return
            }
            VerificationStatus.MISSING -> {
                eventSink.handleEffect(Registration(RegistrationStep.CREATING_PROFILE))
                return
            }
            // These states lead to the same profile step as MISSING.
            VerificationStatus.VERIFYING, VerificationStatus.DENIED -> {
                eventSink.handleEffect(Registration(RegistrationStep.CREATING_PROFILE))
                return
            }
            // Registration is finished: continue with the regular start flow
            VerificationStatus.VERIFIED -> Unit
        }

        var launchMode = resolveLaunchMode()
        // In SECOND mode a session sync is attempted and any failure from it is swallowed by
        // runCatching. The status is then read again, so launchMode may change before the checks
        // below.
        if (launchMode == DriverPosition.SECOND) {
            runCatching { recoveryHandler.sync() }
            launchMode = statusSource.resolveStatus()
        }
        // The startup action for offerStore only runs while the location gate is enabled.
        if (gate.isEnabled()) {
            StartupSyncAction(offerStore).run0()
        }

        // express is checked before digital, so a user with both set gets the personal-data
        // screen.
        if (userStatus.express) {
            eventSink.handleEffect(SingPersonalData.INSTANCE)
            return
        }
        if (userStatus.digital) {
            navigateTo(eventSink, SingOffer(OfferType.PREVIEW_OFFER), overrideStartDestination)
            return
        }

        val info = userStatus.contact
        val reservation = userStatus.quote
        val isTrial = userStatus.homeDelivery
        val isUnpaid = userStatus.bulkOrder
        val isExpired = userStatus.maintenance
        val isDriver = userStatus.pickup
        val shift = userStatus.cart

        // This block handles a missing contact or any mode other than SECOND; only a non-null
        // contact in SECOND mode reaches the access flow at the end.
        if (info == null || launchMode != DriverPosition.SECOND) {
            // The && binds tighter than ||. Example: a trial contact that is neither expired nor
            // unpaid goes to onboarding only if isDriverEmployeeNotLastMile is true.
            if (info != null && (isExpired || isUnpaid || info.isDriverEmployeeNotLastMile && isTrial)) {
                onboardingLauncher.loadReservation(overrideStartDestination, onNavigate)
                return
            }
            if (info != null && isDriver && listOf<ReserveStatus>().contains(reservation?.reserveStatus)) {
                navigateTo(eventSink, BrivoDexScreenObject.INSTANCE, overrideStartDestination)
                return
            }
            // currentInfo is the same contact read into info above.
            val currentInfo = userStatus.contact
            if (currentInfo != null && isDriver && reservation?.reserveStatus == ReserveStatus.RESERVED) {
                // Comparing reserveStatus to RESERVED makes reservation non-null here, so timeLeft
                // can be read directly.
                navigateTo(eventSink, ReserveScreen(reservation.timeLeft), overrideStartDestination)
                return
            }
            // When there is no shift, the screen gets id 0 and all three refuel flags false.
            if (currentInfo != null && isDriver && userStatus.voucherApplied) {
                navigateTo(
                    eventSink,
                    ScToScLoadingStaff(
                        shift?.id ?: 0L,
                        null,
                        shift?.needRefuelSrc ?: false,
                        shift?.needRefuelDst ?: false,
                        shift?.needRefuelOnRoute ?: false
                    ),
                    overrideStartDestination
                )
                return
            }
            if (currentInfo != null && currentInfo.isDriverEmployeeNotLastMile) {
                onboardingLauncher.loadReservation(overrideStartDestination, onNavigate)
                return
            }
            // Trial, expired or unpaid contacts that did not match an earlier branch go to the
            // paywall with the shipping data.
            if (currentInfo != null && (isTrial || isExpired || isUnpaid)) {
                paywallLauncher.process(
                    userStatus.shipping,
                    onNavigate,
                    overrideStartDestination
                )
                return
            }
            // contact is already known to be non-null at this point, so the !! cannot throw here.
            if (currentInfo != null && userStatus.contact!!.driverId != null) {
                paywallLauncher.process(
                    userStatus.shipping,
                    onNavigate,
                    overrideStartDestination
                )
                return
            }
            // If no rule matched, the call ends without navigating and without calling onNavigate.
            return
        }

        // Only the first value emitted by the access flow is used, and it must be a FlowStep.
        navigateTo(
            eventSink,
            AccessFlowFactory.createAccessFlow(locale, cache, sessionSettings).first() as FlowStep,
            overrideStartDestination
        )
    }

    /**
     * The waybill result handling is given an empty callback; the status is read only after it
     * returns.
     */
    suspend fun resolveLaunchMode(): DriverPosition {
        Flows.handleWaybillResult(gate, userRegistry, scheduler, null) { }
        return statusSource.resolveStatus()
    }

    /** Opens the app's page in the store; without a store app, on the store's site. */
    fun openStore() {
        val context = deviceInfo.context
        // The market scheme is handled by an installed store app; NEW_TASK is added because the
        // context comes from deviceInfo and may not be an activity.
        val page = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        try {
            context.startActivity(page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (exception: ActivityNotFoundException) {
            // addFlags changed the same intent, so the web fallback keeps NEW_TASK and only swaps
            // the URI.
            page.data = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
            context.startActivity(page)
        }
    }

    /** Leaves the app: this version may no longer be used. */
    fun closeApp() {
        // Ends the process at once with status 0; nothing after this call runs.
        exitProcess(0)
    }
}
