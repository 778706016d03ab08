/*
 * Maps per-user event rows from the generated query object to QLockEvent values and back, running
 * each query on the IO dispatcher so callers can suspend from any context. Reads turn the stored
 * officeId and event text into officeId and message, inserts store them the other way round, and
 * delete passes only the userId to its query.
 */
package ru.wb.quatalio.data.database.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.database.dataBase
import ru.wb.quatalio.domain.contracts.database.EvveLinEventDataBaseServiceContract
import ru.wb.quatalio.domain.entities.model.QLockEvent

object EvveLinEventDataBaseService : EvveLinEventDataBaseServiceContract {

    override suspend fun get(userId: Long): List<QLockEvent> = withContext(Dispatchers.IO) {
        dataBase.evveLinEventTableQueries.get(userId = userId)
            .executeAsList()
            .map {
                // Only two columns are carried over: officeId, and the event column, which becomes
                // message.
                QLockEvent(
                    officeId = it.officeId,
                    message = it.event
                )
            }
    }

    override suspend fun insert(userId: Long, event: QLockEvent) {
        withContext(Dispatchers.IO) {
            dataBase.evveLinEventTableQueries.insert(
                userId = userId,
                officeId = event.officeId,
                event = event.message,
            )
        }
    }

    override suspend fun delete(userId: Long) {
        withContext(Dispatchers.IO) {
            dataBase.evveLinEventTableQueries.delete(userId = userId)
        }
    }
}
