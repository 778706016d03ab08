/*
 * Stores and reads each user's delivery record and its offices in two SQLDelight tables: delivery
 * rows are keyed by user id and office rows by delivery id. Reads combine a delivery row with its
 * office rows into a DeliveryInfo, either once or as a Flow that re-emits whenever the delivery
 * query reports a change. Writes go through update, which saves the delivery row and then inserts
 * each office under the delivery's id. deleteAll removes offices before the delivery row. The
 * selected inter-warehouse office id is kept in settings rather than the database.
 */
package ru.wb.quatalio.data.database.services

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.Services
import ru.wb.quatalio.data.database.getDataBase
import ru.wb.quatalio.data.preference.BaseSettingsService
import ru.wb.quatalio.data.preference.services.SettingsService
import ru.wb.quatalio.domain.contracts.database.DeliveryDataBaseServiceContract
import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.entities.model.DeliveryOffice

object DeliveryDataBaseService : DeliveryDataBaseServiceContract {
    /**
     * Live counterpart of get. mapToOneOrNull emits null when the user has no delivery row, and
     * the map step then passes that null on without querying offices.
     */
    override fun getFlow(userId: Long): Flow<DeliveryInfo?> = getDataBase().deliveryInfoTableQueries
        .getAll(userId)
        .asFlow()
        .mapToOneOrNull(Dispatchers.IO)
        .map { deliveryInfoTable ->
            deliveryInfoTable ?: return@map null
            // Offices are read fresh on every emission, so each DeliveryInfo reflects the office
            // rows present at the moment the delivery query fired.
            val offices = getDataBase().deliveryOfficesTableQueries
                .getAll(deliveryId = deliveryInfoTable.id)
                .executeAsList()
            // Boxes are not read from these tables, so every office comes back with an empty box
            // list.
            DeliveryInfo(
                id = deliveryInfoTable.id,
                offices = offices.map { officeInfoTable ->
                    DeliveryOffice(
                        officeId = officeInfoTable.officeId,
                        latitude = officeInfoTable.latitude,
                        longitude = officeInfoTable.longitude,
                        address = officeInfoTable.address,
                        gate = officeInfoTable.gate,
                        ttnId = officeInfoTable.ttnId,
                        closeTime = officeInfoTable.closeTime,
                        boxes = emptyList(),
                        isWarehouse = officeInfoTable.isWarehouse
                    )
                },
                taskType = deliveryInfoTable.taskType,
                isAvia = deliveryInfoTable.isAvia
            )
        }

    /**
     * One-shot read on the IO dispatcher that builds the same DeliveryInfo as getFlow.
     */
    override suspend fun get(userId: Long): DeliveryInfo? = withContext(Dispatchers.IO) {
        // executeAsOneOrNull expects at most one delivery row per user and returns null when there
        // is none, which ends the block early.
        val deliveryInfoTable = getDataBase().deliveryInfoTableQueries.getAll(userId).executeAsOneOrNull() ?: return@withContext null
        val offices = getDataBase().deliveryOfficesTableQueries
            .getAll(deliveryId = deliveryInfoTable.id)
            .executeAsList()
        DeliveryInfo(
            id = deliveryInfoTable.id,
            offices = offices.map { officeInfoTable ->
                DeliveryOffice(
                    officeId = officeInfoTable.officeId,
                    latitude = officeInfoTable.latitude,
                    longitude = officeInfoTable.longitude,
                    address = officeInfoTable.address,
                    gate = officeInfoTable.gate,
                    ttnId = officeInfoTable.ttnId,
                    closeTime = officeInfoTable.closeTime,
                    boxes = emptyList(),
                    isWarehouse = officeInfoTable.isWarehouse
                )
            },
            taskType = deliveryInfoTable.taskType,
            isAvia = deliveryInfoTable.isAvia
        )
    }

    /**
     * Reads only the delivery id, which lets deleteAll find the matching office rows.
     */
    override suspend fun getId(userId: Long): Long? = withContext(Dispatchers.IO) {
        getDataBase().deliveryInfoTableQueries.getId(userId).executeAsOneOrNull()
    }

    override suspend fun update(userId: Long, info: DeliveryInfo) = withContext(Dispatchers.IO) {
        // Logs the delivery id through the file manager before anything is written.
        Services.fileManager.saveMassageLog("save id ${info.id}")
        // Writes the delivery row's id, task type and aviation flag for this user.
        getDataBase().deliveryInfoTableQueries.updateAll(
            userId = userId,
            id = info.id,
            taskType = info.taskType,
            isAvia = info.isAvia
        )
        // Each office is inserted under info.id, and closeTime is stored in its string form.
        info.offices.forEach { office ->
            getDataBase().deliveryOfficesTableQueries.insertAll(
                deliveryId = info.id,
                officeId = office.officeId,
                latitude = office.latitude,
                longitude = office.longitude,
                address = office.address,
                gate = office.gate,
                ttnId = office.ttnId,
                closeTime = office.closeTime.toString(),
                isWarehouse = office.isWarehouse
            )
        }
    }

    /**
     * Office rows must be removed first, because their delivery id comes from the delivery row
     * that is deleted afterwards.
     */
    override suspend fun deleteAll(userId: Long): Unit = withContext(Dispatchers.IO) {
        // When the user has no delivery row, getId returns null and the office deletion is
        // skipped.
        getId(userId)?.let {
            getDataBase().deliveryOfficesTableQueries.deleteAll(it)
        }
        getDataBase().deliveryInfoTableQueries.deleteAll(userId)
    }

    /**
     * Kept in SettingsService, so deleteAll does not clear it.
     */
    override var interWarehouseUnloadingSelectedOfficeId: Long?
        get() = SettingsService.getLong(BaseSettingsService.Keys.INTERWAREHOUSE_UNLOADING_SELECTED_OFFICE_ID)
        set(value) = SettingsService.putLong(BaseSettingsService.Keys.INTERWAREHOUSE_UNLOADING_SELECTED_OFFICE_ID, value)

}
