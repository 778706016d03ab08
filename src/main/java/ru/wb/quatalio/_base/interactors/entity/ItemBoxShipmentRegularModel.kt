/*
 * Pairs a transfer box id with an office id for a regular shipment.
 */
package ru.wb.quatalio._base.interactors.entity

class ItemBoxShipmentRegularModel(
    val transferBoxId: Long,
    val officeId: Int
)
