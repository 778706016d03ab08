/*
 * Holds only the shipment id, required and fixed.
 */
package ru.wb.quatalio._base.interactors.entity

class SetShipmentModel(
    val shipmentId: Long
)
