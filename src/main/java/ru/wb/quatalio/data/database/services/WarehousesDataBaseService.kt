/*
 * Reads and writes a user's warehouse rows through the shared `dataBase.warehousesQueries` and
 * maps each row to a `WarehouseItem`. The one-shot reads switch to `Dispatchers.IO` and query
 * once. The flow reads emit a fresh mapped list each time SQLDelight reports a change to the
 * queried table. The write replaces the rows of one task type inside a single transaction, so flow
 * collectors see the new set after it commits.
 */
package ru.wb.quatalio.data.database.services

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.database.dataBase
import ru.wb.quatalio.domain.contracts.database.WarehousesDataBaseServiceContract
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.entities.model.WarehouseItem

internal object WarehousesDataBaseService : WarehousesDataBaseServiceContract {

    /**
     * Items built here do not get `taskType` passed in, so they carry the constructor's default
     * for it.
     */
    override suspend fun getWarehouses(userId: Long, taskType: TaskType): List<WarehouseItem> = withContext(
        Dispatchers.IO,
    ) {
        dataBase.warehousesQueries.getAllByType(userId, taskType).executeAsList().map { items ->
            WarehouseItem(
                id = items.id,
                address = items.address,
                coordinates = WBLocation(items.latitude, items.longitude),
                boxesCount = items.availableBoxes.toInt(),
                officesCount = items.availableOffices.toInt(),
            )
        }
    }

    /**
     * `asFlow` re-runs the query on every change notification, and `mapToList` executes it on IO.
     * The row-to-item mapping then runs once per emitted list.
     */
    override fun getWarehousesFlow(userId: Long, taskType: TaskType): Flow<List<WarehouseItem>> =
        dataBase.warehousesQueries.getAllByType(userId, taskType).asFlow().mapToList(Dispatchers.IO)
            .map { list ->
                list.map { items ->
                    WarehouseItem(
                        id = items.id,
                        address = items.address,
                        coordinates = WBLocation(items.latitude, items.longitude),
                        boxesCount = items.availableBoxes.toInt(),
                        officesCount = items.availableOffices.toInt(),
                    )
                }
            }

    /**
     * This reads rows of every task type for the user, and it is the only mapping that copies
     * `taskType` into the item.
     */
    override fun getWarehousesFlow(userId: Long): Flow<List<WarehouseItem>> =
        dataBase.warehousesQueries.getAll(userId).asFlow().mapToList(Dispatchers.IO).map { list ->
            list.map { items ->
                WarehouseItem(
                    id = items.id,
                    address = items.address,
                    coordinates = WBLocation(items.latitude, items.longitude),
                    boxesCount = items.availableBoxes.toInt(),
                    officesCount = items.availableOffices.toInt(),
                    taskType = items.taskType,
                )
            }
        }

    /**
     * `executeAsOneOrNull` yields null when no row matches `userId`, `taskType` and `warehouseId`,
     * and it throws if more than one row matches.
     */
    override suspend fun getWarehouse(userId: Long, warehouseId: Long, taskType: TaskType): WarehouseItem? =
        withContext(Dispatchers.IO) {
            dataBase.warehousesQueries.get(userId, taskType, warehouseId).executeAsOneOrNull()?.let { models ->
                WarehouseItem(
                    id = models.id,
                    address = models.address,
                    coordinates = WBLocation(models.latitude, models.longitude),
                    boxesCount = models.availableBoxes.toInt(),
                    officesCount = models.availableOffices.toInt(),
                )
            }
        }

    override suspend fun insertWarehouses(
        userId: Long,
        taskType: TaskType,
        warehouses: List<WarehouseItem>,
    ) {
        withContext(Dispatchers.IO) {
            val queries = dataBase.warehousesQueries
            // Because the delete and the re-inserts share one transaction, a failure at any step
            // rolls back to the previous rows.
            queries.transaction {
                // Deletes every warehouse row of this user, then stores again the rows of the other
                // task types, so a sync for one task type replaces only that type's rows.
                val otherTypes = queries.getAll(userId).executeAsList().filter { it.taskType != taskType }
                // The other types' rows must be read before this delete, since afterwards they
                // exist only in `otherTypes`.
                queries.deleteAll(userId)
                otherTypes.forEach { other ->
                    queries.upsert(
                        userId = userId,
                        id = other.id,
                        taskType = other.taskType,
                        address = other.address,
                        latitude = other.latitude,
                        longitude = other.longitude,
                        availableBoxes = other.availableBoxes,
                        availableOffices = other.availableOffices,
                    )
                }

                // Every row is stored under the `taskType` argument, not under any type held by
                // the item. A null `boxesCount` or `officesCount` is stored as `0L`, so for
                // example `boxesCount = null` becomes `availableBoxes = 0`. An empty list leaves
                // no rows for this type.
                warehouses.forEach { warehouse ->
                    queries.upsert(
                        userId = userId,
                        id = warehouse.id,
                        taskType = taskType,
                        address = warehouse.address,
                        latitude = warehouse.coordinates.latitude,
                        longitude = warehouse.coordinates.longitude,
                        availableBoxes = (warehouse.boxesCount ?: 0).toLong(),
                        availableOffices = (warehouse.officesCount ?: 0).toLong(),
                    )
                }
            }
        }
    }
}
