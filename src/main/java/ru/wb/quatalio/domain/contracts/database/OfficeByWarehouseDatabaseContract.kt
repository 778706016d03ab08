/*
 * Stores SmallOffice lists per warehouse id and user, readable as a Flow or as a one-shot list
 * that may be null. deleteAll clears by user only, and the Flow getter is declared suspend.
 */
package ru.wb.quatalio.domain.contracts.database

import kotlinx.coroutines.flow.Flow

import ru.wb.quatalio.domain.entities.model.Office

interface OfficeByWarehouseDatabaseContract {

    suspend fun insertOffice(offices: List<Office.SmallOffice>, warehouseId: Long, userID: Long)

    suspend fun getOfficesByWarehouseFlow(warehouseId: Long, userID: Long): Flow<List<Office.SmallOffice>>

    suspend fun getOfficesByWarehouse(warehouseId: Long, userID: Long): List<Office.SmallOffice>?

    suspend fun deleteAll(userID: Long)
}
