/*
 * A mutable holder that groups one delivery with two box lists, one for scanning and one for
 * listing; the lists start empty and the delivery starts null.
 */
package ru.wb.quatalio.features.delivery.entity

import ru.wb.quatalio._base.interactors.entity.DeliveryModel
import ru.wb.quatalio._base.interactors.entity.ItemBoxDeliveryModel
import ru.wb.quatalio._base.interactors.entity.ItemBoxShortInfoByDeliveryModel

class DataResult(
    var delivery: DeliveryModel? = null,
    var boxesForScan: List<ItemBoxDeliveryModel> = listOf(),
    var boxesForList: List<ItemBoxShortInfoByDeliveryModel> = listOf()
)
