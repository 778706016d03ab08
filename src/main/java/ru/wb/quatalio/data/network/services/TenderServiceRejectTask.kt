/*
 * Sends the reject-task request through the shared wbRequest helper and returns the server
 * response, which carries no data.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.coroutineScope

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.domain.entities.ServerResponse

internal suspend fun rejectTask(): ServerResponse<Unit> = coroutineScope {
    // The mapper returns Unit, so no response data becomes part of the result.
    TenderApi.wbRequest<Unit, Unit, Unit, Unit>(TenderApi.rejectTask, mapper = {})
}
