/*
 * Lists the kinds of item that can be transferred.
 */
package ru.wb.quatalio.domain.entities.model

enum class TransferItemType {
    BOX,
    CONTAINER,
    MARKET_PLACE,
    WB_GI,
}
