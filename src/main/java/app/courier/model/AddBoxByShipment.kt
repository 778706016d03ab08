/*
 * Pairs a tare id with an optional, possibly null tare type.
 */
package app.courier.model

data class AddBoxByShipment(
    val tareId: Long,
    val tareType: String?,
)
