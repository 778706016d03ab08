package app.auth2

import app.auth.AuthMethod
import app.auth5.AuthRequest
import app.auth5.CodeRequest
import app.auth5.CodeResponse
import app.auth5.TokensResponse
import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.network.request.ApiRequest
import settings.SettingsStore
import app.cargo2.ResponseParser
import clock.ClockProvider
import app.veltavel.LocationRepository
import app.request3.RequestType
import app.request.executeRequest
import app.welnovan.Faq
import app.welnovan.Feedback
import app.push.LazyPair
import auth.api.AuthEndpoints
import auth.api.LazyHeaders
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.common.state.DefaultSetting
import app.model3.Failure
import app.brirenia.callEnvelope
import app.settings.ConfigKey
import app.account.UserManagementClient
import app.launchmode.Navigator
import app.navigation3.AuthCodeScreen
import app.navigation3.SplashScreen
import app.network.entities2.parseUserId
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.serialization.KSerializer

/**
 * Screen state starts from the phone and sticker given by the navigation config and is stored
 * under a fixed state key.
 */
class AuthCodeViewModel(
    val screen: AuthCodeScreen,
    val navigator: Navigator,
    val store: SettingsStore,
    val clock: ClockProvider,
    val userManagement: UserManagementClient,
    val headers: LazyHeaders,
    val locationRepository: LocationRepository,
    val appContext: LazyPair,
    val deviceInfo: DeviceInfo,
    val remote: LoadingDataSource
) : BaseViewModel<AuthCodeViewState>(
    AuthCodeViewState(
        authMethod = screen.authMethod,
        phone = screen.phone
    ),
    "AuthCodeScreenStateKey"
) {

    val resultFlow = MutableStateFlow(false)
    var phoneNumber: String = screen.phone

    /** The sticker of the code sent last: the screen's, then the one a new code request answers. */
    var sticker: String = screen.sticker

    /** When a new code may be asked for (epoch ms): a code lives CODE_TTL_SECONDS unless the server says otherwise. */
    var resendAt: Long = clock.now() + CODE_TTL_SECONDS * 1000

    /**
     * Holds the last code entered, so the same six-digit input is not sent twice in a row.
     */
    var lastCode = ""

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is AuthCodeAction -> {
                // A new code for the same phone; its sticker replaces the old one.
                if (state.value.waitTime != null || state.value.isProgressButton) return
                executeRequest(
                    RequestType.REQUEST_GET_CODE,
                    { post(AuthEndpoints.getCodeEndpoint(), CodeRequest(phoneNumber), CodeRequest.serializer(), CodeResponse.serializer()) },
                    onError = { updateState { copy(isProgressButton = false) } },
                    onSuccess = { answer ->
                        val code = answer as CodeResponse?
                        code?.sticker?.let { sticker = it }
                        resendAt = clock.now() + (code?.ttl ?: CODE_TTL_SECONDS) * 1000
                        updateState { copy(isProgressButton = false, code = "", isErrorInputCode = false) }
                        lastCode = ""
                    },
                    onStart = { updateState { copy(isProgressButton = true) } },
                )
            }
            is OnChangeVerificationCode -> {
                // Updates the state with the typed text before any length check, so the input
                // field always mirrors what was entered.
                updateState { copy(code = event.code, isErrorInputCode = false) }
                val receivedCode = event.code
                // A request is sent only for a complete six-character code that differs from the
                // previous input.
                if (receivedCode.length == 6 && !lastCode.equals(receivedCode)) {
                    val sticker = sticker
                    val viewState = state.value
                    var code = 0L
                    // The code in the view state is parsed rather than the raw event; if it is not
                    // numeric, 0 is sent.
                    try {
                        code = viewState.code.toLong()
                    } catch (e: NumberFormatException) {
                    }
                    val requestType = RequestType.REQUEST_SEND_CODE
                    // Skips the request while one of this type is still running
                    if (ResponseParser.stateFor(requestType).value != DefaultSetting) {
                        executeRequest(
                            requestType,
                            { post(AuthEndpoints.getAuthEndpoint(), AuthRequest(sticker, code), AuthRequest.serializer(), TokensResponse.serializer()) },
                            onError = { updateState { copy(isProgressInputCode = false, isErrorInputCode = true) } },
                            onSuccess = { answer -> signIn(answer as TokensResponse?) },
                            onStart = { updateState { copy(isProgressInputCode = true) } },
                        )
                    }
                }
                // Updated for every change, including short or repeated input, so deleting one
                // digit and typing it again sends the code again.
                lastCode = event.code
            }
            is ResendAction -> {
                updateState { copy(isShowAuthInfoBS = true) }
            }
            is SendAction -> {
                updateState { copy(isShowAuthInfoBS = false) }
            }
            is FaqAction -> {
                resultFlow.value = false
                navigator.handleEffect(Faq(false))
            }
            is FeedbackAction -> {
                resultFlow.value = false
                navigator.handleEffect(Feedback(false))
            }
            is ShowResultAction -> {
                // true and false on resultFlow mark whether the result is shown; its starting
                // value is false.
                resultFlow.update { true }
            }
            is HideResultAction -> {
                resultFlow.update { false }
            }
            else -> {
            }
        }
    }

    override suspend fun onCreate() {
        // The help sheet follows resultFlow; the resend countdown is refreshed once a second.
        viewModelScope.launch { resultFlow.collect { shown -> updateState { copy(isShowHelpBS = shown) } } }
        viewModelScope.launch {
            while (true) {
                val left = (resendAt - clock.now() + 999) / 1000
                val waitTime = if (left > 0) "%02d:%02d".format(left / 60, left % 60) else null
                updateState { copy(waitTime = waitTime, isEnabledButton = waitTime == null) }
                delay(1000)
            }
        }
    }

    /** The tokens are kept; the start screen then routes the signed-in user. */
    private suspend fun signIn(tokens: TokensResponse?) {
        if (tokens?.accessToken.isNullOrEmpty()) {
            updateState { copy(isProgressInputCode = false, isErrorInputCode = true) }
            return
        }
        store.setString(ConfigKey.ACCESS_TOKEN, tokens!!.accessToken)
        store.setString(ConfigKey.REFRESH_TOKEN, tokens.refreshToken)
        // The log-in's token under the legacy key, which the request headers send, and the user's
        // id, the token's (the first commit's sign-in, SuspendJob kind 0, kept both so).
        store.setString(ConfigKey.LEGACY_ACCESS_TOKEN, tokens.accessToken)
        store.setLong(ConfigKey.ID_USER, parseUserId(tokens.accessToken!!))
        // The phone logged in with, which the profile shows (the first commit's sign-in, SuspendJob kind 0, kept it so).
        store.setString(ConfigKey.PHONE_NUMBER, phoneNumber)
        updateState { copy(isProgressInputCode = false, isSuccessInputCode = true) }
        navigator.replaceStacks(arrayOf(SplashScreen(null)), null)
    }

    /** POSTs [body] through the app's auth client; the envelope's data is the answer, an error status a Failure. */
    private suspend fun <B, A> post(endpoint: ApiRequest, body: B, bodySerializer: KSerializer<B>, answer: KSerializer<A>): Any? {
        val config = headers.getHeaders()
        return config.callEnvelope(endpoint, config.getLogisticBaseUrl(), body, bodySerializer, answer, mapOf("X-Device-ID" to (store.getDeviceId() ?: deviceInfo.deviceName)))
    }

    companion object {
        const val CODE_TTL_SECONDS = 60L
    }
}
