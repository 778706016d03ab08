/*
 * Serializable analytics event whose time is written as a string under event_time, its counter as
 * event_num and its payload as a JSON object under data.
 */
package ru.melrovio.analytics.api

import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import ru.melrovio.analytics.toJsonObject

@Serializable
internal data class Event(
    val name: String,
    @Serializable(with = TimeAsStringSerializer::class)
    @SerialName("event_time")
    val time: OffsetDateTime,
    @SerialName("event_num")
    val eventNumber: ULong,
    @SerialName("data")
    val data: JsonObject,
) {
    init {
        // Both constructors end here, so an empty name throws IllegalArgumentException.
        require(name.isNotEmpty())
    }

    constructor(name: String, time: OffsetDateTime, eventNumber: ULong, data: Map<String, String>) :
        this(name, time, eventNumber, data.toJsonObject())
}
