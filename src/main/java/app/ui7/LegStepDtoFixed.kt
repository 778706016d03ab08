/*
 * Serializable data for one step of a route leg. The JSON keys "distance" and "duration" map to
 * properties named with their units. Fields with a null default may be absent from the input, and
 * the rest are required.
 */
package app.ui7

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LegStepDtoFixed(
  val destinations: String? = null,
  @SerialName("distance")
  val distanceInMeters: Double,
  @SerialName("duration")
  val durationInSeconds: Double,
  val geometry: String,
  val drivingSide: String? = null,
  val exits: String? = null,
  val intersections: List<IntersectionDto>,
  val maneuver: StepManeuverDto,
  val metadata: List<StepMetadataDto>? = null,
  val mode: String,
  val name: String,
  val pronunciation: String? = null,
  val ref: String? = null,
  val rotaryName: String? = null,
  val rotaryPronunciation: String? = null,
  val weight: Double,
)
