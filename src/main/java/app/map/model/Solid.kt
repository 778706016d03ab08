/*
 * A map point carrying a marker color and a nullable order number, but no hot flag.
 */
package app.map.model

data class Solid(
    override val id: String,
    override val latitude: Double,
    override val longitude: Double,
    override val isClustered: Boolean,
    override val isSelectable: Boolean,
    val colorType: MarkerColor,
    val orderNumber: Int?
): MapPoint
