package ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

/**
 * Plain row data with no click handler; both values are shown as given, already as strings.
 */
class ScanBoxesByDeliveryRegular4Holder(val transferNumber: String, val scanDate: String) :
    BaseRowHolder()
