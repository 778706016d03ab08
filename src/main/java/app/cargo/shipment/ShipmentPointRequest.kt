/*
 * One route point in a request; the way_id key carries a list of ids rather than a single one.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShipmentPointRequest(
    @SerialName("point_id") val pointId: String,
    @SerialName("way_id") val wayIds: List<String>
) {
   companion object
}
