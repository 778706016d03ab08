package ru.melrovio.analytics.event

import ru.melrovio.analytics.db.AnalyticsEventEntity
import ru.melrovio.analytics.db.EventEntity

/** The events waiting to be sent. */
internal interface EventsRepository {
    /** Stores the event; when more than [maxEventsInCache] wait, the oldest are dropped. */
    suspend fun saveEvent(event: EventEntity, maxEventsInCache: Int)

    /** The waiting events, oldest first. */
    suspend fun getEvents(): List<AnalyticsEventEntity>

    suspend fun deleteEvents(ids: List<Long>)
}
