/*
 * List row model, a BaseRowHolder, carrying a transferNumberMask string.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ScanBoxesByDeliveryRegular3Holder(val transferNumberMask: String) : BaseRowHolder()
