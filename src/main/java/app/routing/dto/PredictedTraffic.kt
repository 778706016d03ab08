/*
 * Predicted traffic for a time string, one NavObject kind.
 */
package app.routing.dto

import java.time.format.DateTimeFormatter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Minute precision, literal T, no seconds or zone offset.
 */
internal val TRAFFIC_TIME_FORMAT: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")

/**
 * As a NavObject, this is tagged predicted in serialized form.
 */
@Serializable
@SerialName("predicted")
data class PredictedTraffic(@SerialName("datetime") val dateTime: String) : NavObject {
    override fun toString() = "Predicted(dateTime=${dateTime})"
}
