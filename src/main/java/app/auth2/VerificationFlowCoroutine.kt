/*
 * Handles two steps of sending a verification code: reacting to a send-code result, and storing
 * received tokens before sending the code again. Mode 0 casts the value to SendCodeResult and any
 * other mode casts it to Token; a mismatched value throws at the cast. When the server asks for an
 * antibot check, a token is fetched and a new send-code request is issued. That request gets a
 * fresh mode-0 instance as its callback, so its result comes back through the same path. The view
 * model supplies the preferences, sender, config and request client used by every step.
 */
package app.auth2

import app.antibot.AntibotTokenProvider
import app.calls.SendCodeCall
import app.events.SendCodeResultEvent
import app.logging.Log2
import app.model3.Token
import app.request.AntibotRequests
import app.request.RequestRunner
import app.request3.RequestType
import app.sendcode.AntibotRequired
import app.sendcode.CodeSent
import app.sendcode.SendCodeFailed
import app.sendcode.SendCodeResult
import app.settings.PreferenceKey
import app.support.StringUtils2
import app.ui.common2.UiHelper
import app.util4.CommonUtils

/**
 * Mode 0 handles the result of a send-code request, mode 1 stores received tokens
 * and sends the code again.
 */
class VerificationFlowCoroutine(
    private val viewModel: AuthCodeViewModel,
    private val phone: String,
    private val mode: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (mode) {
            0 -> invokeFlow(value as SendCodeResult)
            else -> invokeSaveToken(value as Token)
        }
    }

    private suspend fun invokeFlow(result: SendCodeResult) {
        when (result) {
            is CodeSent -> {
                // The server timeout is saved under the phone this instance was built with, before
                // the view model's number is replaced by the one in the result.
                CommonUtils.saveCodeTimeout(viewModel.preferences, viewModel.sender, phone, result.timeout)
                viewModel.phoneNumber = result.phoneNumber
                viewModel.emitEvent(SendCodeResultEvent(result, null, 5))
            }
            is AntibotRequired -> handleToken(AntibotTokenProvider.getToken())
            is SendCodeFailed -> {
                // A failure also stores the timeout, so the waiting period starts even though no
                // code was sent.
                CommonUtils.saveCodeTimeout(viewModel.preferences, viewModel.sender, phone, result.timeout)
                val message = StringUtils2.buildMessage("Can't get sticker")
                UiHelper.log(4, null, message ?: "", "", "Can't get sticker")
            }
        }
    }

    private suspend fun handleToken(token: String?) {
        // Without a token the flow only logs and stops, and no result event is emitted.
        if (token == null) {
            Log2.log(6, "Не удалось получить antibot токен", null)
            return
        }
        // The retry uses the phone from the config rather than this instance's phone, for both the
        // request and its callback.
        val configPhone = viewModel.config.phone
        AntibotRequests.sendCode(
            configPhone, token, viewModel.requestClient, viewModel.preferences,
            VerificationFlowCoroutine(viewModel, configPhone, 0),
        )
    }

    private suspend fun invokeSaveToken(token: Token) {
        val settings = viewModel.preferences
        // Both tokens are written to preferences before the send-code request starts.
        settings.setString(PreferenceKey.ACCESS_TOKEN, token.accessToken)
        settings.setString(PreferenceKey.REFRESH_TOKEN, token.refreshToken)
        // The call, the error handler and the success handler are passed as separate objects. The
        // call and the success handler are built with this instance's phone.
        RequestRunner.runRequest(
            RequestType.REQUEST_SEND_CODE,
            SendCodeCall(viewModel, phone, null, 8),
            SendCodeErrorHandler(viewModel, null, 0),
            SendCodeSuccessHandler(viewModel, phone, null),
        )
    }
}
