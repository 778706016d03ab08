/*
 * Row of DeliveryRegularBoxesTable for one office and transfer box; itemType is stored as text
 * through the Adapter's column adapter.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.ColumnAdapter
import ru.wb.quatalio.domain.entities.model.TransferItemType

data class DeliveryRegularBoxesTable(
    val officeId: Long,
    val transferBoxId: Long,
    val dateTime: String?,
    val itemType: TransferItemType
) {
    class Adapter(
        val itemTypeAdapter: ColumnAdapter<TransferItemType, String>,
    )
}
