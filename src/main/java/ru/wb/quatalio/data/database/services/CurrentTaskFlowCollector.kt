/*
 * Turns each value from an upstream flow into a CurrentTask for one user and hands it to a
 * downstream collector. Each value is cast to a nullable CurrentTaskTable row. For a non-null row
 * it reads, by user and task name, the warehouse row and the office rows, and it reads the route
 * points stored under LocationType.ANOTHER. It then builds the domain object from all of them. A
 * null row is passed on as null, so subscribers see that the task is gone.
 */
package ru.wb.quatalio.data.database.services

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.FlowCollector
import ru.wb.quatalio.cache.CurrentTaskTable
import ru.wb.quatalio.data.database.getDataBase
import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.LocationType
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.entities.model.WarehouseItem

/**
 * Wraps the downstream collector. userId scopes the warehouse and office lookups, while the
 * route-point lookup uses only the type and the task name.
 */
class CurrentTaskFlowCollector(
    private val collector: FlowCollector<CurrentTask?>,
    private val userId: Long
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException if the upstream emits anything other than a
        // CurrentTaskTable or null.
        val currentTaskTable = value as CurrentTaskTable?
        val result = currentTaskTable?.let {
            // executeAsOneOrNull gives null when no warehouse row matches and throws if more than
            // one does.
            val warehouseTable = getDataBase().warehouseTableQueries
                .get(userId, currentTaskTable.name)
                .executeAsOneOrNull()
            val officesTable = getDataBase().officesTableQueries
                .get(userId, currentTaskTable.name)
                .executeAsList()
            val geom = getDataBase().locationQueries
                .getLocationByTypeAndId(LocationType.ANOTHER, currentTaskTable.name)
                .executeAsList()
                .map {
                    WBLocation(
                        latitude = it.latitude,
                        longitude = it.longitude,
                    )
                }
            // Logs the number of loaded route points at error level under the tag geomFromCash.
            Napier.e(tag = "geomFromCash", message = geom.size.toString())
            CurrentTask(
                name = currentTaskTable.name,
                type = currentTaskTable.taskType,
                status = currentTaskTable.status,
                offices = officesTable.map {
                    // A null address becomes an empty string, and nullable Long counts stay null.
                    // toInt keeps only the low 32 bits, so counts above Int.MAX_VALUE wrap. The
                    // reward is stored as a Double and becomes a BigDecimal.
                    Office.FullOffice(
                        officeId = it.officeId,
                        latitude = it.latitude,
                        longitude = it.longitude,
                        address = it.address ?: "",
                        boxesCount = it.boxesCount?.toInt(),
                        gate = it.gate,
                        reward = BigDecimal.fromDouble(it.reward),
                        reservedBoxes = it.reservedBoxes.toInt(),
                        priceBox = it.priceBox?.toInt(),
                        distanceFactorNear = it.distanceFactorNear,
                        distanceFactorMedium = it.distanceFactorMedium,
                        distanceFactorFar = it.distanceFactorFar,
                        routeId = it.routeId,
                        openTime = it.openTime,
                        closeTime = it.closeTime,
                        gateId = it.gateId?.toInt(),
                    )
                },
                warehouse = warehouseTable?.let {
                    // These counts are non-null columns, and updateCurrentTask stores 0 for
                    // missing counts, so a missing count reads back as 0, not null.
                    WarehouseItem(
                        id = it.id,
                        address = it.address,
                        coordinates = WBLocation(
                            latitude = it.latitude,
                            longitude = it.longitude,
                        ),
                        boxesCount = it.availableBoxes.toInt(),
                        officesCount = it.availableOffices.toInt(),
                    )
                },
                timeTravel = currentTaskTable.timeTravel,
                totalDistance = currentTaskTable.totalDistance.toInt(),
                totalReward = currentTaskTable.totalReward,
                geometry = geom,
                plateNumber = currentTaskTable.plateNumber,
                shipmentId = currentTaskTable.shipmentId,
            )
        }
        // Emits exactly once per upstream value, including null.
        collector.emit(result)
    }
}
