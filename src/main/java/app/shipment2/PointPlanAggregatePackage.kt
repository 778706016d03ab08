/*
 * Aggregated planned packaging for one point: gross volume, quantity and packaging type.
 */
package app.shipment2

data class PointPlanAggregatePackage(
    val pointId: String,
    val grossVolume: Int,
    val packageQty: Int,
    val packageType: CargoPackaging,
)
