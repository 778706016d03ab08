/*
 * Works on the shared DeliveryUnloadingStore.info flow, with the branch chosen by kind. A nonzero
 * kind collects the flow and passes each value to ErrorReportContinuation with kind 1, so every
 * non-null value becomes a ReturnsUpdate. Kind 0 first sets ProcessingContinuation(2, 4). If the
 * flow currently holds a value, it then navigates to the unloading scan screen. That screen gets
 * the office, box count, category and order from the selected item, and the route and flight flag
 * from the value itself.
 */
package app.telverio

import app.comments.ProcessingContinuation
import app.navigation3.ScToPupUnloadingScanScreen
import app.unloading.DeliveryUnloadingStore
import kotlinx.coroutines.flow.collectLatest

class NorvifenSyncContinuation(
    private val kind: Int,
    private val store: ScToPupNoReturnInfoViewModel,
) {
    suspend operator fun invoke() {
        if (kind != 0) {
            val scan = DeliveryUnloadingStore.info
            val store = store
            // With collectLatest, a handler still running is cancelled when a newer value arrives,
            // so only the latest value is sure to reach state.
            scan.collectLatest { ErrorReportContinuation(1, store).invoke(it) }
        } else {
            val it = ScToPupNoReturnInfoViewModel.DEFAULT_INDEX
            val store = store
            store.updateState(ProcessingContinuation(2, 4))
            val router = store.router
            val findFirst = DeliveryUnloadingStore.info.value
            // When no value is held yet, navigation is skipped, but the state update above has
            // already been applied.
            if (findFirst != null) {
                val deliveryViewItem = findFirst.selectedItem
                router.navigate(
                    ScToPupUnloadingScanScreen(
                        officeId = deliveryViewItem.officeId,
                        prileRiaId = findFirst.prileRiaId,
                        routeId = findFirst.routeId,
                        countAvailableBoxes = deliveryViewItem.allBoxCount,
                        isAvia = findFirst.isAvia,
                        isCancelled = deliveryViewItem.isWarehouse,
                        officeCategory = deliveryViewItem.officeCategory,
                        orderId = deliveryViewItem.orderNumber,
                    )
                )
            }
        }
    }
}
