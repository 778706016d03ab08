package app.equipment

import app.api.ApiCallContext
import app.network.entities2.DataResponse
import app.pelrarel.response.GetCurrentWaybillResponse
import app.request.executeRequest
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/**
 * The equipment (accessories) of the driver's open waybill, through the program's HTTP client.
 * [getCurrentRouting] is the open waybill's trip id (none when no waybill is open);
 * [requestExecutor] runs [EquipmentApi] calls as the shared request helper does, so a failed call
 * shows the server-error sheet and returns.
 */
class EquipmentRepository(private val context: ApiCallContext) {

    private val api = EquipmentApi(context)

    suspend fun getCurrentRouting(): Long? {
        val response = context.client.get("waybills/v1/details")
        if (!response.status.isSuccess()) return null
        return response.body<DataResponse<GetCurrentWaybillResponse>>().data?.tripId
    }

    fun requestExecutor(): RequestExecutor = RequestExecutor(api)

    class RequestExecutor(private val api: EquipmentApi) {
        suspend fun execute(call: suspend (EquipmentApi) -> Unit) {
            executeRequest(request = { call(api) })
        }
    }
}

/** The waybill's equipment calls. */
class EquipmentApi(private val context: ApiCallContext) {

    /** Sends the counts (accessory id to quantity) of the waybill [routing]. */
    suspend fun sendEquipment(routing: Long, quantities: Map<Long, Int>) {
        val response = context.client.put("waybills/v1/$routing/equipment") {
            contentType(ContentType.Application.Json)
            setBody(quantities)
        }
        check(response.status.isSuccess()) { "equipment not sent: " + response.status }
    }
}
