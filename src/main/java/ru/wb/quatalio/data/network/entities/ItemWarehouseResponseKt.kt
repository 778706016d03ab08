/*
 * Converts decoded warehouse responses into domain WarehouseItem values, keeping their order.
 */
@file:JvmName("ItemWarehouseResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.entities.model.WarehouseItem

val warehousesResponseToModel: List<ItemWarehouseResponse>.() -> List<WarehouseItem> =
    {
        map {
            // closingTime is not passed on, and latitude and longitude are grouped into one
            // WBLocation.
            WarehouseItem(
                it.srcOfficeId,
                it.officeAddress,
                WBLocation(it.latitude, it.longitude),
                it.totalBoxes,
                it.totalTargets
            )
        }
    }
