/*
 * Callback object that the view model passes as an onSuccess handler; its kind picks how a
 * request's result updates the screen state. Kind 0 shows a QR string, and kind 2 applies a
 * delivery to the state and forwards it to the cash order syncer.
 */
package app.unload.qr

import app.checkout.model.DeliveryInfo
import app.unloading.InputCopier
import app.cart.model.TaskType

class UnloadingEventCoroutine(
    private val kind: Int,
    private val viewModel: ScToScUnloadingQRViewModel,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(input: Any?) {
        when (kind) {
            // The check-in QR arrived: it is shown and the spinner stops.
            0 -> {
                // The cast assumes kind 0 always receives a String; any other input throws
                // ClassCastException.
                viewModel.updateState { copy(qrBase64 = input as String, progressQr = false) }
            }

            2 -> {
                val result = input as DeliveryInfo?
                @Suppress("UNCHECKED_CAST")
                viewModel.updateState(InputCopier(result, null, 1) as suspend ScToScUnloadingQRViewState.() -> ScToScUnloadingQRViewState)
                // A null result still syncs a DeliveryInfo, with id 0, no offices and task type
                // SC_SC.
                viewModel.stateStore.syncCashOrders(
                    DeliveryInfo(
                        id = result?.id ?: 0L,
                        offices = result?.offices ?: emptyList(),
                        taskType = result?.taskType ?: TaskType.SC_SC,
                        isAvia = result?.isAvia ?: false,
                        hasActiveShipment = result?.hasActiveShipment ?: false,
                        routeId = result?.routeId,
                        dateTo = result?.dateTo,
                        warehouseId = result?.warehouseId,
                        warehouseAddress = result?.warehouseAddress
                    )
                )
            }

            // Kind 1 (the delivery header) waits in UnloadingEventCoroutine.2.kt.
            else -> throw IllegalStateException("UnloadingEventCoroutine kind $kind is not in the build")
        }
    }
}
