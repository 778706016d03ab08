/*
 * Fetches the boxes of one shipment by its id and returns them as regular scan boxes wrapped in a
 * ServerResponse; the id is fixed at construction and the request runs when the instance is
 * invoked.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.CoroutineScope

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.entities.listItemBoxShipmentRegularMapper
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ScanBox
import ru.wb.quatalio.data.network.entities.ItemBoxShipmentRegularResponse

internal class BoxesByShipmentRequest(
    private val shipmentId: Long
) {
    // Loads the boxes of a shipment and maps them to regular scan boxes
    suspend operator fun invoke(scope: CoroutineScope): ServerResponse<List<ScanBox.RegularBox>> {
        // The second and third type arguments are the raw response list and the mapped domain
        // list, which listItemBoxShipmentRegularMapper converts between.
        return TenderApi.wbRequest<Unit, List<ItemBoxShipmentRegularResponse>, List<ScanBox.RegularBox>, Unit>(
            TenderApi.getBoxByShipment(shipmentId),
            mapper = listItemBoxShipmentRegularMapper
        )
    }
}
