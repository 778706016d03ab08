/*
 * Shipment with its source office id; the close time may be null.
 */
package app.checkout.model

internal data class ShipmentModel(
    val shipmentId: Long,
    val closeDt: String?,
    val srcOfficeId: Long,
)
