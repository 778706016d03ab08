/*
 * Adapter row model holding an address, scanned and reserved box counts, and a tap callback.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ScanBoxesByShipmentRegular7Holder(
    val address: String,
    val scanBoxes: Int,
    val reservedBoxes: Int,
    val toAddresses: () -> (Unit)
) : BaseRowHolder()
