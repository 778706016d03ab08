/*
 * Keeps three separate office lists per user and warehouse: return offices as FullOffice, and
 * regular and warehouse offices as SmallOffice. Each group has the same shape: a suspend insert of
 * a list, a Flow of that list, and a suspend lookup of one office by id whose result may be null.
 * Unlike OfficeByWarehouseDatabaseContract, warehouse and office ids here are Int rather than
 * Long, so callers holding Long ids must convert them.
 */
package ru.wb.quatalio.domain.contracts.database

import kotlinx.coroutines.flow.Flow

import ru.wb.quatalio.domain.entities.model.Office

interface OfficeDataBaseServiceContract {

    // ReturnOffice
    suspend fun insertReturnOffices(userID: Long, warehouseId: Int, offices: List<Office.FullOffice>)
    fun getReturnOffices(userID: Long, warehouseId: Int): Flow<List<Office.FullOffice>>
    suspend fun getReturnOffice(userID: Long, warehouseId: Int, officeId: Int): Office.FullOffice?

    // RegularOffice
    suspend fun insertRegularOffices(userID: Long, warehouseId: Int, offices: List<Office.SmallOffice>)
    fun getRegularOffices(userID: Long, warehouseId: Int): Flow<List<Office.SmallOffice>>
    suspend fun getRegularOffice(userID: Long, warehouseId: Int, officeId: Int): Office.SmallOffice?

    // WarehouseOffice
    suspend fun insertWarehouseOffices(userID: Long, warehouseId: Int, offices: List<Office.SmallOffice>)
    fun getWarehouseOffices(userID: Long, warehouseId: Int): Flow<List<Office.SmallOffice>>
    suspend fun getWarehouseOffice(userID: Long, warehouseId: Int, officeId: Int): Office.SmallOffice?
}
