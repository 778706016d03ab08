/*
 * A map point with a marker color and a return flag; unless told otherwise, it is clustered and
 * selectable.
 */
package app.map.model

data class WarehousePartner(
    override val id: String,
    override val latitude: Double,
    override val longitude: Double,
    override val isClustered: Boolean = true,
    override val isSelectable: Boolean = true,
    val colorType: MarkerColor,
    val isReturn: Boolean = false
): MapPoint
