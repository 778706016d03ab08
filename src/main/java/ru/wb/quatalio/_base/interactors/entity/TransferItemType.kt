/*
 * Maps transfer item kinds to integer codes.
 */
package ru.wb.quatalio._base.interactors.entity

enum class TransferItemType(val type: Int) {
    BOX(1),
    CONTAINER(2),
    /**
     * BOX and MARKET_PLACE share code 1, so the number alone can't tell them apart.
     */
    MARKET_PLACE(1),
    WB_GI(0),
}
