/*
 * Turns decoded route responses into domain ReadyRoute models, one per response. The warehouse and
 * reserve status come from each route's first target, and box counts are summed over all targets.
 */
@file:JvmName("ReadyRoutesResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.ReadyRoute
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.entities.model.WarehouseItem

/**
 * Held as a lambda value. The same taskType is passed to officesToModel for every route. An empty
 * list gives an empty result, but a route with no targets makes first() throw
 * NoSuchElementException.
 */
val readyRoutesToModel: (readyRoutesResponse: List<ReadyRoutesResponse>, taskType: TaskType) -> List<ReadyRoute> =
    { readyRoutesResponse: List<ReadyRoutesResponse>, taskType: TaskType ->
        readyRoutesResponse.map { route: ReadyRoutesResponse ->
            val itemOfficeResponse = route.targets.first().srcOffice
            // A missing is_expensive becomes false. Each geometry string is split and parsed, so
            // "55.7,37.6" gives latitude 55.7 and longitude 37.6, while a string with fewer than
            // two parts or a non-numeric part throws.
            ReadyRoute(
                taskName = route.taskName,
                timeTravel = route.timeTravel,
                totalDistance = route.totalDistance,
                totalBox = route.targets.sumOf { it.boxCount },
                offices = route.targets.officesToModel(taskType),
                warehouse = WarehouseItem(
                    itemOfficeResponse.officeId,
                    itemOfficeResponse.officeAddress,
                    WBLocation(
                        latitude = itemOfficeResponse.coordinates.latitude,
                        longitude = itemOfficeResponse.coordinates.longitude
                    ),
                    null,
                    null
                ),
                totalReward = route.totalReward,
                isExpensive = route.isExpensive ?: false,
                reserveStatus = route.targets.first().reserveStatus.toReserveStatus(),
                // Each geometry point comes as "latitude,longitude"
                geometry = route.geometry.map { geometry ->
                    geometry.split(",").let { geometryPrepared ->
                        WBLocation(
                            latitude = geometryPrepared[0].toDouble(),
                            longitude = geometryPrepared[1].toDouble()
                        )
                    }
                }
            )
        }
    }
