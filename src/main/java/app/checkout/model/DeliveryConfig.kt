package app.checkout.model

import app.cart.model.TaskType

/**
 * The stored delivery's header as the task screens read it: ids, task type and flags. The price,
 * photo and fact fields are null where the stored delivery does not carry them.
 */
data class DeliveryConfig(
    val deliveryId: Long,
    val dateTo: Long?,
    val taskType: TaskType,
    val hasActiveShipment: Boolean,
    val isAvia: Boolean,
    val routeGuid: Long?,
    val totalPrice: String?,
    val isDeleveryFact: Boolean?,
    val isRequiresPhoto: Boolean?,
    val isReturn: Boolean,
    val submittedDate: Long?,
)
