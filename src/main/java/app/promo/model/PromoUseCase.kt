package app.promo.model

import app.brirenia.ClientGatewayEndpoints
import app.brirenia.LazyStateHolder
import app.brirenia.callEnvelope
import app.checkout.Contact
import app.clientgateway.entities.ReopenPrileRiaRequest
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.logging.Log2
import app.logging.LogLevel
import app.model3.Failure
import app.navigation3.ReopenTaskScreen
import kotlinx.serialization.builtins.serializer
import settings.SettingsStore

/** The reopen screen's Reopen: sends the reason (NullableCallbackInvoker kind 1). */
object PromoEventC : UiAction

/**
 * Reopening a closed way sheet (ReopenTaskScreen, from the supplier balance's Reopen and its
 * confirmation; ServiceFactory kind 16 makes it, ComposableScreenFactory.2 kind 7 shows it with
 * ReopenTaskViewState). No file held it, only its state, its wiring and its result handler
 * (DispatchingSuspendLambda kind 2): the driver writes why (ChangeReason; the reason is required),
 * Reopen sends it with the way sheet's id to the client gateway (ClientGatewayEndpoints.ReopenPrileria,
 * POST client-gateway/api/v1/waysheets/reopen, ReopenPrileRiaRequest). Reopened, the way sheet's task
 * is the driver's again: [contact] opens the driver's current task. Refused, the server's message shows
 * (reopenErrorBS) and the way sheet is kept among those whose reopen failed (onReopenFailed).
 */
class PromoUseCase(
    val screen: ReopenTaskScreen,
    val navigator: Navigator,
    val stateHolder: LazyStateHolder,
    val contact: Contact,
    val store: SettingsStore,
) : BaseViewModel<ReopenTaskViewState>(
    initialState = ReopenTaskViewState("", false, false, ""),
    stateKey = "ReopenTaskScreenStateKey"
) {

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            // A field that reports a problem, or a blank reason, cannot be sent.
            is ChangeReason -> updateState { copy(reason = event.reason, isValid = event.error == null && event.reason.isNotBlank(), reopenErrorBS = "") }
            PromoEventC -> reopen()
            else -> Unit
        }
    }

    private suspend fun reopen() {
        val current = getStateFlow().value
        if (!current.isValid || current.sendProgress) return
        updateState { copy(sendProgress = true, reopenErrorBS = "") }
        val config = stateHolder.state
        val answer = config.callEnvelope(ClientGatewayEndpoints.ReopenPrileria, config.getCommonBaseUrl(),
            ReopenPrileRiaRequest(screen.prileRiaId, current.reason.trim()), ReopenPrileRiaRequest.serializer(), Unit.serializer())
        if (answer is Failure) {
            updateState { copy(sendProgress = false, reopenErrorBS = answer.message) }
            onReopenFailed()
            Log2.log(LogLevel.WARNING, "ReopenTaskError", null, answer.message)
        } else {
            Log2.log(LogLevel.SUCCESS, "ReopenTaskSuccess", null, screen.prileRiaId.toString())
            updateState { copy(sendProgress = false) }
            contact.process()
        }
    }

    /** Keeps the way sheet among those whose reopen failed. */
    fun onReopenFailed() {
        store.setWaySheetsWithReopenError(((store.getWaySheetsWithReopenError() as Set<Long>?) ?: emptySet()) + screen.prileRiaId)
    }
}
