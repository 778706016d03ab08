/*
 * Delivery box record that links a transfer box to a ttn id, where acceptDt may be null.
 */
package ru.wb.quatalio._base.api.entity

class ItemBoxDelivery(
    val dstOfficeId: Int,
    val ttnId: Long,
    val acceptDt: String?,
    val transferBoxId: Long
)
