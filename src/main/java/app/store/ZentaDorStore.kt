/*
 * Serializable provider record with block flag, nullable balance and update string;
 * providerAvailability falls back to "UNSPECIFIED" when missing on decode.
 */
package app.store

import kotlinx.serialization.Serializable

@Serializable
data class ZentaDorStore(
    val id: Long,
    val provider: String,
    val providerAvailability: String = "UNSPECIFIED",
    val isBlock: Boolean,
    val balance: Double?,
    val updatedDt: String,
)
