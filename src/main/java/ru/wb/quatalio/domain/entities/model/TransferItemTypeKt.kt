/*
 * Converts between TransferItemType and its integer code; BOX and MARKET_PLACE both encode as 1.
 */
@file:JvmName("TransferItemTypeKt")

package ru.wb.quatalio.domain.entities.model

fun TransferItemType.toTypeInt(): Int {
    return when(this) {
        TransferItemType.BOX -> 1
        TransferItemType.CONTAINER -> 2
        TransferItemType.WB_GI -> 0
        TransferItemType.MARKET_PLACE -> 1
    }
}

/**
 * Not an exact inverse of toTypeInt: 1 decodes to BOX, so MARKET_PLACE comes back as BOX, and any
 * code other than 0, 1 or 2 decodes to MARKET_PLACE.
 */
fun Int.toType(): TransferItemType {
    return when(this) {
        0 -> TransferItemType.WB_GI
        1 -> TransferItemType.BOX
        2 -> TransferItemType.CONTAINER
        else -> TransferItemType.MARKET_PLACE
    }
}
