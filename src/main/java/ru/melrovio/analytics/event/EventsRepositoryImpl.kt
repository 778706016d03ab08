/*
 * Keeps the queue of waiting events through the events DAO: each save trims the queue to the size
 * limit, and reads and deletes pass straight through.
 */
package ru.melrovio.analytics.event

import ru.melrovio.analytics.WBAnalytics2Logger
import ru.melrovio.analytics.db.AnalyticsEventEntity
import ru.melrovio.analytics.db.AnalyticsEventsDao
import ru.melrovio.analytics.db.EventEntity
import ru.melrovio.analytics.db.TransactionRunner
import ru.melrovio.analytics.logDebug

internal class EventsRepositoryImpl(
    private val eventsDao: AnalyticsEventsDao,
    private val transactRunner: TransactionRunner,
    private val logger: WBAnalytics2Logger,
) : EventsRepository {

    override suspend fun saveEvent(event: EventEntity, maxEventsInCache: Int) {
        // The insert and the trim run in one transaction, so the cache never holds more than the
        // limit once it commits.
        transactRunner.withTransaction {
            eventsDao.insertEvent(event)
            // The count is taken after the insert, so it includes the new event. With a limit of
            // 100 and 103 rows, the 3 oldest are deleted. At or under the limit the difference is
            // zero or negative, and nothing is deleted.
            val overflow = eventsDao.countEvents() - maxEventsInCache
            if (overflow > 0) {
                logger.logDebug { "WBA2 cache full: dropping the $overflow oldest events" }
                eventsDao.deleteOldestEvents(overflow)
            }
        }
    }

    override suspend fun getEvents(): List<AnalyticsEventEntity> = eventsDao.selectEvents()

    override suspend fun deleteEvents(ids: List<Long>) {
        // An empty id list skips the DAO call.
        if (ids.isNotEmpty()) eventsDao.deleteEvents(ids)
    }
}
