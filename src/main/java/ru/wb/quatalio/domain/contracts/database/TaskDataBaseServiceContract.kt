/*
 * Persists the CurrentTask per user, readable once or as a Flow. It also holds a nullable TSD QR
 * check flag, which is synchronous and not keyed by user.
 */
package ru.wb.quatalio.domain.contracts.database

import kotlinx.coroutines.flow.Flow

import ru.wb.quatalio.domain.entities.CurrentTask

interface TaskDataBaseServiceContract {
    suspend fun getCurrentTask(userId: Long): CurrentTask?
    fun currentTask(userId: Long): Flow<CurrentTask?>
    suspend fun updateCurrentTask(currentTask: CurrentTask, userId: Long)
    suspend fun deleteTask(userId: Long)
    fun isTSDCheckQR(): Boolean?
    fun setTSDCheckQR(value: Boolean?)
}
