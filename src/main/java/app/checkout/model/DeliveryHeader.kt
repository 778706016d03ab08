/*
 * Summary fields of a delivery without its offices or prices; the route, date, shipping id and all
 * three refuel flags may be null.
 */
package app.checkout.model

import app.cart.model.TaskType

internal data class DeliveryHeader(
    val id: Long,
    val taskType: TaskType,
    val isAvia: Boolean,
    val hasActiveShipment: Boolean,
    val routeId: Long?,
    val dateTo: Long?,
    val needRefuelSrc: Boolean?,
    val needRefuelDst: Boolean?,
    val needRefuelOnRoute: Boolean?,
    val driverNeedReturn: Boolean,
    val shippingId: Long?,
)
