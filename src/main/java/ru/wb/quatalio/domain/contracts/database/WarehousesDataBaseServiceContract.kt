/*
 * Local storage contract for warehouse lists scoped by user and task type: insertWarehouses writes
 * them, and readers get them either as a Flow or as a one-shot suspend call.
 */
package ru.wb.quatalio.domain.contracts.database

import kotlinx.coroutines.flow.Flow
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WarehouseItem

interface WarehousesDataBaseServiceContract {

    fun getWarehousesFlow(userId: Long): Flow<List<WarehouseItem>>

    fun getWarehousesFlow(userId: Long, taskType: TaskType): Flow<List<WarehouseItem>>

    suspend fun insertWarehouses(
        userId: Long,
        taskType: TaskType,
        warehouses: List<WarehouseItem>,
    )

    /**
     * The result is nullable, so callers must treat null as a separate case from an empty list.
     */
    suspend fun getWarehouses(userId: Long, taskType: TaskType): List<WarehouseItem>?

    suspend fun getWarehouse(userId: Long, warehouseId: Long, taskType: TaskType): WarehouseItem?
}
