/*
 * Converts a decoded CurrentTaskResponse into the domain CurrentTask through a single function
 * value. The numeric type code is resolved to a TaskType first. That type is then passed to the
 * office mapping and decides which office of the first target becomes the warehouse. Geometry
 * strings are parsed into WBLocation points, and missing lists or plate number become empty
 * values.
 */
package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.toStatus
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.entities.model.WarehouseItem

/**
 * Invoking this can throw, both for an unknown type code and for a geometry point that does not
 * parse, so callers must be ready for exceptions.
 */
val currentTaskResponseToModel: (CurrentTaskResponse) -> CurrentTask =
    { taskResponse ->
        val type = when (taskResponse.type) {
            // Codes 0, 1 and 2 are the only accepted ones, and any other, for example 3, throws
            // before any field is mapped.
            0 -> TaskType.FROM_WAREHOUSE
            1 -> TaskType.TO_WAREHOUSE
            2 -> TaskType.SC_SC
            else -> throw Exception("Unknown task type")
        }
        CurrentTask(
            name = taskResponse.taskName,
            type = type,
            status = taskResponse.status.toStatus(),
            offices = taskResponse.targets?.let {
                it.officesToModel(
                    type
                )
            } ?: emptyList(),
            warehouse = when (type) {
                // For outbound tasks the warehouse is the source office of the first target, and
                // it is null when targets is null or empty.
                TaskType.FROM_WAREHOUSE -> {
                    val warehouse = taskResponse.targets?.firstOrNull()?.srcOffice
                    warehouse?.let {
                        WarehouseItem(
                            id = it.officeId,
                            address = it.officeAddress,
                            coordinates = WBLocation(
                                latitude = it.coordinates.latitude,
                                longitude = it.coordinates.longitude
                            )
                        )
                    }
                }

                TaskType.TO_WAREHOUSE -> {
                    // Inbound tasks take the destination office of the first target instead of its
                    // source.
                    val warehouse = taskResponse.targets?.firstOrNull()?.dstOffice
                    warehouse?.let {
                        WarehouseItem(
                            id = it.officeId,
                            address = it.officeAddress,
                            coordinates = WBLocation(
                                latitude = it.coordinates.latitude,
                                longitude = it.coordinates.longitude
                            )
                        )
                    }
                }

                TaskType.SC_SC -> {
                    // SC_SC reads the source office, the same as FROM_WAREHOUSE.
                    val warehouse = taskResponse.targets?.firstOrNull()?.srcOffice
                    warehouse?.let {
                        WarehouseItem(
                            id = it.officeId,
                            address = it.officeAddress,
                            coordinates = WBLocation(
                                latitude = it.coordinates.latitude,
                                longitude = it.coordinates.longitude
                            )
                        )
                    }
                }
            },
            timeTravel = taskResponse.timeTravel,
            totalDistance = taskResponse.totalDistance,
            totalReward = taskResponse.totalReward,
            // each point comes as "latitude,longitude"
            geometry = taskResponse.geometry?.map {
                val coordinates = it.split(",")
                WBLocation(
                    latitude = coordinates[0].toDouble(),
                    longitude = coordinates[1].toDouble()
                )
            } ?: emptyList(),
            plateNumber = taskResponse.plateNumber ?: "",
            shipmentId = taskResponse.shipmentId,
        )
    }
