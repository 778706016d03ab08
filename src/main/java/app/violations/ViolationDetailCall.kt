package app.violations

import app.brirenia.callEnvelope
import app.mapping2.ResponseMapper
import app.model3.Failure
import app.model3.SuccessResult
import app.network.entities2.DataResponse
import app.network.request.ApiRequest
import app.pelrarel.response.GetViolationsWithFinesByShipmentResponse
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer

/**
 * A disputable trip's violations with their fines (GET
 * fms-bff/api/v1/mobile/violations/fines/by-shipments/{situationId}, the path of
 * ViolationsWithFinesLoader, out) through the FMS client of this host: a SuccessResult with the
 * trip as ResponseMapper kind 27 maps GetViolationsWithFinesByShipmentResponse, or the Failure.
 */
suspend fun ScopedTaskHost.getViolationDetail(situationId: String): Any? {
    val client = getScope()
    val request = ApiRequest(HttpMethod.Get, "/fms-bff/api/v1/mobile/violations/fines/by-shipments/$situationId")
    val answer = client.callEnvelope(request, client.getLogisticBaseUrl(), null, Unit.serializer(), GetViolationsWithFinesByShipmentResponse.serializer())
    if (answer is Failure) return answer
    return SuccessResult(ResponseMapper(27).invoke(DataResponse(data = answer as GetViolationsWithFinesByShipmentResponse?)))
}
