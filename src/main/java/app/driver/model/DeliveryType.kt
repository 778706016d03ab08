/*
 * Pairs a delivery kind with an id, access flag, optional position and url.
 */
package app.driver.model

data class DeliveryType(val id: Long, val type: DeliveryKind, val description: String?, val isAccess: Boolean, val positionNumber: Int?, val url: String?)
