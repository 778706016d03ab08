package app.logistics.entities

import app.cart.model.TaskType

/**
 * Not serializable; the path order is whatever list order the caller supplies.
 */
data class GeoTrackModel(
    val shipmentId: String,
    val type: TaskType,
    val path: List<LatLng>
)
