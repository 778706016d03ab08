package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Both fields default to null when absent from the payload.
 */
@Serializable
data class DriverResponse(
    val id: String? = null,
    val status: String? = null,
) {
    companion object
}
