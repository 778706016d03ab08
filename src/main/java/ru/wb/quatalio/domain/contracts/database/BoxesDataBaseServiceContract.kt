/*
 * Persists BoxModel lists keyed by user id and BoxType, optionally filtered by source or
 * destination office id. Each query comes both as a one-shot suspend list and as a Flow for
 * observing changes. Writes either add one box or update a list for a given user and type.
 * deleteBox takes only a box id. cleanAll takes an array of BoxTypes, so several types can be
 * cleared in one call.
 */
package ru.wb.quatalio.domain.contracts.database

import kotlinx.coroutines.flow.Flow

import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxType

interface BoxesDataBaseServiceContract {

    suspend fun getBoxesList(userId: Long, boxType: BoxType): List<BoxModel>

    suspend fun getBoxesListBySrcOfficeId(
        userId: Long,
        boxType: BoxType,
        officeId: Long
    ): List<BoxModel>

    suspend fun getBoxesListByDstOfficeId(
        userId: Long,
        boxType: BoxType,
        officeId: Long
    ): List<BoxModel>

    fun getBoxesFlow(userId: Long, boxType: BoxType): Flow<List<BoxModel>>

    fun getBoxesFlowBySrcOfficeId(
        userId: Long,
        boxType: BoxType,
        officeId: Long
    ): Flow<List<BoxModel>>

    fun getBoxesFlowByDstOfficeId(
        userId: Long,
        boxType: BoxType,
        officeId: Long
    ): Flow<List<BoxModel>>

    suspend fun deleteBox(id: Long)

    suspend fun addBox(box: BoxModel, userId: Long, boxType: BoxType)

    suspend fun updateBoxes(boxes: List<BoxModel>, userId: Long, boxType: BoxType)

    suspend fun cleanAll(userId: Long, boxType: Array<BoxType>)
}
