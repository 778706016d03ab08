/*
 * Converts a TimeNowResponse to epoch seconds by parsing time as an ISO-8601 instant.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.datetime.Instant

/**
 * format and timeZone go unused; Instant.parse throws on a time without an offset.
 */
internal val timeNowToModel: TimeNowResponse.() -> Long = {
    val time = Instant.parse(this.time)
    time.epochSeconds
}
