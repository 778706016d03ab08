/*
 * Per-user timer storage: create, start and stop it, set and read its value, and set or read an
 * end time. getCurrentTimerValueFlow lets callers observe the value as it changes.
 */
package ru.wb.quatalio.domain.contracts.database

import kotlinx.coroutines.flow.Flow

interface TimeDataBaseServiceContract {
    suspend fun setNewTimerValue(value: Long, userId: Long)
    suspend fun getCurrentValue(userId: Long): Long
    suspend fun isStarted(userId: Long): Boolean
    suspend fun start(userId: Long)
    suspend fun stop(userId: Long)
    suspend fun create(userId: Long)
    suspend fun setTimeWhenEnd(time: Long, userId: Long)
    suspend fun getTimeWhenEnd(userId: Long): Long
    fun getCurrentTimerValueFlow(userId: Long): Flow<Long>
}
