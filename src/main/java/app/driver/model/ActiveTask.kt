package app.driver.model

/**
 * Every field but deliveryType is nullable, so a task can exist before a prileria, shipment or
 * status is known.
 */
data class ActiveTask(
    val deliveryType: DeliveryKind,
    val prileRiaId: String?,
    val shipmentId: String?,
    val status: TaskStatus?,
    val startedAt: Long?,
    val routeType: String?,
    val routePointsLen: String?,
)
