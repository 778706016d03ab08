/*
 * Carries one shipment row's display values and the scan action its button triggers.
 */
package ru.wb.quatalio.features.shipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ShipmentRegular4Holder(
    val address: String,
    val gate: String,
    val scanBoxes: Int,
    val reservedBoxes: Int,
    val toScan: () -> Unit
) : BaseRowHolder()
