/*
 * Row data for one transfer: its number and date, both as ready-made strings.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ScanBoxesByDeliveryRegular1Holder(
    val transferNumber: String,
    val transferDate: String
): BaseRowHolder()
