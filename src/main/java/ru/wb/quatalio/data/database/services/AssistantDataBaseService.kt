/*
 * Keeps one assistant record per user id and reads it back as a LorvoTorModel. The suspend calls
 * run their query on the IO dispatcher. The flow re-runs the get query whenever its results change
 * and maps each one. A missing phone number reads as an empty string on both read paths.
 */
package ru.wb.quatalio.data.database.services

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.database.dataBase
import ru.wb.quatalio.domain.contracts.database.AssistantDataBaseServiceContract
import ru.wb.quatalio.domain.entities.model.LorvoTorModel

object AssistantDataBaseService : AssistantDataBaseServiceContract {
    override suspend fun getAssistant(userId: Long): LorvoTorModel? = withContext(Dispatchers.IO) {
        dataBase.lorvoTorQueries.get(userId).executeAsOneOrNull()?.let {
            LorvoTorModel(
                id = it.assistantId.toInt(),
                employeeId = it.employeeId.toInt(),
                name = it.name,
                phoneNumber = it.phoneNumber ?: ""
            )
        }
    }

    /**
     * A null id or employeeId is saved as 0, so a later getAssistant returns 0 for it, not null.
     */
    override suspend fun save(userId: Long, model: LorvoTorModel): Unit = withContext(Dispatchers.IO) {
        dataBase.lorvoTorQueries.saveAssistant(
            userId = userId,
            assistantId = model.id?.toLong() ?: 0,
            employeeId = model.employeeId?.toLong() ?: 0,
            name = model.name,
            phoneNumber = model.phoneNumber
        )
    }

    override suspend fun delete(userId: Long): Unit = withContext(Dispatchers.IO) {
        dataBase.lorvoTorQueries.deleteAssistant(userId)
    }

    /**
     * When no row exists, the flow still emits a model with null id, employeeId and name and an
     * empty phone number, rather than skipping the emission.
     */
    override fun getAssistantFlow(userId: Long): Flow<LorvoTorModel> {
        return dataBase.lorvoTorQueries.get(userId)
            .asFlow()
            .mapToOneOrNull(Dispatchers.IO)
            .map {
                LorvoTorModel(
                    id = it?.assistantId?.toInt(),
                    employeeId = it?.employeeId?.toInt(),
                    name = it?.name,
                    phoneNumber = it?.phoneNumber ?: ""
                )
            }
    }
}
