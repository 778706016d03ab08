/*
 * Describes a payload with a shipment id, a route point id and an action.
 */
package courier.network.entities

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayloadResponse(
    @Required @SerialName("shipment_id") val shipmentId: String = "",
    @Required @SerialName("route_point_id") val routePointId: String = "",
    @Required val action: String = ""
) {
    companion object {
    }
}
