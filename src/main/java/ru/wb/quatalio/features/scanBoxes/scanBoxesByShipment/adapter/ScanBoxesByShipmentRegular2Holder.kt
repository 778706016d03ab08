/*
 * Row model holding a scan count and a total count, with no behaviour.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ScanBoxesByShipmentRegular2Holder(
    val countScan: Int,
    val countTotal: Int
) : BaseRowHolder()
