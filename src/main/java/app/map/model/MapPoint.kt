/*
 * A map marker that the camera helpers place by latitude and longitude, keyed by a string id.
 */
package app.map.model

interface MapPoint {
    val isClustered: Boolean
    val isSelectable: Boolean
    val latitude: Double
    val longitude: Double
    val id: String
}
