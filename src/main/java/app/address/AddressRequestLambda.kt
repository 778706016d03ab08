package app.address

import app.api.ApiCallContext
import app.delivery.state.PupToScUnloadingViewModel
import app.delivery.state.ReturnWarehouse
import app.model3.SuccessResult
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.koin.core.context.GlobalContext

/**
 * The PUP-to-SC unloading list's request that sends the address the driver typed for the office
 * [office] (POST tender/v1/office/address {"office_id":..,"address":".."}, guess: the path stands
 * in no file); a status other than 2xx throws, which ResponseParser takes as a failed request.
 */
@Suppress("UNUSED_PARAMETER")
class AddressRequestLambda(owner: PupToScUnloadingViewModel, private val office: ReturnWarehouse, private val address: String, continuation: Any?, kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val body = buildJsonObject { put("office_id", office.officeId); put("address", address) }.toString()
        val response = GlobalContext.get().get<ApiCallContext>().client.request("tender/v1/office/address") {
            method = HttpMethod.Post; setBody(TextContent(body, ContentType.Application.Json))
        }
        check(response.status.isSuccess()) { "tender/v1/office/address: " + response.status }
        return SuccessResult(Unit)
    }
}
