/*
 * Object implementing the office database contract for return, regular and warehouse offices, each
 * scoped by user id and warehouse id. Every list getter returns a flow that completes without
 * emitting, every insert returns without storing, and every single-office lookup returns null.
 */
package ru.wb.quatalio.data.database.services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.wb.quatalio.domain.contracts.database.OfficeDataBaseServiceContract
import ru.wb.quatalio.domain.entities.model.Office

object OfficeDataBaseService : OfficeDataBaseServiceContract {
  override fun getReturnOffices(userId: Long, warehouseId: Int): Flow<List<Office.FullOffice>> {
    // The flow builder with an empty body is cold and empty, so a collector finishes at once
    // without receiving any list.
    return flow { }
  }

  override suspend fun insertReturnOffices(userId: Long, warehouseId: Int, offices: List<Office.FullOffice>) {
  }

  override fun getRegularOffices(userId: Long, warehouseId: Int): Flow<List<Office.SmallOffice>> {
    return flow { }
  }

  override suspend fun insertRegularOffices(userId: Long, warehouseId: Int, offices: List<Office.SmallOffice>) {
  }

  override fun getWarehouseOffices(userId: Long, warehouseId: Int): Flow<List<Office.SmallOffice>> {
    return flow { }
  }

  override suspend fun insertWarehouseOffices(userId: Long, warehouseId: Int, offices: List<Office.SmallOffice>) {
  }

  /**
   * Callers must handle null, which is the result here for every officeId.
   */
  override suspend fun getRegularOffice(userId: Long, warehouseId: Int, officeId: Int): Office.SmallOffice? {
    return null
  }

  override suspend fun getReturnOffice(userId: Long, warehouseId: Int, officeId: Int): Office.FullOffice? {
    return null
  }

  override suspend fun getWarehouseOffice(userId: Long, warehouseId: Int, officeId: Int): Office.SmallOffice? {
    return null
  }
}
