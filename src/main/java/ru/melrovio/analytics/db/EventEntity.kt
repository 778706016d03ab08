package ru.melrovio.analytics.db

import java.time.OffsetDateTime
import kotlinx.serialization.json.JsonObject

/**
 * An analytics event as it is written to the events table: its name, when it happened and its
 * data. The row id is the table's own ([AnalyticsEventEntity]); the event number sent with it is
 * given when the batch is built.
 */
internal data class EventEntity(
    val name: String,
    val time: OffsetDateTime,
    val extras: JsonObject,
)
