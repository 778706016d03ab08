package app.model.trips

/**
 * A stop of a trip (RouteContent kind 6): its id and address, when it was reached (epoch ms, null
 * before), how long it takes in hours, and its count of boxes. Guess: no file holds it.
 */
data class TripStop(val id: String, val address: String, val arrivalTime: Long?, val duration: Float?, val count: Int)
