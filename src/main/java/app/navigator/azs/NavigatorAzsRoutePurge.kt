package app.navigator.azs

/**
 * A request to drop from the route every point within 25 m of one of the areas (latitude,
 * longitude); points of the base route stay.
 */
data class NavigatorAzsRoutePurge(
    val areas: List<Pair<Double, Double>>,
)
