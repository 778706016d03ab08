package app.unload.qr

import app.chat.support.SessionSuspendLambda
import app.checkout.model.DeliveryHeader
import app.checkout.model.DeliveryInfo
import app.unloading.InputCopier
import app.cart.model.TaskType

class UnloadingEventCoroutine(
    private val kind: Int,
    private val viewModel: ScToScUnloadingQRViewModel,
) : suspend (Any?) -> Unit {
    /**
     * The kind decides how input is cast. A wrong pairing of kind and input throws
     * ClassCastException. Kind 0 needs a non-null String.
     */
    override suspend fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                viewModel.updateState(SessionSuspendLambda(input as String, null, 2))
            }

            1 -> {
                viewModel.updateState(DeliveryHeaderLambda(input as DeliveryHeader?, null, 0))
            }

            else -> {
                // A null result still syncs a placeholder: id 0, no offices, task type SC_SC, both
                // flags false, and the optional fields null.
                val d = input as DeliveryInfo?
                viewModel.updateState(InputCopier(d, null, 1))
                viewModel.stateStore.syncCashOrders(
                    DeliveryInfo(
                        id = d?.id ?: 0L,
                        offices = d?.offices ?: emptyList(),
                        taskType = d?.taskType ?: TaskType.SC_SC,
                        isAvia = d?.isAvia ?: false,
                        hasActiveShipment = d?.hasActiveShipment ?: false,
                        routeId = d?.routeId,
                        dateTo = d?.dateTo,
                        warehouseId = d?.warehouseId,
                        warehouseAddress = d?.warehouseAddress
                    )
                )
            }
        }
    }
}
