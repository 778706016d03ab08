package app.menu.model

import app.model3.ExternalLinkItem
import app.ui.common2.UiHelper
import navigator.azs.StateReducerLambda
import app.chat.support.SessionSuspendLambda

/**
 * Result and error handlers for executeRequest. Each cast needs the payload type that goes with
 * its variant, or it throws ClassCastException.
 */
internal class ReserveErrorCoroutine(
    private val viewModel: ScToPupToScUnloadingReserveViewModel,
    private val variant: Int
) {
    suspend fun invoke(value: Any) {
        when (variant) {
            0 -> {
                // Variant 0 is the onError handler of loadWithRetry, so value must be an
                // ExternalLinkItem.
                val n = value as ExternalLinkItem
                UiHelper.postNotification(n.getTitle(), n.getUrl(), n.getPosition(), n.getStatus())
                viewModel.updateState(StateReducerLambda(10))
            }
            else -> {
                // Any other variant expects a String, which is the onSuccess result of the gate
                // lookup in onStart.
                val ticket = value as String
                viewModel.updateState(SessionSuspendLambda(18, ticket))
            }
        }
    }
}
