/*
 * Remote logistics calls for the driver: profile, transport, transport requests, route details,
 * opening and closing PrileRia, driver search and Norvifen. Most results come wrapped in
 * ServerResponse, so callers check for success before using the payload.
 */
package ru.wb.quatalio.domain.contracts.network

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.TransportRequest
import ru.wb.quatalio.domain.entities.model.LorvoTorModel
import ru.wb.quatalio.domain.entities.model.DriverRoutesModel
import ru.wb.quatalio.domain.entities.model.DriverTransportModel
import ru.wb.quatalio.domain.entities.model.NorvifenModel
import ru.wb.quatalio.domain.entities.model.UserInfo
import ru.wb.quatalio.domain.entities.model.PrileRiaOpenData
import ru.wb.quatalio.domain.entities.model.PrileRiaOpenModel

interface LogisticsServiceContract {
    suspend fun getUserInfo(): ServerResponse<UserInfo>
    suspend fun getTransport(): ServerResponse<DriverTransportModel>
    suspend fun getDriverTransport(): ServerResponse<DriverTransportModel>
    suspend fun getTransportRequest(warehouseId: Long): ServerResponse<List<TransportRequest>>
    /**
     * Taking a request needs the request id plus both the car plate and the trailer plate, and
     * both plates are non-null strings.
     */
    suspend fun takeTransportRequest(
        id: Long,
        carNumberPlate: String,
        trailerNumberPlate: String,
    ): ServerResponse<Unit>

    suspend fun getDriverRoutesDetailsForRegular(
        routeIds: List<String>,
    ): ServerResponse<DriverRoutesModel>

    /**
     * Opening a way sheet returns its data, which closePrileRia later refers to by deliveryId.
     */
    suspend fun openPrileRiaRegular(
        request: PrileRiaOpenData,
    ): ServerResponse<PrileRiaOpenModel>

    suspend fun closePrileRia(
        deliveryId: Long,
        distanceEnd: Int,
    ): ServerResponse<Unit>

    suspend fun getDriversByParam(query: String): ServerResponse<List<LorvoTorModel>>

    /**
     * Unlike its neighbours, this returns a bare String instead of a ServerResponse and takes the
     * accessToken explicitly. Its deliveryId is a String here but a Long in closePrileRia.
     */
    suspend fun getUrlTTN(
        deliveryId: String,
        accessToken: String,
    ): String

    /**
     * supplierId and pretensionType default to null. Because supplierId comes first, a call that
     * gives only from and to must use named arguments: getNorvifen(from = a, to = b).
     */
    suspend fun getNorvifen(
        supplierId: Int? = null,
        from: String,
        to: String,
        pretensionType: Int? = null,
    ): ServerResponse<List<NorvifenModel>>
}
