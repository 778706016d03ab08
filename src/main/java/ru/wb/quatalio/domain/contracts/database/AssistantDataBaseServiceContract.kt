/*
 * Declares per-user storage for a LorvoTorModel, with a nullable one-shot read, save, an
 * observable Flow and delete.
 */
package ru.wb.quatalio.domain.contracts.database

import kotlinx.coroutines.flow.Flow

import ru.wb.quatalio.domain.entities.model.LorvoTorModel

interface AssistantDataBaseServiceContract {
    suspend fun getAssistant(userId: Long): LorvoTorModel?

    suspend fun save(userId: Long, model: LorvoTorModel)

    fun getAssistantFlow(userId: Long): Flow<LorvoTorModel>

    suspend fun delete(userId: Long)
}
