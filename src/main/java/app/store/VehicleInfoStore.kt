/*
 * Holds a serializable vehicle record with its plate, fuel balance, spent amount, limit, currency
 * and attached fuel cards.
 */
package app.store

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is absent.
 */
@Serializable
data class VehicleInfoStore(
    val id: Long,
    val numberPlate: String,
    val name: String,
    val fuelTypeId: Long,
    val balance: Double,
    val balanceSpent: Double,
    val limit: Double,
    val currency: String,
    val isBlock: Boolean,
    val isRecalc: Boolean,
    val fuelCards: List<ZentaDorStore>
)
