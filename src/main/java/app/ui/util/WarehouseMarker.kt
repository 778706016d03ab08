package app.ui.util

import app.cart.model.WarehouseItem
import app.map.model.MapPoint
import app.map.model.MarkerColor
import app.map.model.Warehouse

/**
 * The map marker of an office the departure selection lists (app/coroutine3 BasketItemsCoroutine):
 * a [Warehouse] at the office's coordinates with its id, in [color]. [isSelected] is false only for
 * the current task's own warehouse, which is kept out of clusters; [enabled] makes it tappable.
 */
fun WarehouseItem.toMarker(color: MarkerColor, isSelected: Boolean, enabled: Boolean): MapPoint =
    Warehouse(warehouseItemId.toString(), coordinates.latitude, coordinates.longitude, isClustered = isSelected, isSelectable = enabled, colorType = color)
