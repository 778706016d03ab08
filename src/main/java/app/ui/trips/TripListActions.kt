package app.ui.trips

import app.model.trips.TripStop

/** What a stop card's tap calls (RouteContent kind 6). Guess. */
interface TripListActions {
    fun onStopClick(stop: TripStop)
}
