/*
 * Sends a staff gate reservation request for one id and returns the reply as a ServerResponse of
 * ReserveGateModel. TenderApi builds the request, and the wbRequest helper sends it and maps the
 * reply, all on the IO dispatcher.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.entities.reserveGateForStaffResponseToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ReserveGateModel
import ru.wb.quatalio.data.network.entities.ReserveGateForStaffResponse


    /**
     * Suspends the caller until wbRequest's result is ready. prileRiaId is passed through
     * unchanged.
     */
    suspend fun reserveGateForStaff(prileRiaId: Long): ServerResponse<ReserveGateModel> =
        withContext(Dispatchers.IO) {
            val manager = NetworkApiManager
            // Typed as BaseApi so the imported wbRequest extension is called on TenderApi.
            val baseApi: BaseApi = TenderApi

            // The request is built first. The type arguments below set ReserveGateForStaffResponse
            // as the body that the mapper turns into the model.
            val apiRequest = TenderApi.reserveGateForStaff(prileRiaId)
            // 2xx bodies are mapped to the model, 401 and other codes become error responses,
            // and exceptions are passed to the manager's exception handler
            baseApi.wbRequest<Unit, ReserveGateForStaffResponse, ReserveGateModel, Unit>(
                apiRequest,
                mapper = reserveGateForStaffResponseToModel
            )
        }
