/*
 * Sends a user's documents to the server on the IO dispatcher, converting the domain model into
 * its request form and returning a ServerResponse with no payload.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.UserManagementApi
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse
import ru.wb.quatalio.data.network.entities.UserDocuments
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.entities.userDocumentsModelToRequest
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.UserDocumentsModel

    /**
     * Callers suspend until the request completes, and the device ID is sent only as the
     * X-Device-ID header.
     */
    suspend fun uploadUserDocuments(
        userDocumentsModel: UserDocumentsModel,
        deviceId: String,
    ): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // The empty mapper yields Unit on success, so nothing from a successful reply reaches the
        // caller, while error replies go through defaultErrorResponseToModel.
        UserManagementApi.wbRequest<UserDocuments, Unit, Unit, DefaultErrorResponse>(
            UserManagementApi.uploadUserDocumentsRequest,
            headers = mapOf(
                "X-Device-ID" to deviceId
            ),
            body = userDocumentsModel.userDocumentsModelToRequest(),
            errorMapper = defaultErrorResponseToModel,
            mapper = {},
        )
    }
