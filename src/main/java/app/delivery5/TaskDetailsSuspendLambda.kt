/*
 * Callback given to ResponseParser.execute. Type 1 treats the value as a Shipment. Type 0 and
 * every other type treat it as an ErrorInfo, report it and apply reducer code 12 or 16.
 */
package app.delivery5

import app.errors.reportError
import app.cart.model.Shipment
import app.model3.ErrorInfo

class TaskDetailsSuspendLambda(
    private val owner: TransportationTaskDetailsState,
    private val type: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (type) {
            0 -> {
                reportError(value as ErrorInfo)
                owner.updateState(TaskDetailsReducer(2, null, 12))
            }
            1 -> {
                value as Shipment
                // Writing stateFlow5 before saving lets the collector launched in onStart receive
                // the new shipment.
                owner.stateFlow5.value = value
                owner.shipmentAction.saveSettings(value)
                owner.updateState(TaskDetailsReducer(2, null, 13))
            }
            else -> {
                reportError(value as ErrorInfo)
                owner.updateState(TaskDetailsReducer(2, null, 16))
            }
        }
    }
}
