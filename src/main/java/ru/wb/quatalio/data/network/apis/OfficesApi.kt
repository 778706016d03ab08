/*
 * Defines the office and target lookups plus the box-return requests on the common host. Target
 * paths nest under a warehouse id. Ids are placed into paths as they are, without encoding.
 */
package ru.wb.quatalio.data.network.apis

import io.ktor.http.HttpMethod
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.apis.base.Request
import ru.wb.quatalio.data.network.apis.base.commonBaseUrl

private const val OFFICES_PATH = "offices-information/api/v1"

object OfficesApi : BaseApi() {

    override val baseHost: String
        get() = commonBaseUrl()

    val warehousesRequest = Request(HttpMethod.Get, "$OFFICES_PATH/offices")

    fun targetsByWarehousesIdRequest(id: String) = Request(HttpMethod.Get, "$OFFICES_PATH/offices/$id/targets")

    /**
     * For ids "12" and "34" the path is "offices-information/api/v1/offices/12/targets/34".
     */
    fun targetFullInfoRequest(warehouseId: String, officeId: String) = Request(HttpMethod.Get, "$OFFICES_PATH/offices/$warehouseId/targets/$officeId")

    /**
     * This is a POST, unlike the other office requests, and it spells out the prefix literally.
     */
    val getBoxesByShipmentReturn = Request(HttpMethod.Post, "offices-information/api/v1/items/available")

    /**
     * The path takes prileRiaId first, then officeId.
     */
    fun getBoxesReturnByDelivery(prileRiaId: Long, officeId: Long) =
        Request(HttpMethod.Get, "offices-information/api/v1/deliveryHandler/returnItems/$prileRiaId/$officeId")
}
