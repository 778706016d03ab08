/*
 * Removes a target office through the tender API, running the request on the IO dispatcher so the
 * caller's thread does not carry the network call.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.domain.entities.ServerResponse

    suspend fun removeTarget(officeId: Long): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // The office id is sent as the dst_office_id query, and the empty mapper returns Unit, so
        // no response data is kept.
        TenderApi.wbRequest<Unit, Unit, Unit, Unit>(
            TenderApi.removeTargetRequest,
            queries = mapOf("dst_office_id" to officeId.toString()),
            mapper = {}
        )
    }
