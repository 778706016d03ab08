/*
 * Defines the customer, offer and exchange endpoints on the common host. Each val is built once,
 * when the object is first used, and then reused. baseHost is a getter, so it is evaluated again
 * on every read.
 */
package ru.wb.quatalio.data.network.apis

import io.ktor.http.HttpMethod
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.apis.base.Request
import ru.wb.quatalio.data.network.apis.base.commonBaseUrl

private const val CUSTOMERS_PATH = "customers/v1"

object CustomersApi : BaseApi() {

    /**
     * Has the same path as uploadInfoByDriverRequest. The HTTP method is the only difference: GET
     * reads, POST uploads.
     */
    val userInfoRequest = Request(HttpMethod.Get, "$CUSTOMERS_PATH/user/groups")

    val uploadInfoByDriverRequest = Request(HttpMethod.Post, "$CUSTOMERS_PATH/user/groups")

    val supplierInfoRequest = Request(HttpMethod.Get, "$CUSTOMERS_PATH/user/supplier/info")

    val offersInfoRequest = Request(HttpMethod.Get, "$CUSTOMERS_PATH/drivers/offers")

    val acceptOfferRequest = Request(HttpMethod.Post, "$CUSTOMERS_PATH/drivers/offers/accept")

    /**
     * This is the only PUT endpoint in this object.
     */
    val exchangeRequest = Request(HttpMethod.Put, "$CUSTOMERS_PATH/exchange/request")

    val getDriversFromExchange = Request(HttpMethod.Get, "$CUSTOMERS_PATH/exchange/drivers")

    val createOffer = Request(HttpMethod.Post, "$CUSTOMERS_PATH/suppliers/offers/create")

    val getDriversBySupplier = Request(HttpMethod.Get, "$CUSTOMERS_PATH/suppliers/offers")

    override val baseHost: String
        get() = commonBaseUrl()
}
