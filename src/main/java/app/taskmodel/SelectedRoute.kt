package app.taskmodel

/** A route the staff driver chose in the route search: its id, length and stops in order. */
data class SelectedRoute(
    val id: String,
    val distance: Int,
    val offices: List<RouteOffice>,
)

/** A stop of a [SelectedRoute]: the office's id and its distance as the route search lists it. */
data class RouteOffice(
    val id: String,
    val distance: Int?,
)
