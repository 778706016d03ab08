/*
 * Row data for an address with its scanned and reserved box counts.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ScanBoxesByShipmentRegular9Holder(
    val address: String,
    val scanBoxes: Int,
    val reservedBoxes: Int,
    val toAddresses: () -> Unit,
) : BaseRowHolder()
