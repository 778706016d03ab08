/*
 * Holds request descriptors for the tender endpoints, and every path starts with TENDER_PATH.
 * Endpoints with no arguments are vals, built once when the object is first used and then reused.
 * Endpoints keyed by an id are functions that build a new Request on each call, with the id placed
 * in the path. The host is not stored in any Request; it comes from baseHost.
 */
package ru.wb.quatalio.data.network.apis

import io.ktor.http.HttpMethod
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.apis.base.Request
import ru.wb.quatalio.data.network.apis.base.commonBaseUrl

object TenderApi : BaseApi() {

    /**
     * This is a getter, not a stored value, so commonBaseUrl() runs on every read of baseHost and
     * whatever it returns at that moment is used.
     */
    override val baseHost: String get() = commonBaseUrl()

    val currentTaskRequest = Request(
        method = HttpMethod.Get,
        path = "$TENDER_PATH/task"
    )

    /**
     * The id is inserted into the template as given, without encoding; for example, warehouseId
     * "17" gives "tender/v1/offices/17/tasks".
     */
    fun readyRoutesRequest(warehouseId: String) = Request(
        method = HttpMethod.Get,
        path = "$TENDER_PATH/offices/$warehouseId/tasks"
    )

    val currentTaskStatusRequest = Request(
        method = HttpMethod.Get,
        path = "$TENDER_PATH/task/status",
    )

    val warehousesRequest = Request(
        method = HttpMethod.Get,
        path = "$TENDER_PATH/offices/statistics/tasks"
    )

    val setTypeTaskRequest = Request(
        method = HttpMethod.Post,
        path = "$TENDER_PATH/task/type"
    )

    val acceptTaskRequest = Request(
        method = HttpMethod.Post,
        path = "$TENDER_PATH/task/accept"
    )

    val addTargetRequest = Request(
        method = HttpMethod.Post,
        path = "$TENDER_PATH/task/targets/add"
    )

    val updateTargetRequest = Request(
        method = HttpMethod.Post,
        path = "$TENDER_PATH/task/targets/update"
    )

    val removeTargetRequest = Request(
        method = HttpMethod.Delete,
        path = "$TENDER_PATH/task/clean"
    )

    val cleanTaskRequest = Request(
        method = HttpMethod.Delete,
        path = "$TENDER_PATH/task/clean"
    )

    val updateBoxesCountRequest = Request(
        method = HttpMethod.Post,
        path = "$TENDER_PATH/offices/boxes/available"
    )

    val rejectTask = Request(
        method = HttpMethod.Delete,
        path = "$TENDER_PATH/task/reject"
    )

    val qr = Request(
        method = HttpMethod.Get,
        path = "$TENDER_PATH/task/targets/qr"
    )

    val addBoxByShipment = Request(
        method = HttpMethod.Post,
        path = "$TENDER_PATH/task/return/scan"
    )

    /**
     * This has the same name as the addBoxByShipment property above, and Kotlin selects this
     * function when it is called with a shipmentId; for example, 5 gives
     * "tender/v1/task/shipment/5/boxes/add".
     */
    fun addBoxByShipment(shipmentId: Long): Request =
        Request(
            method = HttpMethod.Post,
            path = "$TENDER_PATH/task/shipment/$shipmentId/boxes/add"
        )

    /**
     * This is sent as POST with the shipment id in the path; for example, 5 gives
     * "tender/v1/task/shipment/5/boxes".
     */
    fun getBoxByShipment(shipmentId: Long): Request =
        Request(
            method = HttpMethod.Post,
            path = "$TENDER_PATH/task/shipment/$shipmentId/boxes"
        )

    val shipmentClose = Request(
        method = HttpMethod.Post,
        path = "$TENDER_PATH/task/shipment/close"
    )

    val addBoxesReturnByDelivery = Request(
        method = HttpMethod.Post,
        path = "$TENDER_PATH/task/return/boxes"
    )

    val checkQrOnPickUpPoint = Request(
        method = HttpMethod.Post,
        path = "$TENDER_PATH/offices/pvz/check_qr"
    )

    /**
     * Sent as GET like reserveGateForStaff, so the prileRiaId in the path is the only input either
     * call sends.
     */
    fun reserveGateStatusForStaff(prileRiaId: Long) = Request(
        method = HttpMethod.Get,
        path = "$TENDER_PATH/gate/status/$prileRiaId",
    )

    fun reserveGateForStaff(prileRiaId: Long) = Request(
        method = HttpMethod.Get,
        path = "$TENDER_PATH/gate/reserve/$prileRiaId",
    )
}
