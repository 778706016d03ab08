/*
 * Exposes the waybill and delivery network calls behind the contract as a single shared object.
 * Every suspend method moves to the IO dispatcher and then hands off to a top-level request
 * function from this package. The only exception is adding boxes, which builds its request
 * directly through wbRequest. The one piece of state, the first container check date, is kept in
 * SettingsService under a single key rather than in this object.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.WayBillsApi
import ru.wb.quatalio.data.network.entities.AddItemByDeliveryModelRequest
import ru.wb.quatalio.data.network.entities.addItemByDeliveryToRequestModel
import ru.wb.quatalio.data.preference.BaseSettingsService
import ru.wb.quatalio.data.preference.services.SettingsService
import ru.wb.quatalio.domain.contracts.network.WayBillsServiceContract
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.AddItemByDeliveryModel
import ru.wb.quatalio.domain.entities.model.DeliveryHeader
import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.entities.model.ItemShortOfficeModel
import ru.wb.quatalio.domain.entities.model.ReserveGateModel
import ru.wb.quatalio.domain.entities.model.ShipmentModel
import ru.wb.quatalio.data.network.services.fetchDeliveryInfo
import ru.wb.quatalio.data.network.services.closeDelivery2
import ru.wb.quatalio.data.network.services.getCheckinsResponse
import ru.wb.quatalio.data.network.services.checkIn2
import ru.wb.quatalio.data.network.services.getDeliveryQr as deliveryQrRequest
import ru.wb.quatalio.data.network.services.reserveGate as reserveGateRequest
import ru.wb.quatalio.data.network.services.getDeliveryShipments as deliveryShipmentsRequest
import ru.wb.quatalio.data.network.services.fetchDeliveryHeader
import ru.wb.quatalio.data.network.services.getDeliveryOffices as deliveryOfficesRequest
import ru.wb.quatalio.data.network.services.getReserveInfo as reserveInfoRequest

object WayBillsService : WayBillsServiceContract {

    /**
     * withContext(Dispatchers.IO) means callers on any dispatcher can call this, and the caller
     * suspends until the request returns its ServerResponse. The other methods follow the same
     * pattern.
     */
    override suspend fun getDeliveryInfo(): ServerResponse<DeliveryInfo?> = withContext(Dispatchers.IO) {
        fetchDeliveryInfo()
    }

    override suspend fun addBoxByDelivery(boxes: List<AddItemByDeliveryModel>): ServerResponse<Unit> =
        withContext(Dispatchers.IO) {
            // The first type argument is the body type. Each domain model is converted with the
            // addItemByDeliveryToRequestModel function value. An empty list still sends a request,
            // with an empty list as the body. The mapper ignores the reply, so a success carries
            // only Unit.
            WayBillsApi.wbRequest<List<AddItemByDeliveryModelRequest>, Unit, Unit, Unit>(
                request = WayBillsApi.addItemByDelivery,
                body = boxes.map(addItemByDeliveryToRequestModel),
                mapper = {}
            )
        }

    override suspend fun closeDelivery(prileRiaId: Long): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        closeDelivery2(prileRiaId)
    }

    override suspend fun getCheckins(prileRiaId: Long): ServerResponse<List<Int>> = withContext(Dispatchers.IO) {
        getCheckinsResponse(prileRiaId)
    }

    override suspend fun checkIn(officeId: Int, prileRiaId: Long): ServerResponse<String?> = withContext(Dispatchers.IO) {
        checkIn2(officeId, prileRiaId)
    }

    /**
     * The top-level function is imported under an alias. Inside this object, a call named
     * getDeliveryQr would resolve to this member first and call itself endlessly. The same applies
     * to the other aliased imports.
     */
    override suspend fun getDeliveryQr(officeId: Int): ServerResponse<String?> = withContext(Dispatchers.IO) {
        deliveryQrRequest(officeId)
    }

    override suspend fun reserveGate(officeId: Int, prileRiaId: Long): ServerResponse<ReserveGateModel> =
        withContext(Dispatchers.IO) {
            reserveGateRequest(officeId, prileRiaId)
        }

    override suspend fun getDeliveryShipments(prileRiaId: Long): ServerResponse<List<ShipmentModel>> = withContext(Dispatchers.IO) {
        deliveryShipmentsRequest(prileRiaId)
    }

    override suspend fun getDeliveryHeader(): ServerResponse<DeliveryHeader?> = withContext(Dispatchers.IO) {
        fetchDeliveryHeader()
    }

    override suspend fun getDeliveryOffices(prileRiaId: Long): ServerResponse<List<ItemShortOfficeModel>> =
        withContext(Dispatchers.IO) {
            deliveryOfficesRequest(prileRiaId)
        }

    override suspend fun getReserveInfo(): ServerResponse<String?> = withContext(Dispatchers.IO) {
        reserveInfoRequest()
    }

    /**
     * The value is stored and returned as a raw string with no parsing. It is read fresh from
     * settings on every get, so it survives restarts of this object.
     */
    override var firstContainersCheckingDate: String?
        get() = SettingsService.getString(BaseSettingsService.Keys.FIRST_CHECKING_CONTAINERS_DATE)
        set(value) = SettingsService.putString(BaseSettingsService.Keys.FIRST_CHECKING_CONTAINERS_DATE, value)
}
