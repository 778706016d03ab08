/*
 * A map point carrying a marker color, a hot flag and a nullable order number.
 */
package app.map.model

data class Pup(
    override val id: String,
    override val latitude: Double,
    override val longitude: Double,
    override val isClustered: Boolean,
    override val isSelectable: Boolean,
    val colorType: MarkerColor,
    val isHot: Boolean,
    val orderNumber: Int?
): MapPoint
