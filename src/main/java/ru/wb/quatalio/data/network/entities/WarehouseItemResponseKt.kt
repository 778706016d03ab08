/*
 * Converts a decoded warehouse list into domain WarehouseItem models, keeping only entries whose
 * office has a usable id and address. The JVM name fixes the generated class name that Java
 * callers see for this property.
 */
@file:JvmName("WarehouseItemResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.entities.model.WarehouseItem

// Items without an office id, with a zero id or without an address are skipped
val warehouseItemToModel: List<WarehouseItemResponse>.() -> List<WarehouseItem> = {
    this.mapNotNull { response ->
        if (
            response.officeInfo?.id == null
            || response.officeInfo.id == 0L
            || response.officeInfo.address.isNullOrEmpty()
        ) return@mapNotNull null
        // The guard above ensures id and address are non-null here. The counts stay null when
        // "state" is absent: an entry with id 5, an address and no state gives null boxesCount and
        // officesCount.
        WarehouseItem(
            id = response.officeInfo.id!!,
            address = response.officeInfo.address,
            coordinates = WBLocation(
                latitude = response.officeInfo.coordinates.latitude,
                longitude = response.officeInfo.coordinates.longitude,
            ),
            boxesCount = response.stateOffice?.taresCount,
            officesCount = response.stateOffice?.officesCount,
        )
    }
}
