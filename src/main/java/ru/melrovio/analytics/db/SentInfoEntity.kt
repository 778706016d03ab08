/*
 * Room row of running totals for sent batches and events, advanced by returning an updated copy
 * that must be stored.
 */
package ru.melrovio.analytics.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = DatabaseConstants.SENT_INFO_TABLE_NAME)
data class SentInfoEntity(
    @PrimaryKey
    val id: Int = 0,

    @ColumnInfo(name = "batches_sent")
    val batchesSent: Long = 0L,

    @ColumnInfo(name = "events_sent")
    val eventsSent: Long = 0L,
) {
    fun incrementSentInfo(
        eventsSentInBatch: Int
    ): SentInfoEntity {
        // Each call adds one batch; for example, totals 2/10 with a batch of 5 become 3/15.
        return copy(
            batchesSent = batchesSent + 1L,
            eventsSent = eventsSent + eventsSentInBatch
        )
    }
}
