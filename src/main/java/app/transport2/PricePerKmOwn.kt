package app.transport2

import kotlinx.serialization.Serializable

/**
 * A price per kilometre for the driver's own vehicle: the rate, the total for [distance] km, and its name.
 */
@Serializable
data class PricePerKmOwn(
    val price: Double,
    val total: Double,
    val distance: Int,
    val name: String,
)
