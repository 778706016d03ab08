package app.time

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import kotlin.time.Instant

/**
 * Reads the times of the bundled gas station data set (app/cache5/StationRepository): a time
 * comes as text with its offset in minutes beside it, as the backend's answers give them.
 */
object DateTimes {
    /**
     * An ISO instant, or a local date-time at [offsetMinutes] (none: UTC). A time of day alone is
     * taken on [now]'s date at that offset (guess). Blank or unreadable text gives null.
     */
    fun parse(text: String?, offsetMinutes: Long?, now: Instant): Instant? {
        if (text.isNullOrBlank()) return null
        val offset = ZoneOffset.ofTotalSeconds(((offsetMinutes ?: 0L) * 60).toInt())
        runCatching { return Instant.parse(text) }
        runCatching { return Instant.fromEpochMilliseconds(LocalDateTime.parse(text).toInstant(offset).toEpochMilli()) }
        return runCatching {
            val day = java.time.Instant.ofEpochMilli(now.toEpochMilliseconds()).atOffset(offset).toLocalDate()
            Instant.fromEpochMilliseconds(LocalDateTime.of(day, LocalTime.parse(text)).toInstant(offset).toEpochMilli())
        }.getOrNull()
    }
}
