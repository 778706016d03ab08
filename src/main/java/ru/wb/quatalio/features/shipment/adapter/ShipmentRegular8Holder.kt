/*
 * Row data: one address, a gate, and scanned and reserved box counts.
 */
package ru.wb.quatalio.features.shipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ShipmentRegular8Holder(
    val address: String,
    val gate: String,
    val scanBoxes: Int,
    val reservedBoxes: Int
) : BaseRowHolder()
