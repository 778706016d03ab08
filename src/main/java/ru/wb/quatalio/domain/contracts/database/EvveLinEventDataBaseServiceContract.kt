/*
 * Inserts QLockEvent entries per user, returns them as a list and deletes them by user.
 */
package ru.wb.quatalio.domain.contracts.database

import ru.wb.quatalio.domain.entities.model.QLockEvent

interface EvveLinEventDataBaseServiceContract {
    suspend fun insert(userId: Long, event: QLockEvent)
    suspend fun get(userId: Long): List<QLockEvent>
    suspend fun delete(userId: Long)
}
