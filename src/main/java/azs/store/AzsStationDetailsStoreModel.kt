/*
 * Serializable snapshot of one station's details: provider, partner, address, queue state with its
 * update time, fuel prices and fuel-card references.
 */
package azs.store

import kotlinx.serialization.Serializable
import store.FuelPriceStoreModel as AzsFuelPriceStoreModel
import store.ZentaDorRefStoreModel

/**
 * Only stationId and providerWire are required when decoding, since every other property has a
 * default and an absent key becomes null or an empty list.
 */
@Serializable
data class AzsStationDetailsStoreModel(
    val stationId: String,
    val providerWire: String,
    val partnerName: String? = null,
    val address: String? = null,
    val cargoColumn: Boolean? = null,
    val queueWire: String? = null,
    val queueUpdatedAtEpochMs: Long? = null,
    val fuelPrices: List<AzsFuelPriceStoreModel> = emptyList(),
    val fuelCards: List<ZentaDorRefStoreModel> = emptyList(),
    val limitFuelCards: Double? = null,
    val dtEpochMs: Long? = null,
)
