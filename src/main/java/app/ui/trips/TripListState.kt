package app.ui.trips

import app.model.Country

/**
 * The trip's state as its stop cards read it (RouteContent kind 6): the country, the cards' label,
 * whether the trip is completed and when it started (epoch ms), and the stop selection. Guess.
 */
data class TripListState(
    val country: Country?,
    val label: String,
    val isCompleted: Boolean,
    val startTime: Long?,
    val selectionEnabled: Boolean,
    val selectedId: String?
)
