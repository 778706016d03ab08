/*
 * Pairs a shipment id and task type with a MapLibre coordinate path.
 */
package app.logistics.entities

import app.cart.model.TaskType
import org.maplibre.android.geometry.LatLng

data class GeoTrackModel(
    val shipmentId: String,
    val type: TaskType,
    val path: List<LatLng>
)
