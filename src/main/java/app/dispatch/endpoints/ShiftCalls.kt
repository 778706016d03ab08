package app.dispatch.endpoints

import app.brirenia.failureOf
import app.dispatch.shift.ShiftModelResponse
import app.dispatch.shift.ShiftResponse
import app.network.request.ApiRequest
import app.network.request.send
import app.shift.ShiftHasProblemRequest
import app.shift.ShiftOpenRequest
import app.shift2.ShiftDomain
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import status.DocumentStatus
import status.DriverTaskStatus
import status.ShiftStatus

// The dispatch service's shift calls (ApiEndpoints) through the program's HTTP client (the
// ServiceHolder's ApiConfig, at its logistic base URL), for the driver in the x-driver-id header.
// Each answers the driver's shift as the service returns it (ShiftResponse, an empty ShiftDomain
// where it has none), or a Failure with the server's message on an error status.

suspend fun ServiceHolder.openShift(driverId: String, srcOfficeId: String): Any =
    shiftCall(ApiEndpoints.shiftOpen, driverId, ShiftOpenRequest(srcOfficeId), ShiftOpenRequest.serializer())

suspend fun ServiceHolder.leaveShift(driverId: String, shiftId: Long): Any =
    shiftCall(ApiEndpoints.shiftLeave(shiftId), driverId, null, Unit.serializer())

suspend fun ServiceHolder.sendProblemOnShift(driverId: String, shiftId: Long, problem: String): Any =
    shiftCall(ApiEndpoints.shiftHasProblem(shiftId), driverId, ShiftHasProblemRequest(problem), ShiftHasProblemRequest.serializer())

suspend fun ServiceHolder.updateShiftStatus(driverId: String): Any =
    shiftCall(ApiEndpoints.shiftStatus, driverId, null, Unit.serializer())

private val shiftJson = Json { ignoreUnknownKeys = true }

private suspend fun <B> ServiceHolder.shiftCall(endpoint: ApiRequest, driverId: String, body: B?, bodySerializer: KSerializer<B>): Any {
    val json = body?.let { shiftJson.encodeToString(bodySerializer, it) }
    val response = service.send(endpoint, baseUrl, json, mapOf("x-driver-id" to driverId))
    val text = response.bodyAsText()
    if (response.status.value !in 200..299) {
        return failureOf(endpoint.path, response, text)
    }
    return shiftJson.decodeFromString(ShiftResponse.serializer(), text).shift?.toDomain() ?: ShiftDomain()
}

/** The service's states by their names; a state the app does not know reads as null. */
fun ShiftModelResponse.toDomain(): ShiftDomain = ShiftDomain(
    shiftId, srcOfficeId, canOpenShiftWithoutApproval, closedAt, openedAt, leftMinutes,
    DriverTaskStatus.values().firstOrNull { it.name.equals(driverStatus, true) },
    DocumentStatus.values().firstOrNull { it.name.equals(shiftStatus, true) },
    ShiftStatus.values().firstOrNull { it.name.equals(lifecycleState, true) },
)
