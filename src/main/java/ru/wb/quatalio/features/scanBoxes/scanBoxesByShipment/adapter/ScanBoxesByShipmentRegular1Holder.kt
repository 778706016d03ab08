/*
 * Row data that carries a single transfer number string and nothing else.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class ScanBoxesByShipmentRegular1Holder(
    val transferNumber: String,

    ) : BaseRowHolder() {

}
