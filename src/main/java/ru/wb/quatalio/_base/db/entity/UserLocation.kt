package ru.wb.quatalio._base.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored location fix (table UserLocation of MainDatabase); the dao deletes rows by id.
 */
@Entity
data class UserLocation(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float?,
    val provider: String,
    val time: Long = System.currentTimeMillis()
)
