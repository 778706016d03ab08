package app.transport2

/**
 * A price per kilometre for the driver's own vehicle: the rate, the total for [distance] km, and its name.
 */
data class PricePerKmOwn(
    val price: Double,
    val total: Double,
    val distance: Int,
    val name: String,
)
