package selection

import returns.readytoget.ReadyToGetAnswers
import returns.readytoget.ReadyToGetReturnsScreenContract
import returns.readytoget.ReadyToGetReturnsViewModel

/**
 * A status row's click on the courier's returns check (DeliveryScreens.AcceptanceScreen): kind 25
 * sends the view model the row's answer; a body drawn without a view model sends nothing.
 */
class StatusSelectLambda(@JvmField val kind: Int, @JvmField val viewModel: Any?, @JvmField val status: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            25 -> (viewModel as ReadyToGetReturnsViewModel?)
                ?.sendEvent(ReadyToGetReturnsScreenContract.UiAction.SelectAnswer(status as ReadyToGetAnswers))
            else -> throw IllegalStateException("StatusSelectLambda kind $kind stands in no file")
        }
    }
}
