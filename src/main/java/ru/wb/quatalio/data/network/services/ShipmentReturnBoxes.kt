/*
 * Fetches the return boxes of a shipment from the offices API and returns them as domain
 * return-box models wrapped in a server response.
 */
package ru.wb.quatalio.data.network.services

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.OfficesApi
import ru.wb.quatalio.data.network.entities.ShipmentBoxesRequest
import ru.wb.quatalio.data.network.entities.itemBoxReturnToModel
import ru.wb.quatalio.data.network.entities.toRequest
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ScanBox
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.data.network.entities.ItemBoxReturn

/**
 * The request always sends the to-warehouse task type as the task_type query with a default-built
 * body, and passes itemBoxReturnToModel as the mapper from ItemBoxReturn lists to ReturnBox lists.
 */
internal suspend fun getShipmentReturnBoxes(): ServerResponse<List<ScanBox.ReturnBox>> = OfficesApi.wbRequest<ShipmentBoxesRequest, List<ItemBoxReturn>, List<ScanBox.ReturnBox>, Unit>(
    OfficesApi.getBoxesByShipmentReturn,
    queries = mapOf("task_type" to TaskType.TO_WAREHOUSE.toRequest()),
    mapper = itemBoxReturnToModel,
    body = ShipmentBoxesRequest()
)
