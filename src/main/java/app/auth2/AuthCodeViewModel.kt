package app.auth2

import app.coroutines.SuspendBlock
import app.coroutines2.StateReducer
import app.flow2.CodeStateReducer
import app.workers.TaskContinuation
import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import settings.SettingsStore
import app.cargo2.CargoPlanIcons
import app.cargo2.ResponseParser
import `is`.CoroutineLauncher
import clock.ClockProvider
import app.veltavel.LocationRepository
import app.request3.RequestType
import app.account.model.MutableStateFlowFactory
import app.welnovan.Faq
import app.welnovan.Feedback
import app.push.LazyPair
import auth.api.LazyHeaders
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import kotlin.Unit
import app.account.UserManagementClient
import app.launchmode.Navigator
import app.common.state.RequestKey
import app.navigation3.AuthCodeScreen

/**
 * Screen state starts from the phone and sticker given by the navigation config and is stored
 * under a fixed state key.
 */
class AuthCodeViewModel(
    val config: AuthCodeScreen,
    val router: Navigator,
    val settings: SettingsStore,
    val clock: ClockProvider,
    val userClient: UserManagementClient,
    val headers: LazyHeaders,
    val locationRepository: LocationRepository,
    val lazyPair: LazyPair,
    val componentOptions: DeviceInfo,
    val basketState: LoadingDataSource
) : BaseViewModel(
    AuthCodeViewState(
        phone = config.phone,
        minHeight = config.sticker
    ),
    "AuthCodeScreenStateKey"
) {

    val resultFlow = MutableStateFlowFactory.create(false)
    var phoneNumber: String = config.phoneNumber

    /**
     * Holds the last code entered, so the same six-digit input is not sent twice in a row.
     */
    var lastCode = ""

    override suspend fun handleEvent(event: UiAction): Any? {
        when (event) {
            is AuthCodeAction -> {
                val sticker = config.sticker
                CargoPlanIcons.requestCode(
                    sticker,
                    null,
                    headers,
                    settings,
                    CodeRequestBlock(this, sticker, null, 0)
                )
            }
            is ChangedAction -> {
                // Updates the state with the typed text before any length check, so the input
                // field always mirrors what was entered.
                run(CodeStateReducer(event, null, 3))
                val receivedCode = event.code
                // A request is sent only for a complete six-character code that differs from the
                // previous input.
                if (receivedCode.length == 6 && !lastCode.equals(receivedCode)) {
                    val sticker = config.sticker
                    val viewState = state.value as AuthCodeViewState
                    var code = 0L
                    // The code in the view state is parsed rather than the raw event; if it is not
                    // numeric, 0 is sent.
                    try {
                        code = viewState.code.toLong()
                    } catch (e: NumberFormatException) {
                    }
                    val phone = phoneNumber
                    val requestType = RequestType.REQUEST_SEND_CODE
                    // Skips the request while one of this type is still running
                    if (!RequestKey.isInProgress(requestType)) {
                        ResponseParser.execute(
                            requestType,
                            TaskContinuation(this, phone, code, null, 1),
                            ScreenErrorHandler(this, null, 1),
                            CodeRequestBlock(this, sticker, null, 1)
                        )
                    }
                }
                // Updated for every change, including short or repeated input, so deleting one
                // digit and typing it again sends the code again.
                lastCode = event.code
            }
            is ResendAction -> {
                run(StateReducer(2, null, 24))
            }
            is SendAction -> {
                run(StateReducer(2, null, 25))
            }
            is FaqAction -> {
                run(StateReducer(2, null, 26))
                router.sendEvent(Faq(false))
            }
            is FeedbackAction -> {
                run(StateReducer(2, null, 27))
                router.sendEvent(Feedback(false))
            }
            is ShowResultAction -> {
                // true and false on resultFlow mark whether the result is shown; its starting
                // value is false.
                resultFlow.update(null, true)
            }
            is HideResultAction -> {
                resultFlow.update(null, false)
            }
            else -> {
            }
        }
        return Unit
    }

    override suspend fun onCreate() {
        CoroutineLauncher.launch(CoroutineLauncher.scope(context), block = SuspendBlock(this, null, 12))
    }

}
