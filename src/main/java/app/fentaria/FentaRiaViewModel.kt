/*
 * Drives the offer-signing screen: init starts the offer download through a phase-1
 * FentaRiaSuspend, and handleEvent reacts to Sign, Dismiss and Open. Sign logs an analytics event,
 * then sends the signature request, with onStart marking signing in progress and a phase-2
 * FentaRiaSuspend passed as onSuccess. All screen flags live in FentaRiaViewState, which starts
 * with loading on and the sign button off.
 */
package app.fentaria

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.checkout.SubscriptionRouter
import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.courier.toCourierType
import app.launchmode.Navigator
import app.platform.Platform
import app.request.executeRequest
import app.retry.RetryHandler
import clock.ClockProvider
import session.SettingsRepository
import app.jallavik.AnalyticsTracker
import app.jallavik.OfferDocumentRepository
import app.settings.ConfigKey
import app.settings.PreferenceStore
import kotlinx.coroutines.launch

/**
 * Подписание оферты для текущей учетки.
 */
class FentaRiaViewModel(
    private val router: LoadingDataSource,
    options: DeviceInfo,
    val userPrefs: PreferenceStore,
    val sessionSource: ClockProvider,
    val signCall: SubscriptionRouter,
    val offerSigner: UserManagementClient,
    navigator: Navigator,
    private val offerSignature: SettingsRepository,
    retryHandler: RetryHandler,
    private val analyticsHolder: AnalyticsTracker,
    val offerApi: OfferDocumentRepository,
) : BaseViewModel<FentaRiaViewState>(
    FentaRiaViewState(
        isLoadOffer = true,
        isEnableSignButton = false,
        isSigningOffer = false,
        offerPath = null,
        isIosPlatform = options.platform == Platform.IOS
    ),
    stateKey = "FentaRiaScreenStateKey",
) {
    init {
        // Launched in init so the offer starts loading as soon as the view model is created; the
        // sign button stays disabled until that load's success callback enables it.
        viewModelScope.launch(block = FentaRiaSuspend(this, 1))
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is Sign -> {
                val registrationData = offerSignature.fetchSettings()
                val legalType = registrationData.legalType

                // A missing user id is sent to analytics as an empty string rather than skipping
                // the event.
                val userId = userPrefs.getLong(ConfigKey.ID_USER)?.toString() ?: ""
                val userType = legalType.toCourierType().toString()
                val legalForm = legalType.toLegalForm().toString()

                val parameters = mapOf(
                    "user_id" to userId,
                    "user_type" to userType,
                    "legal_form" to legalForm
                )

                println("📊 Analytics Event: offer_agreement_click with params: $parameters")
                analyticsHolder.wbAnalytics.value.logEvent("offer_agreement_click", parameters)

                // Read the same way as in the initial load, with 0 when the key is absent.
                val offerVersion = userPrefs.getInt(ConfigKey.CURRENT_OFFER_VERSION) ?: 0
                val payload = OfferFetchSuspend(this@FentaRiaViewModel, offerVersion, 1)
                val onStart: suspend () -> Unit = { updateState { copy(isSigningOffer = true) } }
                val dataProvider = FentaRiaSuspend(this@FentaRiaViewModel, 2)

                executeRequest(
                    request = payload,
                    onStart = onStart,
                    onSuccess = dataProvider
                )
            }
            is Dismiss -> {
                // Dismiss only disables the sign button; offerPath is kept, so Open still works
                // afterwards.
                updateState { copy(isEnableSignButton = false) }
            }
            is Open -> {
                // Does nothing while offerPath is null, which holds until the offer load's success
                // callback has set it.
                state.value.offerPath?.let { path ->
                    router.load(path)
                }
            }
            else -> {}
        }
    }
}
