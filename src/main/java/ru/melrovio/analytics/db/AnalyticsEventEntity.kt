package ru.melrovio.analytics.db

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the events table: the stored event under the id the table gives it (ascending in the
 * order the events were saved, so batches go out oldest first).
 */
@Entity(tableName = DatabaseConstants.EVENTS_TABLE_NAME)
internal data class AnalyticsEventEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @Embedded
    val event: EventEntity,
)
