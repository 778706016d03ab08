/*
 * Holds one fuel type's price and availability, and every field but fuelType may be null.
 */
package app.fuel

import kotlin.time.Instant

data class FuelPrice(
    val price: Double?,
    val priceDt: String?,
    val fuelType: FuelType,
    val available: Boolean?,
    val updatedAt: Instant?,
    val fuelName: String?,
)
