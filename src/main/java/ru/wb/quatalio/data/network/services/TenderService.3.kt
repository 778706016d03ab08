/*
 * Fetches the current task status on the IO dispatcher and maps the network response to the domain
 * type through the currentTaskStatus mapper, returning the ServerResponse that wbRequest builds.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.entities.currentTaskStatus
import ru.wb.quatalio.domain.entities.CurrentTaskStatus
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.data.network.entities.CurrentTaskStatusResponse


    /**
     * withContext moves the request onto Dispatchers.IO, so callers can suspend on this from any
     * thread.
     */
    suspend fun getStatus(): ServerResponse<CurrentTaskStatus> = withContext(Dispatchers.IO) {
        val request = TenderApi.currentTaskStatusRequest
        // wbRequest handles HTTP status codes and exceptions itself
        TenderApi.wbRequest<Unit, CurrentTaskStatusResponse, CurrentTaskStatus, Unit>(
            request,
            mapper = currentTaskStatus
        )
    }
