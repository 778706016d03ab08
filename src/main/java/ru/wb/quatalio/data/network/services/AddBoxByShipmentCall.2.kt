package ru.wb.quatalio.data.network.services

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.entities.AddBoxByShipmentRequest
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.AddBoxByShipment

// Отправляем идентификаторы коробок отгрузки; ошибки обрабатывает NetworkApiManager
internal suspend fun addBoxByShipmentCall(
    shipmentId: Long,
    body: List<AddBoxByShipment>,
): ServerResponse<Unit> = TenderApi.wbRequest<AddBoxByShipmentRequest, Unit, Unit, Unit>(
    TenderApi.addBoxByShipment(shipmentId),
    AddBoxByShipmentRequest(box_ids = body.map { it.transferBoxId }),
    mapper = {},
)
