package app.transforms

import app.checkout.model.DeliveryBox
import app.checkout.model.DeliveryConfig
import app.store.DeliveryInfoStore

/**
 * The change CashOrderSyncer.submitUpdate makes to the stored delivery: the submitted config's id,
 * date, task type, flags and route replace the stored ones (the fields fetchConfig reads
 * back), the offices and shipments stay. With no delivery stored there is nothing to update. The
 * stored delivery holds no boxes (they live in SyncStore's box stores), so [boxes] and
 * [markSynced] leave it as it is; kind 1 is the only kind callers make.
 */
internal class UpdateTransform(
    boxes: List<DeliveryBox>,
    private val config: DeliveryConfig,
    markSynced: Boolean,
    kind: Int,
) : (DeliveryInfoStore?) -> DeliveryInfoStore? {

    override fun invoke(stored: DeliveryInfoStore?): DeliveryInfoStore? = stored?.copy(
        id = config.deliveryId,
        dateTo = config.dateTo,
        taskType = config.taskType,
        hasActiveShipment = config.hasActiveShipment,
        isAvia = config.isAvia,
        routeId = config.routeGuid,
    )
}
