/*
 * Declares the suspend network calls for a delivery: reading its info and header, listing offices,
 * checking in, reserving a gate, fetching a QR code and shipments, adding boxes and closing it.
 * Every result is wrapped in ServerResponse, and six of the eleven calls take a prileRiaId of type
 * Long that ties them to one delivery.
 */
package ru.wb.quatalio.domain.contracts.network

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.AddItemByDeliveryModel
import ru.wb.quatalio.domain.entities.model.DeliveryHeader
import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.entities.model.ItemShortOfficeModel
import ru.wb.quatalio.domain.entities.model.ReserveGateModel
import ru.wb.quatalio.domain.entities.model.ShipmentModel

interface WayBillsServiceContract {
    /**
     * The payload type is nullable, so callers must handle a response that carries no
     * DeliveryInfo.
     */
    suspend fun getDeliveryInfo(): ServerResponse<DeliveryInfo?>

    suspend fun getDeliveryHeader(): ServerResponse<DeliveryHeader?>

    suspend fun getDeliveryOffices(prileRiaId: Long): ServerResponse<List<ItemShortOfficeModel>>

    suspend fun checkIn(officeId: Int, prileRiaId: Long): ServerResponse<String?>

    suspend fun getCheckins(prileRiaId: Long): ServerResponse<List<Int>>

    suspend fun closeDelivery(prileRiaId: Long): ServerResponse<Unit>

    /**
     * This is a mutable property rather than a call, and it holds the date as a plain String or
     * null.
     */
    var firstContainersCheckingDate: String?

    suspend fun getReserveInfo(): ServerResponse<String?>

    suspend fun reserveGate(officeId: Int, prileRiaId: Long): ServerResponse<ReserveGateModel>

    suspend fun getDeliveryQr(officeId: Int): ServerResponse<String?>

    suspend fun getDeliveryShipments(prileRiaId: Long): ServerResponse<List<ShipmentModel>>

    suspend fun addBoxByDelivery(boxes: List<AddItemByDeliveryModel>): ServerResponse<Unit>

}
