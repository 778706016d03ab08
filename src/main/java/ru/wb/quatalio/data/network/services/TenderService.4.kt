package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.entities.WarehouseItemResponse
import ru.wb.quatalio.data.network.entities.warehouseItemToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.WarehouseItem

/**
 * A singleton with no state of its own, so every call builds a fresh request.
 */

    // Loads the warehouse list over HTTPS/JSON and maps it to domain models
    suspend fun getWarehouses(): ServerResponse<List<WarehouseItem>> = withContext(Dispatchers.IO) {
        // Running inside withContext(Dispatchers.IO) lets callers invoke this from the main
        // thread, since the request and mapping happen on the IO pool and only the result comes
        // back.
        TenderApi.wbRequest<Unit, List<WarehouseItemResponse>, List<WarehouseItem>, Unit>(
            TenderApi.warehousesRequest,
            mapper = warehouseItemToModel
        )
    }
