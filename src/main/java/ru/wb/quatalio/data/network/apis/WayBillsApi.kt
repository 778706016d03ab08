/*
 * Gathers request descriptors for waybill work under three path roots: DELIVERY_PATH,
 * ASSISTANT_PATH and a literal "wh-gates" prefix. Endpoints with no arguments are vals, created
 * once along with the object. Endpoints keyed by prileRiaId are functions that build a new Request
 * on each call, with the id in the path. All of them take their host from commonBaseUrl().
 */
package ru.wb.quatalio.data.network.apis

import io.ktor.http.HttpMethod
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.apis.base.Request
import ru.wb.quatalio.data.network.apis.base.commonBaseUrl

object WayBillsApi : BaseApi() {

    override val baseHost: String get() = commonBaseUrl()

    val deliveryInfoRequest = Request(
        method = HttpMethod.Get,
        path = "$DELIVERY_PATH/details"
    )

    val addItemByDelivery = Request(
        method = HttpMethod.Put,
        path = "$DELIVERY_PATH/prileria/transfer"
    )

    val checkInRequest = Request(
        method = HttpMethod.Post,
        path = "$ASSISTANT_PATH/qr/for_checkin"
    )

    /**
     * Each call builds a new Request because prileRiaId is part of the path, e.g. 42 gives
     * "waybills/v1/42/close".
     */
    fun closeDelivery(prileRiaId: Long): Request {
        return Request(
            method = HttpMethod.Put,
            path = "$DELIVERY_PATH/$prileRiaId/close"
        )
    }

    val getDeliveryQrRequest = Request(
        method = HttpMethod.Post,
        path = "$ASSISTANT_PATH/qr/generate"
    )

    /**
     * A prileRiaId of 42 gives "wh-waybill-assistant/api/v1/qr/checkins/42".
     */
    fun getCheckins(prileRiaId: Long): Request {
        return Request(
            method = HttpMethod.Get,
            path = "$ASSISTANT_PATH/qr/checkins/$prileRiaId"
        )
    }

    /**
     * This path is written in full rather than built from a prefix constant, and it is the only
     * path here that ends with a slash.
     */
    val reserveGateRequest = Request(
        method = HttpMethod.Post,
        path = "wh-gates/api/v2/freelancer/reserve_for_unload/"
    )

    /**
     * This shares the "waybill/{id}" segment with getDeliveryOffices, and only the final segment
     * differs; for example, 42 gives "wh-waybill-assistant/api/v1/waybill/42/shipping".
     */
    fun getDeliveryShipping(prileRiaId: Long): Request {
        return Request(
            method = HttpMethod.Get,
            path = "$ASSISTANT_PATH/waybill/$prileRiaId/shipping"
        )
    }

    fun getDeliveryOffices(prileRiaId: Long): Request {
        return Request(
            method = HttpMethod.Get,
            path = "$ASSISTANT_PATH/waybill/$prileRiaId/offices"
        )
    }

    val getDeliveryTitleRequest = Request(
        method = HttpMethod.Get,
        path = "$ASSISTANT_PATH/waybill/title"
    )

    /**
     * This uses the same "wh-gates" root as reserveGateRequest but is sent as GET, with no id in
     * the path.
     */
    val getReserveInfo = Request(
        method = HttpMethod.Get,
        path = "wh-gates/api/v2/freelancer/reserve/info"
    )
}
