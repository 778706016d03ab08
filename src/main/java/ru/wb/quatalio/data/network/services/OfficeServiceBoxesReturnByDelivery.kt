package ru.wb.quatalio.data.network.services

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.OfficesApi
import ru.wb.quatalio.data.network.entities.BoxesReturnByDeliveryResponse
import ru.wb.quatalio.data.network.entities.boxesReturnByDeliveryResponseToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.BoxesReturnByDelivery

/** The return boxes of one office of a way sheet (OfficesApi.getBoxesReturnByDelivery). */
internal suspend fun fetchBoxesReturnByDelivery(
    prileRiaId: Long,
    officeId: Long,
): ServerResponse<List<BoxesReturnByDelivery>> =
    OfficesApi.wbRequest<Unit, List<BoxesReturnByDeliveryResponse>, List<BoxesReturnByDelivery>, Unit>(
        OfficesApi.getBoxesReturnByDelivery(prileRiaId, officeId),
        mapper = boxesReturnByDeliveryResponseToModel,
    )
