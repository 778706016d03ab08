/*
 * Plain row data: a shipment's address, gate, scanned and reserved boxes.
 */
package ru.wb.quatalio.features.shipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ShipmentRegular6Holder(
    val address: String,
    val gate: String,
    val scanBoxes: Int,
    val reservedBoxes: Int
) : BaseRowHolder()
