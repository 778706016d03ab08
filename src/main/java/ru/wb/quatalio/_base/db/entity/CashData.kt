package ru.wb.quatalio._base.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached JSON document (table CashData of MainDatabase) under its fixed string id.
 */
@Entity
data class CashData(
    @PrimaryKey val id: String,
    val data: String?
)
