/*
 * Delivery row data: address, scanned and reserved boxes, optional gate, closing time, scan
 * callback.
 */
package ru.wb.quatalio.features.delivery.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class DeliveryRegular3Holder(
    val address: String,
    val scanBoxes: Int,
    val reservedBoxes: Int,
    val gate: String?,
    val closeTime: String,
    val toScan: () -> Unit
) : BaseRowHolder()
