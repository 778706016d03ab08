/*
 * Tells whether a scanned item type is allowed in the given box type.
 */
package ru.wb.quatalio.domain.useCases.boxes

import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.TransferItemType

fun validateScanBoxByType(
    boxType: BoxType,
    type : TransferItemType
):Boolean{
    // WB_GI fails for every box type, and only the regular shipment and delivery boxes also reject
    // MARKET_PLACE.
    val isValid = when(boxType){
        BoxType.SHIPMENT_REGULAR,
        BoxType.DELIVERY_REGULAR -> {
            type !in listOf(TransferItemType.MARKET_PLACE,TransferItemType.WB_GI)
        }
        BoxType.SHIPMENT_RETURN -> {
            type != TransferItemType.WB_GI
        }
        else -> {
            type != TransferItemType.WB_GI
        }
    }
    return isValid
}
