/*
 * A map point with a marker color and three flags (hot, mini and return), each false unless set.
 */
package app.map.model

data class Warehouse(
    override val id: String,
    override val latitude: Double,
    override val longitude: Double,
    override val isClustered: Boolean,
    override val isSelectable: Boolean,
    val colorType: MarkerColor,
    val isHot: Boolean = false,
    val isMiniWarehouse: Boolean = false,
    val isReturn: Boolean = false
): MapPoint
