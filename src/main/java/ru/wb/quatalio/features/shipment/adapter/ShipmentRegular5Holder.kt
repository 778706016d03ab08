/*
 * Holds a row's address, scanned and reserved box counts, and scan action.
 */
package ru.wb.quatalio.features.shipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ShipmentRegular5Holder(
    val address: String,
    val scanBoxes: Int,
    val reservedBoxes: Int,
    val toScan: () -> Unit
) : BaseRowHolder()
