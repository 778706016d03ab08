/*
 * Stored fuel price entry; only fuelTypeWire is required, and the other fields default to null.
 */
package store

import kotlinx.serialization.Serializable

@Serializable
data class FuelPriceStoreModel(
    val price: Double? = null,
    val priceDt: String? = null,
    val fuelTypeWire: String,
    val available: Boolean? = null,
    val updatedAtEpochMs: Long? = null,
)
