/*
 * Stores and reads box records for one user in the local SQLDelight database, converting between
 * the cached Box row and the domain BoxModel. Writes and one-shot reads run inside
 * withContext(Dispatchers.IO), so callers may invoke them from any coroutine. The Flow variants
 * instead return query-backed streams that run the query again whenever the observed table changes
 * and emit a freshly mapped list. Every read passes through the private map function, so its
 * defaults for missing columns apply equally to lists and flows. All calls share the single
 * dataBase instance.
 */
package ru.wb.quatalio.data.database.services

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.wb.quatalio.cache.Box
import ru.wb.quatalio.data.database.dataBase
import ru.wb.quatalio.domain.contracts.database.BoxesDataBaseServiceContract
import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.toType
import ru.wb.quatalio.domain.entities.model.toTypeInt

object BoxesDataBaseService : BoxesDataBaseServiceContract {

    /**
     * Inserts the box under the given user and type; itemType is turned into its integer code and
     * widened to Long, and a null itemType is stored as null.
     */
    override suspend fun addBox(box: BoxModel, userId: Long, boxType: BoxType) =
        withContext(Dispatchers.IO) {
            dataBase.boxQueries.addBox(
                id = box.transferBoxId,
                status = box.status,
                dstOfficeId = box.dstOfficeId,
                srcOfficeId = box.srcOfficeId,
                userId = userId,
                type = boxType,
                scanDate = box.scannedDate,
                itemType = box.itemType?.toTypeInt()?.toLong()
            )
        }

    override suspend fun updateBoxes(boxes: List<BoxModel>, userId: Long, boxType: BoxType) =
        withContext(Dispatchers.IO) {
            // Issues one updateBox per model, matching rows by transferBoxId and userId, so an
            // empty list runs no query; status, both offices and scan date are overwritten, while
            // type and itemType are not passed.
            boxes.forEach {
                dataBase.boxQueries.updateBox(
                    dstOfficeId = it.dstOfficeId,
                    srcOfficeId = it.srcOfficeId,
                    status = it.status,
                    scanDate = it.scannedDate,
                    transferId = it.transferBoxId,
                    userId = userId
                )
            }
        }

    override fun getBoxesFlow(userId: Long, boxType: BoxType): Flow<List<BoxModel>> {
        // asFlow emits again each time the table behind this query is notified of a change;
        // mapToList executes the query on Dispatchers.IO before each list is mapped to models.
        return dataBase.boxQueries.getBoxes(userId, boxType)
            .asFlow()
            .mapToList(Dispatchers.IO)
            .map { boxes -> boxes.map { map(it) } }
    }

    override suspend fun getBoxesList(userId: Long, boxType: BoxType): List<BoxModel> =
        withContext(Dispatchers.IO) {
            // Same query as getBoxesFlow, read once as a snapshot with no later updates.
            dataBase.boxQueries.getBoxes(userId, boxType)
                .executeAsList()
                .map { map(it) }
        }

    override suspend fun getBoxesListByDstOfficeId(
        userId: Long,
        boxType: BoxType,
        officeId: Long
    ): List<BoxModel> =
        withContext(Dispatchers.IO) {
            // Narrows the user's boxes of this type to one destination office; the Flow variant
            // below uses the same query.
            dataBase.boxQueries.getBoxesByDstOfficeId(
                userId = userId,
                type = boxType,
                dstOfficeId = officeId
            ).executeAsList()
                .map { map(it) }

        }

    override fun getBoxesFlowByDstOfficeId(
        userId: Long,
        boxType: BoxType,
        officeId: Long
    ): Flow<List<BoxModel>> {
        return dataBase.boxQueries.getBoxesByDstOfficeId(
            userId = userId,
            type = boxType,
            dstOfficeId = officeId
        )
            .asFlow()
            .mapToList(Dispatchers.IO)
            .map { boxes -> boxes.map { map(it) } }
    }

    override suspend fun getBoxesListBySrcOfficeId(
        userId: Long,
        boxType: BoxType,
        officeId: Long
    ): List<BoxModel> =
        withContext(Dispatchers.IO) {
            dataBase.boxQueries.getBoxesBySrcOfficeId(
                userId = userId,
                type = boxType,
                srcOfficeId = officeId
            ).executeAsList()
                .map { map(it) }

        }

    override fun getBoxesFlowBySrcOfficeId(
        userId: Long,
        boxType: BoxType,
        officeId: Long
    ): Flow<List<BoxModel>> {
        return dataBase.boxQueries.getBoxesBySrcOfficeId(
            userId = userId,
            type = boxType,
            srcOfficeId = officeId
        )
            .asFlow()
            .mapToList(Dispatchers.IO)
            .map { boxes -> boxes.map { map(it) } }
    }

    override suspend fun deleteBox(id: Long) =
        withContext(Dispatchers.IO) {
            // Deletes by id alone, with no user or type filter.
            dataBase.boxQueries.deleteBox(id)
        }

    override suspend fun cleanAll(userId: Long, boxType: Array<BoxType>) =
        withContext(Dispatchers.IO) {
            // Runs deleteAll once per listed type, so an empty array removes nothing.
            boxType.forEach { type ->
                dataBase.boxQueries.deleteAll(userId, type)
            }

        }

    /**
     * Fills nullable columns with defaults: a missing srcOfficeId becomes 0 and a missing scanDate
     * an empty string, while itemType goes from Long to Int to BoxType and stays null when absent.
     */
    private fun map(box: Box): BoxModel =
        BoxModel(
            transferBoxId = box.id,
            status = box.status,
            dstOfficeId = box.dstOfficeId,
            srcOfficeId = box.srcOfficeId ?: 0L,
            scannedDate = box.scanDate ?: "",
            itemType = box.itemType?.toInt()?.toType()
        )
}
