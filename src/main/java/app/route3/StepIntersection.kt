package app.route3

/**
 * An intersection along a step: its location (longitude, latitude), the bearings of its roads, the
 * roads it is entered from and left by, which roads may be entered, its lanes and road classes.
 */
data class StepIntersection(
    val location: List<Double>,
    val inIndex: Int?,
    val outIndex: Int?,
    val bearings: List<Int>,
    val entry: List<Boolean>,
    val lanes: List<IntersectionLane>?,
    val classes: List<String>?,
) : org.maplibre.navigation.android.navigation.v5.models.StepIntersection()

/**
 * A lane of an intersection: the directions it allows and whether it leads along the route.
 */
data class IntersectionLane(val indications: List<String>, val valid: Boolean)
