package app.returnqr

import app.api.ApiCallContext
import app.courier.model.ReturnQrStatus
import app.delivery.state.PupToScUnloadingViewModel
import app.delivery.state.ReturnWarehouse
import app.model3.SuccessResult
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import json.JsonHolder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.context.GlobalContext

/**
 * The return QR's status of the delivery [prileriaId] at the office [office] before its location is
 * submitted (RequestType.PUP_TO_SC_GET_RETURN_QR; GET tender/v1/task/return/qr?prileria_id=..
 * &office_id=.., guess: the path stands in no file): {"status":"RETURN_QR_STATUS_.."}, decoded by
 * name as ReturnQrStatus says; a status other than 2xx throws.
 */
@Suppress("UNUSED_PARAMETER")
class QrRequestLambda(owner: PupToScUnloadingViewModel, private val prileriaId: Long, private val office: ReturnWarehouse, continuation: Any?, kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val path = "tender/v1/task/return/qr?prileria_id=$prileriaId&office_id=${office.officeId}"
        val response = GlobalContext.get().get<ApiCallContext>().client.request(path) { method = HttpMethod.Get }
        check(response.status.isSuccess()) { path + ": " + response.status }
        val status = JsonHolder.json.parseToJsonElement(response.bodyAsText()).jsonObject["status"]?.jsonPrimitive?.content
        return SuccessResult(ReturnQrStatus.valueOf(status ?: ReturnQrStatus.RETURN_QR_STATUS_NOT_REQUIRED.name))
    }
}
