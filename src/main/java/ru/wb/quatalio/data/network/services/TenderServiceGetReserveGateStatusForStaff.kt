/*
 * Asks TenderApi for the staff reserve-gate status of the given prileRiaId on the IO dispatcher,
 * and returns the wbRequest result as a ServerResponse of ReserveGateModel.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.entities.reserveGateForStaffResponseToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ReserveGateModel
import ru.wb.quatalio.data.network.entities.ReserveGateForStaffResponse

internal suspend fun getReserveGateStatusForStaff(
    prileRiaId: Long
): ServerResponse<ReserveGateModel> = withContext(Dispatchers.IO) {
    // The first type argument is Unit, and reserveGateForStaffResponseToModel turns the
    // ReserveGateForStaffResponse into the ReserveGateModel.
    TenderApi.wbRequest<Unit, ReserveGateForStaffResponse, ReserveGateModel, Unit>(
        TenderApi.reserveGateStatusForStaff(prileRiaId),
        mapper = reserveGateForStaffResponseToModel,
    )
}
