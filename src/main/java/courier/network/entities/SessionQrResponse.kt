/*
 * Decoded session QR data; init_server_time, qr_update_period_ns and seed must appear in the input
 * despite their defaults, and payload has no default.
 */
package courier.network.entities

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionQrResponse(
    @Required @SerialName("init_server_time") val serverTime: Long = 0L,
    @Required @SerialName("qr_update_period_ns") val qrUpdatePeriod: Long = 0L,
    @Required val seed: String = "",
    val payload: PayloadResponse,
) {
    companion object
}
