/*
 * Return shipment box with source and destination office ids and an optional scan date.
 */
package ru.wb.quatalio._base.api.entity

class ItemBoxShipmentReturn(
    val transferBoxId: Long,
    val srcOfficeId: Int,
    val dstOfficeId: Int,
    val scanDate: String?
)
