/*
 * Saves an EvveLinAccess per user and office id but reads back EvveLin values: singly by office,
 * as a list, or as a Flow, and list elements may be null. The Flow getter is itself suspend, so
 * obtaining the Flow already needs a coroutine.
 */
package ru.wb.quatalio.domain.contracts.database

import kotlinx.coroutines.flow.Flow

import ru.wb.quatalio.domain.entities.model.EvveLin
import ru.wb.quatalio.domain.entities.model.EvveLinAccess

interface EvveLinDatabaseServiceContract {
    suspend fun saveEvveLinAccess(userId: Long, access: EvveLinAccess, officeId: Long)
    suspend fun getEvveLinAccessById(userId: Long, officeId: Long): EvveLin?
    suspend fun getListEvveLinAccess(userId: Long): List<EvveLin?>
    suspend fun getFlowEvveLinAccess(userId: Long): Flow<List<EvveLin?>>
    suspend fun deleteAll(userId: Long)
}
