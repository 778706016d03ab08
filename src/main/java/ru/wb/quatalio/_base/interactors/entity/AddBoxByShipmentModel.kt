/*
 * Pairs a transfer box id with the shipment it is added to.
 */
package ru.wb.quatalio._base.interactors.entity

class AddBoxByShipmentModel(
    val transferBoxId: Long,
    val shipmentId: Long
)
