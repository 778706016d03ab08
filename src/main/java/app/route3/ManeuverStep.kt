/*
 * Adapts plain route fields to the StepManeuver type, converting nullable integer bearings and a
 * list of coordinates into the types its accessors must return.
 */
package app.route3

import org.maplibre.navigation.android.navigation.v5.models.StepManeuver

data class ManeuverStep(
    private val location: List<Double>,
    private val bearingBefore: Int?,
    private val bearingAfter: Int?,
    val type: String,
    private val modifier: String?,
    private val exit: Int?
) : StepManeuver() {
    /**
     * A null bearing is reported as 0.0, the same as a real bearing of zero.
     */
    override fun bearingAfter(): Double = bearingAfter?.toDouble() ?: 0.0
    override fun bearingBefore(): Double = bearingBefore?.toDouble() ?: 0.0
    override fun exit(): Int? = exit
    override fun instruction(): String? = null
    override fun modifier(): String? = modifier
    /**
     * Builds a new array from the list on each call.
     */
    override fun rawLocation(): DoubleArray = location.toDoubleArray()

    // Not implemented
    override fun toBuilder(): Builder = TODO()

    override fun toString(): String =
        "StepManeuver(location=$location, bearingBefore=$bearingBefore, bearingAfter=$bearingAfter, " +
            "type=$type, modifier=$modifier, exit=$exit)"

    override fun type(): String = type
}
