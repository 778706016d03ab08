package courier.network.entities

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class ReserveResultResponse(
    @Required val expireSeconds: Int = 0,
    @Required val expireTimeout: String = "",
    @Required val gateId: Int = 0,
    @Required val gateName: String = "",
) {
    companion object
}
