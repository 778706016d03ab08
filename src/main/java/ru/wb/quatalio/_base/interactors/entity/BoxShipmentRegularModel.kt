/*
 * Immutable record linking a transfer box, destination office, shipment and sent flag.
 */
package ru.wb.quatalio._base.interactors.entity

class BoxShipmentRegularModel(
	val transferBoxId: Long,
	val dstOfficeId: Int,
	val shipmentId: Long,
	val sent: Boolean,
)
