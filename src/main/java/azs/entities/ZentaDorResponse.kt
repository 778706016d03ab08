/*
 * Models one card: its id, provider, block flag, balance and update time. Only
 * providerAvailability may be missing.
 */
package azs.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ZentaDorResponse(
    @SerialName("card_id") val id: Long,
    @SerialName("provider_id") val providerId: Int,
    @SerialName("provider_availability") val providerAvailability: String? = null,
    @SerialName("is_block") val isBlock: Boolean,
    @SerialName("card_balance") val balance: Double,
    @SerialName("updated_dt") val updatedDt: String,
)
