/*
 * Row model holding the transfer number shown by the matching list delegate.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesReturnByDelivery.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ScanBoxesReturnByDeliveryRegular1Holder(
    val transferNumber: String,
) : BaseRowHolder()
