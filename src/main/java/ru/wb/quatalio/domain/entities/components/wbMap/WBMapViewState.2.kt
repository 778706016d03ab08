/*
 * Converts warehouse items, offices and delivery offices into PointPlaceMarkMap map markers. Each
 * mapper copies coordinates and an id and sets the marker type and the clustering and selection
 * flags.
 */
package ru.wb.quatalio.domain.entities.components.wbMap

import ru.wb.quatalio.domain.entities.model.DeliveryOffice
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.WarehouseItem

/**
 * Latitude and longitude come from the nested coordinates object. With the defaults, the marker is
 * a clustered, selectable warehouse marker.
 */
fun WarehouseItem.toPointMap(
    markType: TypePlaceMarkMap = TypePlaceMarkMap.WAREHOUSE,
    clustered: Boolean = true,
    enabledSelect: Boolean = true,
): PointPlaceMarkMap {
    return PointPlaceMarkMap(
        type = markType,
        latitude = coordinates.latitude,
        longitude = coordinates.longitude,
        id = id,
        clustered = clustered,
        enabledSelect = enabledSelect
    )
}

/**
 * markType has no default here, so each caller must choose it. officeId becomes the marker id.
 */
fun Office.toPointMap(
    markType: TypePlaceMarkMap,
    clustered: Boolean = true,
    enabledSelect: Boolean = true
): PointPlaceMarkMap {
    return PointPlaceMarkMap(
        type = markType,
        latitude = latitude,
        longitude = longitude,
        id = officeId,
        clustered = clustered,
        enabledSelect = enabledSelect
    )
}

/**
 * Each delivery office becomes a warehouse-type marker that is neither clustered nor selectable.
 * An empty list gives an empty list.
 */
fun List<DeliveryOffice>.toMapModel(): List<PointPlaceMarkMap> {
    return map {
        PointPlaceMarkMap(
            type = TypePlaceMarkMap.WAREHOUSE,
            latitude = it.latitude,
            longitude = it.longitude,
            id = it.officeId,
            clustered = false,
            enabledSelect = false
        )
    }
}
