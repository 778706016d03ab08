/*
 * Holds one cached box shipment row for a user and office, with an adapter that stores the item
 * type as text.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.ColumnAdapter
import ru.wb.quatalio.domain.entities.model.TransferItemType

data class RegularBoxShipment(
    val userId: Long,
    val officeId: Long,
    val transferBoxId: Long,
    val type: TransferItemType,
    val dateTime: String,
) {
    class Adapter(val typeAdapter: ColumnAdapter<TransferItemType, String>)
}
