/*
 * Pairs an optional BoundingBox with a set of FuelType values, which holds no duplicates.
 */
package app.fuel

data class FuelStationsQuery(
    val bbox: BoundingBox?,
    val fuelTypes: Set<FuelType>,
)
