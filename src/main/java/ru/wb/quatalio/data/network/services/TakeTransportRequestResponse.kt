/*
 * Builds a logistics call to take a transport request by its numeric id and sends it through the
 * shared wbRequest helper, so callers receive a ServerResponse with no payload on success or a
 * mapped error model on failure.
 */
package ru.wb.quatalio.data.network.services

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.LogisticsApi
import ru.wb.quatalio._base.api.entity.TransportRequestCarInfoRequest
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse

// Sends the car and trailer plates for the given transport request and expects an empty body on success.
internal suspend fun takeTransportRequestResponse(
    id: Long,
    carNumberPlate: String,
    trailerNumberPlate: String,
): ServerResponse<Unit> {
    // The Long id is passed to the API as a string, and the resulting request is then handed
    // unchanged to wbRequest below.
    val unauthorizedRequest = LogisticsApi.takeTransportRequest(id.toString())
    // The empty mapper discards any decoded success value, while errors are parsed as
    // DefaultErrorResponse and converted by defaultErrorResponseToModel.
    return LogisticsApi.wbRequest<TransportRequestCarInfoRequest, Unit, Unit, DefaultErrorResponse>(
        request = unauthorizedRequest,
        body = TransportRequestCarInfoRequest(
            carNumberPlate,
            trailerNumberPlate,
        ),
        mapper = {},
        errorMapper = defaultErrorResponseToModel,
    )
}
