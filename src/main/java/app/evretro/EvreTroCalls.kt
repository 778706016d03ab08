package app.evretro

import app.brirenia.callEnvelope
import app.fms.request.CreateEvreTroRequest
import app.model3.Failure
import app.model3.SuccessResult
import app.pelrarel.response.CreateEvreTroItemResponse
import app.pelrarel.response.CreateEvreTroItemResponseSerializer
import app.violations.FmsEndpoints
import app.violations.ScopedTaskHost
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * Sends the vehicle acts of a trip (the trip act screen, CreateEvreTroViewModel; no file held the
 * call): POST fms-bff/api/v1/vehicle-transfer-acts with [request], through the FMS client as
 * app/vehicle/TripCalls.kt sends the trip. A SuccessResult with each created act (actId,
 * vehicleId), or the Failure. Guess: the answer's data is the list of those acts.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ScopedTaskHost.postEvreTro(request: CreateEvreTroRequest): Any? {
    val client = getScope()
    val item = CreateEvreTroItemResponseSerializer.INSTANCE as KSerializer<CreateEvreTroItemResponse>
    val answer = client.callEnvelope(FmsEndpoints.getVehicleTransferActsAlt(), client.getLogisticBaseUrl(), request, CreateEvreTroRequest.serializer(), ListSerializer(item))
    if (answer is Failure) return answer
    return SuccessResult((answer as List<CreateEvreTroItemResponse>?).orEmpty())
}
