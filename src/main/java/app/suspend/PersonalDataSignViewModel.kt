/*
 * Drives the personal-data sign screen. On creation it launches SignFlowWorker kind 1 in
 * viewModelScope, which loads the PDF and fills state. On ConnectRetryLambda it logs an analytics
 * event and uploads the signature through PdfLinkLoader kind 1 with the stored version; on success
 * it runs SignFlowWorker kind 2. ConnectErrorLambda emits a screen command, and ConnectLambda
 * passes the loaded path to router.load. Dependencies are public vals so the helper classes can
 * reach them through parent.
 */
package app.suspend

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.checkout.SubscriptionRouter
import app.command.ScreenCommand
import app.connectivity.LoadingDataSource
import app.connectivity.DeviceInfo
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.request.executeRequest
import app.courier.toCourierType
import app.launchmode.Navigator
import app.jallavik.AnalyticsTracker
import app.jallavik.OfferDocumentRepository
import app.platform.Platform
import app.retry.RetryHandler
import app.settings.ConfigKey
import clock.ClockProvider
import kotlinx.coroutines.launch
import session.SettingsRepository
import settings.SettingsStore

/**
 * The start state shows loading, with signing off and no path. isIosPlatform is read once from
 * deviceInfo, which is not kept.
 */
class PersonalDataSignViewModel(
    val router: LoadingDataSource,
    deviceInfo: DeviceInfo,
    val userSettings: SettingsStore,
    val userSession: ClockProvider,
    val signer: SubscriptionRouter,
    val agreementStore: UserManagementClient,
    navigator: Navigator,
    val userInfoSource: SettingsRepository,
    retryHandler: RetryHandler,
    val analytics: AnalyticsTracker,
    val personalDataRepo: OfferDocumentRepository,
) : BaseViewModel<PersonalDataSignViewState>(
    initialState = PersonalDataSignViewState(
        isLoadPersonalData = true,
        isEnableSignButton = false,
        isSigningPersonalData = false,
        personalDataPath = null,
        isIosPlatform = deviceInfo.platform == Platform.IOS
    ),
    stateKey = "PersonalDataSignScreenStateKey"
) {
    init {
        viewModelScope.launch {
            SignFlowWorker(1, this@PersonalDataSignViewModel).run()
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ConnectRetryLambda -> {
                val settings = userInfoSource.fetchSettings()
                val userType = settings.role
                // A missing user id is logged as an empty string; the event is still sent.
                val userId = userSettings.getLong(ConfigKey.ID_USER)?.toString() ?: ""
                analytics.wbAnalytics.value.logEvent(
                    "user_agreement_click",
                    mapOf(
                        "user_id" to userId,
                        "user_type" to userType.toCourierType().toString()
                    )
                )
                // A missing version falls back to 0, the same default SignFlowWorker uses when
                // loading.
                val currentVersion = userSettings.getInt(ConfigKey.CURRENT_PERSONAL_DATA_VERSION) ?: 0
                executeRequest(
                    request = { PdfLinkLoader(1, this@PersonalDataSignViewModel, currentVersion).run() },
                    onStart = { updateState { copy(isSigningPersonalData = true) } },
                    onSuccess = { SignFlowWorker(2, this@PersonalDataSignViewModel).run() }
                )
            }
            is ConnectErrorLambda -> emitWithDelay(ScreenCommand(payload = null))
            is ConnectLambda -> {
                // Does nothing while personalDataPath is null, which holds until the load step
                // sets it.
                state.value.personalDataPath?.let { router.load(it) }
            }
        }
    }
}
