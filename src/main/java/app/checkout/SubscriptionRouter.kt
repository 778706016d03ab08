package app.checkout

import app.config.UserConfig
import app.consent.ConsentGate
import app.courier.model.ReserveStatus
import app.data.CacheStore
import app.data.Gate
import app.data.LocaleStore
import app.data.SessionStore
import app.connectivity.DeviceInfo
import app.diagnostics.DiagnosticsLogger
import app.welnovan.Auth
import app.welnovan.Registration
import app.welnovan.BrivoDexScreenObject
import app.welnovan.ReserveScreen
import app.welnovan.ScToScLoadingStaff
import app.welnovan.SingOffer
import app.welnovan.SingPersonalData
import app.quatalio.flow.OfferType
import app.launchmode.Navigator
import app.errors.ErrorAction
import app.errors.ErrorReason
import app.errors.ErrorType
import app.quatalio.flow.RegistrationStep
import app.features.FeatureRepository
import app.flags.FeatureFlags
import app.domain2.DriverPosition
import app.navigation.navigateTo
import app.network.ServerApi
import app.offers.OfferCatalog
import app.payments.PaymentsService
import app.preferences.Preferences
import app.remote.RemoteService
import app.reporting.logMessage
import app.reporting.showErrorScreen
import app.repository.MainRepository
import app.scheduling.Scheduler
import app.session.SessionProvider
import app.settings.ConfigKey
import app.startup.checkReady
import app.startup.loadUserStatus
import app.storage.DataStore
import app.fuel3.PartnerService
import app.sync.OfferStore
import app.sync.RecoveryHandler
import app.sync.destinationFlow
import app.tags.tagFor
import app.tracking.Tracker
import app.users.UserRegistry
import app.usersync.syncUsers
import app.util.parseId
import kotlinx.coroutines.flow.first

class SubscriptionRouter(
    val eventSink: Navigator,
    val repository: MainRepository,
    val gate: Gate,
    val userConfig: UserConfig,
    paymentsService: PaymentsService,
    remoteService: RemoteService,
    val tracker: Tracker,
    val session: SessionStore,
    val cache: CacheStore,
    val features: FeatureRepository,
    val locale: LocaleStore,
    val preferences: Preferences,
    val logger: DiagnosticsLogger,
    val serverApi: ServerApi,
    val deviceInfo: DeviceInfo,
    val flags: FeatureFlags,
    val dataStore: DataStore,
    val sessionProvider: SessionProvider,
    val offerCatalog: OfferCatalog,
    val paywallLauncher: PaywallLauncher,
    val onboardingLauncher: OnboardingLauncher,
    val offerStore: OfferStore,
    val statusSource: PartnerService,
    val recoveryHandler: RecoveryHandler,
    val sessionSettings: SessionProvider,
    val userRegistry: UserRegistry,
    val scheduler: Scheduler,
    val consentGate: ConsentGate
) {

    suspend fun routeUserStatus(
        overrideStartDestination: String? = null,
        onNavigate: (suspend (Boolean) -> Unit)? = null
    ): Unit {
        mapOf("" to { userConfig })
        if (!checkReady(userConfig, serverApi, deviceInfo, gate)) {
            consentGate.setEnabled(false)
            eventSink.handleEffect(Auth.INSTANCE)
            return
        }
        onNavigate?.invoke(true)
        val userId = parseId(userConfig.get(ConfigKey.ID_USER))
        val enabled = sessionProvider.get().isEnabled
        val result = loadUserStatus(
            userId, repository, gate, userConfig, tracker, session, cache, features, locale,
            preferences, logger, flags, dataStore, enabled, offerCatalog
        )
        val userStatus: UserStatus = when (result) {
            is UserStatusNotAuthorized -> {
                eventSink.handleEffect(Auth.INSTANCE)
                return
            }
            is UserStatusFailure -> {
                onNavigate?.invoke(false)
                logMessage(message = result.message, tag = result.tag, details = result.details)
                return
            }
            is UserStatusNoData -> {
                onNavigate?.invoke(false)
                showErrorScreen(
                    type = ErrorType.Empty,
                    reason = ErrorReason.NoDataFromServer,
                    action = ErrorAction.Update,
                    onAction = { routeUserStatus() }
                )
                return
            }
            is UserStatusSuccess -> result.data
        }
        consentGate.setEnabled(true)

        when (userStatus.accountStatus?.registrationStep) {
            null -> {
                onNavigate?.invoke(false)
                val tag = tagFor(ErrorReason.PreloadingState)
                logMessage(message = "status=${userStatus.accountStatus}, info=${userStatus.info}", tag = tag)
                return
            }
            RegistrationStep.ON_BOARDING -> {
                eventSink.handleEffect(Registration(RegistrationStep.ON_BOARDING))
                return
            }
            RegistrationStep.CREATING_PROFILE -> {
                eventSink.handleEffect(Registration(RegistrationStep.CREATING_PROFILE))
                return
            }
            RegistrationStep.FILLING_PROFILE, RegistrationStep.CHECKING_PROFILE -> {
                eventSink.handleEffect(Registration(RegistrationStep.CREATING_PROFILE))
                return
            }
            // Registration is finished: continue with the regular start flow
            RegistrationStep.COMPLETED -> Unit
        }

        var launchMode = resolveLaunchMode()
        if (launchMode == DriverPosition.SECOND) {
            runCatching { recoveryHandler.recover() }
            launchMode = statusSource.resolveStatus()
        }
        if (gate.shouldStartSync()) {
            offerStore.start()
        }

        if (userStatus.needsPersonalData) {
            eventSink.handleEffect(SingPersonalData.INSTANCE)
            return
        }
        if (userStatus.isPreviewOffer) {
            navigateTo(eventSink, SingOffer(OfferType.PREVIEW_OFFER), overrideStartDestination)
            return
        }

        val info = userStatus.info
        val reservation = userStatus.reservation
        val isTrial = userStatus.isTrial
        val isUnpaid = userStatus.isUnpaid
        val isExpired = userStatus.isExpired
        val isDriver = userStatus.isDriver
        val shift = userStatus.shift

        if (info == null || launchMode != DriverPosition.SECOND) {
            if (info != null && (isExpired || isUnpaid || info.requiresOnboarding && isTrial)) {
                onboardingLauncher.launch(overrideStartDestination, onNavigate)
                return
            }
            if (info != null && isDriver && listOf<ReserveStatus>().contains(reservation?.status)) {
                navigateTo(eventSink, BrivoDexScreenObject.INSTANCE, overrideStartDestination)
                return
            }
            val currentInfo = userStatus.info
            if (currentInfo != null && isDriver && reservation?.status == ReserveStatus.RESERVED) {
                navigateTo(eventSink, ReserveScreen(reservation.id), overrideStartDestination)
                return
            }
            if (currentInfo != null && isDriver && userStatus.hasLoadingTask) {
                navigateTo(
                    eventSink,
                    ScToScLoadingStaff(
                        shift?.id ?: 0L,
                        null,
                        shift?.isLoading ?: false,
                        shift?.isUnloading ?: false,
                        shift?.isReturn ?: false
                    ),
                    overrideStartDestination
                )
                return
            }
            if (currentInfo != null && currentInfo.requiresOnboarding) {
                onboardingLauncher.launch(overrideStartDestination, onNavigate)
                return
            }
            if (currentInfo != null && (isTrial || isExpired || isUnpaid)) {
                paywallLauncher.launch(
                    userStatus.courierProfile,
                    onNavigate,
                    userStatus.shift,
                    userStatus.reservation,
                    overrideStartDestination
                )
                return
            }
            if (currentInfo != null && userStatus.accountStatus!!.details?.id != null) {
                paywallLauncher.launch(
                    userStatus.courierProfile,
                    onNavigate,
                    userStatus.shift,
                    userStatus.reservation,
                    overrideStartDestination
                )
                return
            }
            return
        }

        navigateTo(
            eventSink,
            destinationFlow(locale, cache, sessionSettings).first(),
            overrideStartDestination
        )
    }

    suspend fun resolveLaunchMode(): DriverPosition {
        syncUsers(gate, userRegistry, scheduler, null) { }
        return statusSource.resolveStatus()
    }
}
