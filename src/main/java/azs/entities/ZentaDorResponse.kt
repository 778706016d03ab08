package azs.entities

import kotlinx.serialization.Serializable

/**
 * Only providerAvailability may be missing; any other absent key fails decoding.
 */
@Serializable
data class ZentaDorResponse(
    val id: Long,
    val providerId: Int,
    val providerAvailability: String? = null,
    val isBlock: Boolean,
    val balance: Double,
    val updatedDt: String,
)
