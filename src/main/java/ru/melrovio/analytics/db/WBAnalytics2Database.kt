/*
 * Room database with the event and sent-info tables at schema version 1, giving one DAO per table,
 * with schema export turned off.
 */
package ru.melrovio.analytics.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        AnalyticsEventEntity::class,
        SentInfoEntity::class,
    ],
    version = 1,
    exportSchema = false
)
internal abstract class WBAnalytics2Database : RoomDatabase() {
    abstract fun eventsDao(): AnalyticsEventsDao

    abstract fun sentInfoDao(): SentInfoDao
}
