package app.time

import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId

/** The time of day on the device's zone at [millis] since the epoch (ClockProvider.now()). */
fun toLocalTime(millis: Long): LocalTime = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalTime()
