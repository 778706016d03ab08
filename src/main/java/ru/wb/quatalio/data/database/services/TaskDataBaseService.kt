/*
 * Stores and reads a user's single current task in the local SQLDelight database, and reads and
 * writes one settings flag. A task is spread over four places: the task row, its office rows, one
 * warehouse row, and route points in the location table tagged LocationType.ANOTHER. The name is
 * the only key the route points share with the task; the office and warehouse rows also carry the
 * user id. currentTask observes the task row and rebuilds the full object through CurrentTaskFlow
 * on each change, while getCurrentTask builds it once with the same mapping. updateCurrentTask
 * calls deleteTask, which in turn calls getCurrentTask to learn the old name, and then writes the
 * new rows.
 */
package ru.wb.quatalio.data.database.services

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import ru.wb.quatalio.data.database.getDataBase
import ru.wb.quatalio.data.preference.BaseSettingsService
import ru.wb.quatalio.data.preference.services.SettingsService
import ru.wb.quatalio.domain.contracts.database.TaskDataBaseServiceContract
import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.LocationType
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.entities.model.WarehouseItem

/**
 * Singleton with no fields of its own; all state lives in the database and SettingsService.
 */
object TaskDataBaseService : TaskDataBaseServiceContract {
    /**
     * asFlow re-runs the task query when SQLDelight reports a change to it. mapToOneOrNull, on
     * Dispatchers.IO, turns each result into the row or null, and CurrentTaskFlow then loads the
     * related rows for every emission.
     */
    override fun currentTask(userId: Long): Flow<CurrentTask?> = CurrentTaskFlow(
        getDataBase().currentTaskTableQueries
            .getCurrentTask(userId)
            .asFlow()
            .mapToOneOrNull(Dispatchers.IO),
        userId
    )

    /**
     * Runs the queries directly on the calling coroutine's thread. Returns null when the user has
     * no task row, and then no other table is read.
     */
    override suspend fun getCurrentTask(userId: Long): CurrentTask? {
        val currentTaskTable = getDataBase().currentTaskTableQueries
            .getCurrentTask(userId)
            .executeAsOneOrNull()
        return currentTaskTable?.let {
            // Null when the task has no warehouse row, for example when updateCurrentTask was
            // given a task without a warehouse.
            val warehouseTable = getDataBase().warehouseTableQueries
                .get(userId, currentTaskTable.name)
                .executeAsOneOrNull()
            val officesTable = getDataBase().officesTableQueries
                .get(userId, currentTaskTable.name)
                .executeAsList()
            // Points are matched by the ANOTHER type and the task name, not by user.
            val geometry = getDataBase().locationQueries
                .getLocationByTypeAndId(LocationType.ANOTHER, currentTaskTable.name)
                .executeAsList()
                .map {
                    WBLocation(
                        latitude = it.latitude,
                        longitude = it.longitude,
                    )
                }
            // Builds the object with the same field conversions as CurrentTaskFlowCollector, so a
            // change to one mapping has to be made in the other as well.
            CurrentTask(
                name = currentTaskTable.name,
                type = currentTaskTable.taskType,
                status = currentTaskTable.status,
                offices = officesTable.map {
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
                geometry = geometry,
                plateNumber = currentTaskTable.plateNumber,
                shipmentId = currentTaskTable.shipmentId,
            )
        }
    }

    // Replaces the stored task of the user with the given one.
    override suspend fun updateCurrentTask(task: CurrentTask, userId: Long) {
        // deleteTask commits its own transaction before the writes below begin, so observers of
        // currentTask can receive null between the two.
        deleteTask(userId)
        // All rows written below commit together or not at all.
        getDataBase().transaction {
            getDataBase().currentTaskTableQueries.updateAll(
                userId = userId,
                name = task.name,
                taskType = task.type,
                shipmentId = task.shipmentId,
                timeTravel = task.timeTravel,
                totalDistance = task.totalDistance.toLong(),
                totalReward = task.totalReward,
                status = task.status,
                plateNumber = task.plateNumber,
            )
            // Writes one office row per office, keyed by user and task name, which is how both
            // read paths find them again.
            task.offices.forEach {
                getDataBase().officesTableQueries
                    .update(
                        userId = userId,
                        taskName = task.name,
                        officeId = it.officeId,
                        latitude = it.latitude,
                        longitude = it.longitude,
                        address = it.address,
                        boxesCount = it.boxesCount?.toLong(),
                        gate = it.gate,
                        reward = it.reward.doubleValue(),
                        reservedBoxes = it.reservedBoxes.toLong(),
                        priceBox = it.priceBox?.toLong(),
                        distanceFactorNear = it.distanceFactorNear,
                        distanceFactorMedium = it.distanceFactorMedium,
                        distanceFactorFar = it.distanceFactorFar,
                        routeId = it.routeId,
                        openTime = it.openTime,
                        closeTime = it.closeTime,
                        gateId = it.gateId?.toLong(),
                    )
            }
            // Missing box and office counts are stored as 0. With no warehouse nothing is written
            // here, and the read paths return a null warehouse.
            task.warehouse?.let {
                getDataBase().warehouseTableQueries.upsert(
                    userId = userId,
                    id = it.id,
                    taskName = task.name,
                    address = it.address,
                    latitude = it.coordinates.latitude,
                    longitude = it.coordinates.longitude,
                    availableBoxes = it.boxesCount?.toLong() ?: 0,
                    availableOffices = it.officesCount?.toLong() ?: 0,
                )
            }
            // Clears every ANOTHER point of any task or user before inserting the new route, so
            // only one such route is kept at a time.
            getDataBase().locationQueries.delete(LocationType.ANOTHER)
            task.geometry.forEach {
                // Each point is tagged with the task name, the key that both read paths use to
                // load it back.
                getDataBase().locationQueries.insert(
                    task.name,
                    it.latitude,
                    it.longitude,
                    LocationType.ANOTHER
                )
            }
        }
    }

    /**
     * Loads the current task first to learn its name, because the office and warehouse rows are
     * keyed by it.
     */
    override suspend fun deleteTask(userId: Long) {
        val currentTask = getCurrentTask(userId)
        getDataBase().transaction {
            getDataBase().officesTableQueries.delete(userId, currentTask?.name)
            // Warehouse rows are deleted only when a stored task exists to supply the name.
            currentTask?.name?.let { getDataBase().warehouseTableQueries.deleteAll(userId, it) }
            // Removes all ANOTHER points, not only those of this task.
            getDataBase().locationQueries.delete(LocationType.ANOTHER)
            // Deleting the task row is what makes observers of currentTask receive null.
            getDataBase().currentTaskTableQueries.deleteCurrentTask(userId)
        }
    }

    /**
     * Returns whatever SettingsService holds under IS_TSD_CHECK_QR; this flag is kept in settings,
     * not in the database.
     */
    override fun isTSDCheckQR(): Boolean? =
        SettingsService.getBool(BaseSettingsService.Keys.IS_TSD_CHECK_QR)

    /**
     * A null value is forwarded to putBool unchanged.
     */
    override fun setTSDCheckQR(value: Boolean?) =
        SettingsService.putBool(BaseSettingsService.Keys.IS_TSD_CHECK_QR, value)
}
