/*
 * Per-user DeliveryInfo storage with read, write, Flow, id lookup and delete.
 * interWarehouseUnloadingSelectedOfficeId is a mutable nullable property that is not keyed by
 * user.
 */
package ru.wb.quatalio.domain.contracts.database

import kotlinx.coroutines.flow.Flow

import ru.wb.quatalio.domain.entities.model.DeliveryInfo

interface DeliveryDataBaseServiceContract {
    suspend fun update(userId: Long, info: DeliveryInfo)

    suspend fun get(userId: Long): DeliveryInfo?

    var interWarehouseUnloadingSelectedOfficeId: Long?

    suspend fun getId(userId: Long): Long?

    fun getFlow(userId: Long): Flow<DeliveryInfo?>

    suspend fun deleteAll(userId: Long)
}
