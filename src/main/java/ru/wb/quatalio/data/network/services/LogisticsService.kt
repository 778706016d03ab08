/*
 * Gives the app's logistics calls one suspend entry point. The object implements
 * LogisticsServiceContract, and each override uses withContext to move its work onto
 * Dispatchers.IO before calling a top-level helper or NetworkApiManager, so callers can use it
 * from the main thread. The object holds no fields, so calls share no state here and need no set
 * order. Results come back as ServerResponse values made by the helpers, except getUrlTTN, which
 * returns a plain String. closePrileRia is the one call that builds its request body inline
 * instead of delegating.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.LogisticsApi
import ru.wb.quatalio.data.network.entities.PrileRiaCloseRequest
import ru.wb.quatalio.domain.contracts.network.LogisticsServiceContract
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.TransportRequest
import ru.wb.quatalio.domain.entities.model.LorvoTorModel
import ru.wb.quatalio.domain.entities.model.DriverRoutesModel
import ru.wb.quatalio.domain.entities.model.DriverTransportModel
import ru.wb.quatalio.domain.entities.model.NorvifenModel
import ru.wb.quatalio.domain.entities.model.UserInfo
import ru.wb.quatalio.domain.entities.model.PrileRiaOpenData
import ru.wb.quatalio.domain.entities.model.PrileRiaOpenModel
import ru.wb.quatalio.data.network.services.takeTransportRequestResponse
import ru.wb.quatalio.data.network.services.getDriverRoutesDetailsForRegular as getDriverRoutesDetailsForRegularBlock
import ru.wb.quatalio.data.network.services.logisticsServiceGetTransport2
import ru.wb.quatalio.data.network.services.getDriversByParam as getDriversByParamBlock
import ru.wb.quatalio.data.network.services.getDriverTransportBody
import ru.wb.quatalio.data.network.services.formOpenPrileRiaRegular
import ru.wb.quatalio.data.network.services.getNorvifen as getNorvifenBlock

object LogisticsService : LogisticsServiceContract {
    /**
     * Loads transport requests for one warehouse and passes the id through unchanged.
     */
    override suspend fun getTransportRequest(warehouseId: Long): ServerResponse<List<TransportRequest>> =
        withContext(Dispatchers.IO) {
            getTransportRequestBlock(warehouseId)
        }

    /**
     * Claims request id for the given car and trailer plates; the Unit payload means the response
     * carries only success or error.
     */
    override suspend fun takeTransportRequest(
        id: Long,
        carNumberPlate: String,
        trailerNumberPlate: String
    ): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        takeTransportRequestResponse(id, carNumberPlate, trailerNumberPlate)
    }

    /**
     * Unlike the other calls, the result is a raw String and is not wrapped in ServerResponse.
     */
    override suspend fun getUrlTTN(deliveryId: String, accessToken: String): String =
        withContext(Dispatchers.IO) {
            getUrlTTNBlock(deliveryId, accessToken)
        }

    override suspend fun getUserInfo(): ServerResponse<UserInfo> =
        withContext(Dispatchers.IO) {
            NetworkApiManager.fetchUserInfo()
        }

    /**
     * All route ids go out in one call and come back as a single DriverRoutesModel.
     */
    override suspend fun getDriverRoutesDetailsForRegular(routeIds: List<String>): ServerResponse<DriverRoutesModel> =
        withContext(Dispatchers.IO) {
            getDriverRoutesDetailsForRegularBlock(routeIds)
        }

    /**
     * getTransport and getDriverTransport both return DriverTransportModel but go through
     * different helpers, so changing one leaves the other as it was.
     */
    override suspend fun getTransport(): ServerResponse<DriverTransportModel> =
        withContext(Dispatchers.IO) {
            logisticsServiceGetTransport2()
        }

    override suspend fun getDriversByParam(query: String): ServerResponse<List<LorvoTorModel>> =
        withContext(Dispatchers.IO) {
            getDriversByParamBlock(query)
        }

    override suspend fun getDriverTransport(): ServerResponse<DriverTransportModel> =
        withContext(Dispatchers.IO) {
            getDriverTransportBody()
        }

    override suspend fun openPrileRiaRegular(request: PrileRiaOpenData): ServerResponse<PrileRiaOpenModel> =
        withContext(Dispatchers.IO) {
            formOpenPrileRiaRegular(request)
        }

    /**
     * Sends deliveryId and distanceEnd as a PrileRiaCloseRequest. The empty mapper lambda turns
     * any successful body into Unit.
     */
    override suspend fun closePrileRia(
        deliveryId: Long,
        distanceEnd: Int
    ): ServerResponse<Unit> =
        withContext(Dispatchers.IO) {
            // JSON body over HTTPS; 2xx -> Success, 401 -> Authentication, otherwise Failure with the response text
            LogisticsApi.wbRequest<PrileRiaCloseRequest, Unit, Unit, Unit>(
                LogisticsApi.closePrileRiaRequest,
                PrileRiaCloseRequest(
                    deliveryId,
                    distanceEnd
                ),
                mapper = {}
            )
        }

    override suspend fun getNorvifen(
        supplierId: Int?,
        from: String,
        to: String,
        pretensionType: Int?,
    ): ServerResponse<List<NorvifenModel>> =
        withContext(Dispatchers.IO) {
            // The two range strings go to the helper in from, to order.
            getNorvifenBlock(from, to)
        }
}
