/*
 * Sends a request to add boxes to a shipment: the domain model becomes a request body, goes
 * through the shared tender request helper, and the outcome comes back as a ServerResponse.
 */
package ru.wb.quatalio.data.network.services

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.entities.AddBoxByShipmentRequest
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.entities.toRequest
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.AddBoxByShipment

internal suspend fun addBoxByShipmentCall(shipmentId: Long, body: AddBoxByShipment): ServerResponse<Unit> {
    val wbRequest = TenderApi.addBoxByShipment(shipmentId)
    val requestBody = body.toRequest()

    // The empty mapper discards any success payload, so success yields Unit, while error bodies
    // are converted by defaultErrorResponseToModel.
    return TenderApi.wbRequest<AddBoxByShipmentRequest, Unit, Unit, DefaultErrorResponse>(
        wbRequest,
        requestBody,
        mapper = {},
        errorMapper = defaultErrorResponseToModel,
    )
}
