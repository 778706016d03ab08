/*
 * Reads the tracker's last location and, when it holds a position, emits it on the client's
 * location flow before dispatching the camera move to it.
 */
package mapscreen

import app.logistics.entities.Location2
import app.map.model.MoveToAction
import app.map.model.WBCameraPosition
import app.connectivity.GeoTracker

class CommentViewModel(
    private val client: HttpClient
) {

    /** Publishes the tracker's last known position and moves the map camera there. */
    suspend fun run() {
        // A tracker of any other type makes this cast throw, while a null or non-Location2 result
        // below just ends the call.
        val tracker = client.tracker as GeoTracker
        val geoLocation = tracker.getLastLocation() as? Location2
        geoLocation?.let {
            val wbLatLng = it.location
            wbLatLng?.let { latLng ->
                client.locationFlow.emit(latLng)
                client.dispatch(MoveToAction(WBCameraPosition(latLng)))
            }
        }
    }
}
