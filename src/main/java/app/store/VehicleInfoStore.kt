package app.store

import gt.h_2

/**
 * Value holder only; balance, balanceSpent and limit share the single currency code, and fuelCards
 * may be empty.
 */
@h_2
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
    val fuelCards: List<FuelStore>
)
