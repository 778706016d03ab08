package app.dispatch.endpoints

import app.cargo2.ResponseParser
import app.dispatch.shift.ShiftModelResponse
import app.dispatch.shift.ShiftResponse
import app.model3.Failure
import app.network.request.ApiRequest
import app.shift.ShiftHasProblemRequest
import app.shift.ShiftOpenRequest
import app.shift2.ShiftDomain
import app.support.Clock2
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.takeFrom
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
    val builder = HttpRequestBuilder()
    builder.method = endpoint.method
    builder.url.takeFrom(Clock2.currentProtocol().name + "://" + baseUrl + endpoint.path)
    service.getCommonHeaders().forEach { (name, value) -> builder.headers.append(name.toString(), value.toString()) }
    builder.headers.append("x-driver-id", driverId)
    if (body != null) {
        builder.contentType(ContentType.Application.Json)
        builder.setBody(shiftJson.encodeToString(bodySerializer, body))
    }
    val response = HttpStatement(builder, service.getEnvironment()).execute()
    val text = response.bodyAsText()
    if (response.status.value !in 200..299) {
        return Failure(endpoint.path, ResponseParser.extractMessage(text) ?: response.status.description, response.status.value)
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
