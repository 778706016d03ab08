/*
 * Row data holding a transfer number and transfer date as plain strings, with no behavior.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ScanBoxesByShipmentRegular3Holder(
        val transferNumber: String,
        val transferDate: String
) : BaseRowHolder()
