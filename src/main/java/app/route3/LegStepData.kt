/*
 * Presents one maneuver step of a route leg as the navigation library's LegStep. Stored values
 * pass through unchanged, while the distance and duration quantities are converted to doubles on
 * each call. Speed limit sign and unit and voice instructions are reported as null. The speed
 * limit segments can be read only through the public property.
 */
package app.route3

import app.tax.util.Distance
import kotlin.time.Duration
import kotlin.time.DurationUnit
import org.maplibre.navigation.android.navigation.v5.models.LegStep
import app.tax.util.Quantity

data class LegStepData(
    private val distance: Quantity,
    val duration: Quantity,
    private val geometry: String,
    val maneuver: ManeuverStep,
    private val drivingSide: String,
    private val mode: String,
    private val name: String,
    private val weight: Double,
    private val intersections: List<StepIntersection>,
    private val bannerInstructionsList: List<NavBannerInstructions>?,
    val speedLimitSegments: List<SpeedLimitRange>?,
    private val ref: String?,
    private val destinations: String?,
    private val pronunciation: String?,
    private val rotaryName: String?,
    private val rotaryPronunciation: String?,
    private val exits: String?
) : LegStep() {
    /**
     * Reads the stored Quantity as a Distance and returns its numeric value. The conversion runs
     * again on every call and is not cached.
     */
    override fun distance() = distance.value<Distance>().value
    override fun durationTypical() = null
    /**
     * The public duration property stays a Quantity, while this override returns seconds as a
     * double; for example, a duration of 2.5 minutes gives 150.0.
     */
    override fun duration() = duration.value<Duration>().toDouble(DurationUnit.SECONDS)
    override fun geometry() = geometry
    override fun maneuver() = maneuver
    override fun name() = name
    override fun weight() = weight
    /**
     * The nullable list is returned as it is, so a step built without banner instructions gives
     * the library null, not an empty list.
     */
    override fun bannerInstructions() = bannerInstructionsList
    override fun mode() = mode
    override fun drivingSide() = drivingSide
    override fun intersections() = intersections
    override fun destinations() = destinations
    override fun ref() = ref
    override fun pronunciation() = this.pronunciation
    override fun rotaryName() = rotaryName
    override fun rotaryPronunciation() = rotaryPronunciation
    override fun exits() = exits

    override fun speedLimitSign() = null
    override fun speedLimitUnit() = null
    override fun voiceInstructions() = null

    override fun toBuilder(): Builder {
        TODO()
    }

    override fun toString() =
        "LegStep(distance=$distance, duration=$duration, geometry=$geometry, maneuver=$maneuver, " +
            "drivingSide=$drivingSide, mode=$mode, name=$name, weight=$weight, intersections=$intersections, " +
            "bannerInstructionsList=$bannerInstructionsList, speedLimitSegments=$speedLimitSegments, ref=$ref, " +
            "destinations=$destinations, pronunciation=$pronunciation, rotaryName=$rotaryName, " +
            "rotaryPronunciation=$rotaryPronunciation, exits=$exits)"
}
