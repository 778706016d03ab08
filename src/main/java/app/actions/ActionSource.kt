package app.actions

import logistics.entities.GetTrackPosition

/**
 * The driver's location as GeoTracker serves it (Koin binds GeoTracker under this type): the last
 * known fix and the sending of track points to the geotrack endpoint.
 */
interface ActionSource {
    val lastLocation: Any?

    suspend fun sendTracks(point: GetTrackPosition)
}
