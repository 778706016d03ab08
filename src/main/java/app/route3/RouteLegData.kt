/*
 * Presents one route leg as the navigation library's RouteLeg. Distance and duration quantities
 * are converted to doubles on each call, and the summary, steps and optional annotation pass
 * through. Admins, closures and incidents are reported as null.
 */
package app.route3

import app.tax.util.Distance
import kotlin.time.Duration
import kotlin.time.DurationUnit
import org.maplibre.navigation.android.navigation.v5.models.RouteLeg
import app.tax.util.Quantity

data class RouteLegData(
    private val distance: Quantity,
    private val duration: Quantity,
    private val summary: String,
    val steps: ArrayList<LegStepData>,
    private val annotation: LegAnnotationData?,
) : RouteLeg() {
    override fun distance() = distance.value<Distance>().value
    override fun durationTypical() = null
    override fun duration() = duration.value<Duration>().toDouble(DurationUnit.SECONDS)
    override fun summary() = summary
    /**
     * Returns the same ArrayList the leg holds, so any change made through it also appears in the
     * leg's steps property.
     */
    override fun steps() = steps
    override fun annotation() = annotation

    override fun admins() = null
    override fun closures() = null
    override fun incidents() = null

    override fun toBuilder(): Builder {
        TODO()
    }

    override fun toString() =
        "RouteLeg(distance=$distance, duration=$duration, summary=$summary, steps=$steps, annotation=$annotation)"
}
