/*
 * Stores per-user timer state in the shared SQLDelight `dataBase` handle, in the timer table,
 * keyed by userId: a current value, a started flag and a local end time. `create` inserts a user's
 * row, and the other methods update or read that row by userId. Reads and writes mostly run on
 * Dispatchers.IO. A user without a row reads as 0 or false rather than failing.
 */
package ru.wb.quatalio.data.database.services

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.database.dataBase
import ru.wb.quatalio.domain.contracts.database.TimeDataBaseServiceContract

object TimeDatabaseService : TimeDataBaseServiceContract {
    override fun getCurrentTimerValueFlow(userId: Long): Flow<Long> {
        // asFlow re-emits whenever the queried table changes, and a missing row is mapped to 0L so
        // collectors always receive a Long.
        return dataBase.timerTableQueries.get(userId).asFlow().mapToOneOrNull(Dispatchers.IO)
            .map { it?.currentValue ?: 0L }
    }

    override suspend fun setNewTimerValue(value: Long, userId: Long) {
        withContext(Dispatchers.IO) {
            dataBase.timerTableQueries.setCurrentValue(value, userId)
        }
    }

    override suspend fun stop(userId: Long) {
        withContext(Dispatchers.IO) {
            dataBase.timerTableQueries.started(false, userId)
        }
    }

    override suspend fun start(userId: Long) {
        dataBase.timerTableQueries.started(true, userId)
    }

    override suspend fun isStarted(userId: Long): Boolean {
        return withContext(Dispatchers.IO) {
            // executeAsOneOrNull throws if more than one row matches userId, while no row at all
            // is reported as not started.
            dataBase.timerTableQueries.get(userId).executeAsOneOrNull()?.started ?: false
        }
    }

    override suspend fun setTimeWhenEnd(time: Long, userId: Long) {
        withContext(Dispatchers.IO) {
            dataBase.timerTableQueries.setLocalTimeEnd(time, userId)
        }
    }

    override suspend fun getTimeWhenEnd(userId: Long): Long = withContext(Dispatchers.IO) {
        // Returns 0L when the user has no row.
        dataBase.timerTableQueries.get(userId).executeAsOneOrNull()?.localTimeWhenTimerWillBeEnd
            ?: 0L
    }

    override suspend fun getCurrentValue(userId: Long): Long = withContext(Dispatchers.IO) {
        dataBase.timerTableQueries.get(userId).executeAsOneOrNull()?.currentValue ?: 0L
    }

    override suspend fun create(userId: Long) {
        withContext(Dispatchers.IO) {
            dataBase.timerTableQueries.create(userId)
        }
    }
}
