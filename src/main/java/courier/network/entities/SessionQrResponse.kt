package courier.network.entities

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class SessionQrResponse(
    @Required val serverTime: Long = 0L,
    @Required val qrUpdatePeriod: Long = 0L,
    @Required val seed: String = "",
    val payload: PayloadResponse,
) {
    companion object
}
