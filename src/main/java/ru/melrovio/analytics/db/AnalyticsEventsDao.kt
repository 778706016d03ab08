/*
 * Room DAO over the events table. Events are inserted one at a time, read back all together in id
 * order and counted; they are deleted either by id after a send or by age to trim the oldest.
 */
package ru.melrovio.analytics.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
internal interface AnalyticsEventsDao {
    @Insert(entity = AnalyticsEventEntity::class)
    suspend fun insertEvent(event: EventEntity)

    /** Every stored event, oldest first. */
    @Query("SELECT * FROM events ORDER BY id")
    suspend fun selectEvents(): List<AnalyticsEventEntity>

    @Query("SELECT COUNT(*) FROM events")
    suspend fun countEvents(): Int

    @Query("DELETE FROM events WHERE id IN (:ids)")
    suspend fun deleteEvents(ids: List<Long>)

    /** Drops the [count] oldest events. */
    @Query("DELETE FROM events WHERE id IN (SELECT id FROM events ORDER BY id LIMIT :count)")
    suspend fun deleteOldestEvents(count: Int)
}
