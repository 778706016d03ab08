/*
 * Carries the data one regular-7 shipment row shows, plus the callback its scan button invokes.
 */
package ru.wb.quatalio.features.shipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ShipmentRegular7Holder(
    val srcAddress: String,
    val dstAddress: String,
    val gate: String,
    val scanBoxes: Int,
    val reservedBoxes: Int,
    val toScan: () -> Unit
) : BaseRowHolder()
