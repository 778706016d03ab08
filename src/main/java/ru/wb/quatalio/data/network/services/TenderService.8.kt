/*
 * Closes a shipment through the tender API on the IO dispatcher and returns the server response
 * without a data payload.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.domain.entities.ServerResponse


    suspend fun shipmentClose(): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // The empty mapper produces Unit, matching the declared result type.
        TenderApi.wbRequest<Unit, Unit, Unit, Unit>(TenderApi.shipmentClose, mapper = {})
    }
