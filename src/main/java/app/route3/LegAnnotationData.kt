/*
 * Turns per-point distance, duration and speed lists into the navigation library's leg annotation
 * as plain doubles, with durations in seconds; congestion and maxspeed are reported as null.
 */
package app.route3

import app.tax.util.Distance
import kotlin.time.Duration
import app.tax.util.Speed
import kotlin.time.DurationUnit
import org.maplibre.navigation.android.navigation.v5.models.LegAnnotation

data class LegAnnotationData(
    private val distances: ArrayList<Distance>,
    private val durations: ArrayList<Duration>,
    private val speeds: ArrayList<Speed>,
) : LegAnnotation() {

    /**
     * These lists are mapped once at construction. Later changes to the passed ArrayLists appear
     * in toString but not in distance(), duration() or speed().
     */
    private val _distances = distances.map { it.value }
    private val _durations = durations.map { it.toDouble(DurationUnit.SECONDS) }
    private val _speeds = speeds.map { it.value }

    override fun distance() = _distances
    override fun duration() = _durations
    override fun speed() = _speeds

    override fun congestion() = null
    override fun maxspeed() = null

    override fun toBuilder(): Builder {
        TODO()
    }

    override fun toString() = "LegAnnotation(distances=$distances, durations=$durations, speeds=$speeds)"
}
