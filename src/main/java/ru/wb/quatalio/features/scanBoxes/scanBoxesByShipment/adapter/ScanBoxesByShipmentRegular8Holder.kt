/*
 * Adapter row model holding an address with scanned and reserved box counts but no callback.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ScanBoxesByShipmentRegular8Holder(
    val address: String,
    val scanBoxes: Int,
    val reservedBoxes: Int
) : BaseRowHolder()
