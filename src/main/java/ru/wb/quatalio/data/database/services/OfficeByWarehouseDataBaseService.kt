/*
 * Object bound to the office-by-warehouse contract for small offices keyed by warehouse id and
 * user id. Its insertOffice returns at once without touching storage.
 */
package ru.wb.quatalio.data.database.services

import kotlinx.coroutines.flow.Flow
import ru.wb.quatalio.domain.contracts.database.OfficeByWarehouseDatabaseContract
import ru.wb.quatalio.domain.entities.model.Office

object OfficeByWarehouseDataBaseService : OfficeByWarehouseDatabaseContract {
  /**
   * Takes the office list and both ids but writes nothing, so later reads get no data from this
   * call.
   */
  override suspend fun insertOffice(offices: List<Office.SmallOffice>, warehouseId: Long, userId: Long) {
  }

  override suspend fun getOfficesByWarehouse(warehouseId: Long, userId: Long): List<Office.SmallOffice>? {
    TODO("Not yet implemented")
  }

  override suspend fun getOfficesByWarehouseFlow(warehouseId: Long, userId: Long): Flow<List<Office.SmallOffice>> {
    TODO("Not yet implemented")
  }

  override suspend fun deleteAll(userId: Long) {
    TODO("Not yet implemented")
  }
}
