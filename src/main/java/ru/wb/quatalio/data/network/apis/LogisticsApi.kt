/*
 * Defines the waysheet, transport request, driver, route and related endpoints on the logistic
 * host instead of the common one. Most members are fixed vals. takeTransportRequest takes an id
 * and builds a new Request each call. downloadTTN returns only a path string.
 */
package ru.wb.quatalio.data.network.apis

import io.ktor.http.HttpMethod
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.apis.base.Request
import ru.wb.quatalio.data.network.apis.base.logisticBaseUrl

object LogisticsApi : BaseApi() {

    override val baseHost: String
        get() = logisticBaseUrl()

    /**
     * Opening a waysheet is a POST. Closing one is a PUT to the sibling path "close".
     */
    val openPrileRiaRegular = Request(HttpMethod.Post, "waysheets-service/api/v1/waysheets/open")

    val getTransportRequest = Request(HttpMethod.Get, "transport-requests-service/api/v1/transport-requests")

    /**
     * For id "abc" the path is
     * "transport-requests-service/api/v1/transport-requests/abc/take-by-driver".
     */
    fun takeTransportRequest(id: String) = Request(HttpMethod.Put, "transport-requests-service/api/v1/transport-requests/$id/take-by-driver")

    val getDriverTransport = Request(HttpMethod.Get, "drivers-service/api/v1/drivers/transport")

    val getDriverRoutesDetails = Request(HttpMethod.Get, "routes-service/api/v1/routes/wb-drive/details")

    val getDriverByParam = Request(HttpMethod.Get, "drivers-service/api/v1/drivers/second-driver-by-param")

    val userInfoRequest = Request(HttpMethod.Get, "drivers-service/api/v1/drivers-groups/by-user-account")

    /**
     * Uses the same GET method and path as getDriverTransport.
     */
    val getDriverTransportRequest = Request(HttpMethod.Get, "drivers-service/api/v1/drivers/transport")

    val closePrileRiaRequest = Request(HttpMethod.Put, "waysheets-service/api/v1/waysheets/close")

    /**
     * Returns a plain path string, not a Request. The caller must supply the method and host.
     */
    fun downloadTTN(deliveryId: String) = "ttn-pdf/v1/get-pdf/$deliveryId"

    val getNorvifen = Request(HttpMethod.Get, "norvifen/v1/public/norvifen")
}
