package app.ui7

import navigator.azs.RouteStatus

/**
 * A station's distance badge on the map: [title] is the badge's image id, [subtitle] the station
 * name, [value] the distance text and [level] the colour of its dot.
 */
data class AzsLabel(
    val title: String,
    val subtitle: String,
    val value: String,
    val level: RouteStatus,
)
