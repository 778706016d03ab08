/*
 * Row data holding a scanned count and a total count as plain integers.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ScanBoxesByDeliveryRegular2Holder(
    val countScan: Int,
    val countTotal: Int,
): BaseRowHolder()
