package app.violations

import app.brirenia.failureOf
import app.fms.request.GetViolationsDriversByShipmentRequest
import app.fms.request.GetViolationsDriversByShipmentRequestData
import app.fms.request.PageMeta
import app.model3.SuccessResult
import app.network.request.send
import app.pelrarel.response.GetViolationsDriversByShipmentResponse
import app.violation2.ViolationDriverByShipmentDomain
import app.violation2.ViolationsShipmentsStatus
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json

private val situationsJson = Json { ignoreUnknownKeys = true }

/**
 * One page of the driver's trips with disputable situations (POST
 * fms-bff/api/v1/mobile/violations/drivers/by-shipments, body {"data":{},"meta":{"page_size",
 * "page_token"}}) through the FMS client of this host, from [cursor] (null: the first page): a
 * SuccessResult with the page's situations and the next page's token (null or empty: none), or
 * the Failure. The statuses map as ResponseMappers.toViolations (out) maps them.
 */
suspend fun ScopedTaskHost.loadSituations(cursor: String?, loadSize: Int): Any? {
    val client = getScope()
    val request = FmsEndpoints.getViolationsDriversByShipments()
    val body = situationsJson.encodeToString(GetViolationsDriversByShipmentRequest.serializer(),
        GetViolationsDriversByShipmentRequest(GetViolationsDriversByShipmentRequestData(), PageMeta(loadSize, cursor)))
    val response = client.send(request, client.getLogisticBaseUrl(), body)
    val text = response.bodyAsText()
    if (response.status.value !in 200..299) return failureOf(request.path, response, text)
    val answer = situationsJson.decodeFromString(GetViolationsDriversByShipmentResponse.serializer(), text)
    val situations = answer.data.orEmpty().map { result ->
        ViolationDriverByShipmentDomain(
            result.prileriaId,
            result.disputeTimer,
            result.countViolations,
            result.countViolationsAwaitingComment,
            shipmentsStatus(result.violationsShipmentsStatus),
        )
    }
    return SuccessResult(situations to answer.meta?.nextPageToken)
}

/** A trip's violations status from its wire name, as ResponseMappers.toViolations (out) maps it. */
internal fun shipmentsStatus(wire: String?) = when (wire) {
    "VIOLATIONS_SHIPMENTS_STATUS_AWAITING_DRIVER_COMMENT" -> ViolationsShipmentsStatus.AWAITING_DRIVER_COMMENT
    "VIOLATIONS_SHIPMENTS_STATUS_AWAITING_ACTION" -> ViolationsShipmentsStatus.AWAITING_ACTION
    else -> ViolationsShipmentsStatus.UNSPECIFIED
}
