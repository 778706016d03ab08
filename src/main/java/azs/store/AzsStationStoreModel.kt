/*
 * Serializable station record with its provider, a required address and coordinates, its fuel list
 * and an optional server status string.
 */
package azs.store

import kotlinx.serialization.Serializable

@Serializable
data class AzsStationStoreModel(
    val id: String,
    val providerWire: String,
    val partnerName: String? = null,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val fuels: List<StationFuelStoreModel> = emptyList(),
    val serverStatusWire: String? = null,
)
