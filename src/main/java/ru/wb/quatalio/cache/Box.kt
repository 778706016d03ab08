package ru.wb.quatalio.cache

import app.cash.sqldelight.ColumnAdapter
import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.entities.model.BoxType

/**
 * One row of the Box table (columns as its CREATE TABLE in MileRoDataBaseImpl), in SQLDelight's
 * generated form.
 */
data class Box(
    val id: Long,
    val status: BoxStatus,
    val dstOfficeId: Long?,
    val srcOfficeId: Long?,
    val userId: Long,
    val type: BoxType,
    val scanDate: String?,
    val itemType: Long?,
) {
    /** The status and type columns are stored as text through these adapters. */
    class Adapter(
        val statusAdapter: ColumnAdapter<BoxStatus, String>,
        val typeAdapter: ColumnAdapter<BoxType, String>,
    )
}
