package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.WayBillsApi
import ru.wb.quatalio.data.network.entities.CheckInAndReserveRequest
import ru.wb.quatalio.data.network.entities.reserveGateResponseToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ReserveGateModel
import ru.wb.quatalio.data.network.entities.ReserveGateResponse

/**
 * Stateless wrapper over WayBillsApi; holds no fields, so one instance can serve every caller.
 */
class WayBillsService {

    // Sends the gate reservation request and maps a successful reply to the domain model.
    suspend fun reserveGate(
        officeId: Int,
        prileRiaId: Long
    ): ServerResponse<ReserveGateModel> = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO so the blocking network call never occupies the caller's thread.
        val api = WayBillsApi
        val request = api.reserveGateRequest
        val params = CheckInAndReserveRequest(officeId, prileRiaId)
        // The request, its parameters and the reply mapper are passed together, so the response is
        // converted by reserveGateResponseToModel.
        api.wbRequest<CheckInAndReserveRequest, ReserveGateResponse, ReserveGateModel, Unit>(request, params, mapper = reserveGateResponseToModel)
    }
}
