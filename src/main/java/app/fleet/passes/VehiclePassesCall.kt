package app.fleet.passes

import app.brirenia.callEnvelope
import app.domain.VehiclePassDomain
import app.domain.VehiclePassStatus
import app.fms.request.PassesStatus
import app.fms.request.PassesStatusData
import app.fms.request.VehiclePassesRequest
import app.model3.Failure
import app.model3.SuccessResult
import app.pelrarel.response.VehiclePassResponseItem
import app.violations.FmsEndpoints
import app.violations.ScopedTaskHost
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The vehicle passes request of the FMS client (ContinuationRunner kind 1 calls it as
 * `fetchUseCase.fetch(vehicleId, statuses)`; TargetQrCoroutine.2.kt holds its long form):
 * POST fms-bff/api/v1/vehicles/{vehicleId}/passes with the wanted pass statuses (their wire names;
 * null asks for every status). A SuccessResult with the passes, or the Failure. The answer is
 * mapped as ResponseMappers.toRegistrationStatuses maps it: a pass without an office or with an
 * unspecified status is dropped, a missing name or date becomes empty.
 */
suspend fun ScopedTaskHost.fetch(vehicleId: Int, statuses: List<String>?): Any? {
    val client = getScope()
    val answer = client.callEnvelope(
        FmsEndpoints.getVehiclePasses(vehicleId),
        client.getLogisticBaseUrl(),
        VehiclePassesRequest(PassesStatusData(statuses)),
        VehiclePassesRequest.serializer(),
        ListSerializer(VehiclePassResponseItem.serializer()),
    )
    if (answer is Failure) return answer
    @Suppress("UNCHECKED_CAST")
    val items = answer as List<VehiclePassResponseItem>?
    return SuccessResult(items.orEmpty().mapNotNull { item ->
        val officeId = item.officeId ?: return@mapNotNull null
        val status = when (item.passesStatus) {
            PassesStatus.EXPIRED -> VehiclePassStatus.EXPIRED
            PassesStatus.NOT_REGISTER -> VehiclePassStatus.NOT_REGISTER
            PassesStatus.ACTIVE -> VehiclePassStatus.ACTIVE
            PassesStatus.UNSPECIFIED, null -> null
        } ?: return@mapNotNull null
        VehiclePassDomain(officeId, item.officeName.orEmpty(), status, item.dtStart.orEmpty(), item.dtEnd.orEmpty())
    })
}

/**
 * The driver's vehicle when the driver's transport is not known yet: GET fms-bff/api/v1/drivers/vehicles
 * (FmsEndpoints.driversVehicles), the first of the driver's vehicles (ResponseMappers'
 * toVehicleTypeEntries reads the answer's `vehicles`, each with its `id`). A SuccessResult with the
 * id, null without vehicles, or the Failure.
 */
suspend fun ScopedTaskHost.fetchDriverVehicleId(): Any? {
    val client = getScope()
    val answer = client.callEnvelope(FmsEndpoints.getDriversVehicles(), client.getLogisticBaseUrl(), null, Unit.serializer(), JsonElement.serializer())
    if (answer is Failure) return answer
    val vehicles = ((answer as? JsonObject)?.get("vehicles"))?.jsonArray
    return SuccessResult(vehicles?.firstOrNull()?.jsonObject?.get("id")?.jsonPrimitive?.intOrNull)
}

/** The wire name of a pass status in the request (PASSES_STATUS_ACTIVE, ...). */
fun VehiclePassStatus.wireName(): String = PassesStatus.valueOf(name).wireName
