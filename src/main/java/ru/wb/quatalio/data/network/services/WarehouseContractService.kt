/*
 * Sends a gate check-in for the given gate and office to WarehouseApi's gateCheckIn endpoint on
 * Dispatchers.IO, so the caller's thread is not used for the request, and returns a ServerResponse
 * with no payload.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.WarehouseApi
import ru.wb.quatalio.data.network.entities.WarehouseGateCheckInRequest
import ru.wb.quatalio.domain.contracts.network.WarehouseContract
import ru.wb.quatalio.domain.entities.ServerResponse

internal object WarehouseContractService : WarehouseContract {
    override suspend fun gateCheckIn(gate: String, officeId: Long): ServerResponse<Unit> =
        withContext(Dispatchers.IO) {
            // The empty mapper lambda returns Unit for any input, matching the
            // ServerResponse<Unit> return type.
            WarehouseApi.wbRequest<WarehouseGateCheckInRequest, Unit, Unit, Unit>(
                WarehouseApi.gateCheckIn,
                WarehouseGateCheckInRequest(
                    gate,
                    officeId
                ),
                mapper = {},
            )
        }
}
