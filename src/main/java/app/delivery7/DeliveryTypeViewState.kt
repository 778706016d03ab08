/*
 * One delivery type's row on the selection screen: its description and link, access and basket
 * flags, and its active task's fields.
 */
package app.delivery7

import app.driver.model.DeliveryKind

data class DeliveryTypeViewState(
    val type: DeliveryKind,
    val description: String?,
    val url: String?,
    val isAccess: Boolean,
    val inBasket: Boolean,
    val startedAt: Long?,
    val shipmentId: String?,
    val routePointsLen: String?,
    val routeType: String?
)
