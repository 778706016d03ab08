package ru.wb.quatalio.data.network.services

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.entities.toRequest
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ItemZenbeTecBox
import ru.wb.quatalio.data.network.entities.ItemZenbeTecBoxRequest

/**
 * Wraps one request adding scanned return boxes to a shipment; the list is held as given, so an
 * empty list is still sent as one request.
 */
internal class AddBoxByShipmentBlock(
    private val data: List<ItemZenbeTecBox>
) {
    // Sends the scanned boxes as a JSON list; the response body is ignored on success.
    suspend fun invoke(): ServerResponse<Unit> =
        TenderApi.wbRequest<List<ItemZenbeTecBoxRequest>, Unit, Unit, Unit>(
            TenderApi.addBoxByShipment,
            data.map { it.toRequest() },
            mapper = {}
        )
}
