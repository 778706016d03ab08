package courier.network.entities

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class PayloadResponse(
    @Required val shipmentId: String = "",
    @Required val routePointId: String = "",
    @Required val action: String = ""
) {
    companion object {
    }
}
