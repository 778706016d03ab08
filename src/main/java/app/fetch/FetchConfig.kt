package app.fetch

import app.api.ApiCallContext
import app.cargo2.ResponseParser
import app.datetime.parseToMillis
import app.mapping2.TransportRequestCarInfoRequest
import app.network.entities2.TransportRequestResponse
import app.network.entities2.toCategory
import app.transport2.TransportRequestInfo
import app.model3.ApiResult
import app.model3.Authentication
import app.model3.SuccessResult
import app.transport2.CommercialTR
import app.transport2.TransportRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import json.JsonHolder
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The transport-request client of the task screens: it calls the backend through the program's
 * HTTP client and carries the lazily resolved device info and settings store that its default
 * headers are built from (client version, user agent, device and session ids, tokens).
 */
class FetchConfig(
    private val api: ApiCallContext,
    @JvmField val deviceInfoLazy: Lazy<Any?>,
    @JvmField val settingsLazy: Lazy<Any?>,
) {
    /**
     * Takes the transport request [requestId] for the driver with the car [carId] (-1 when none)
     * and the trailer [trailerId]; [isMainRequest] marks a main (type 10) request, [acceptRoundTrip]
     * the driver's answer to a round trip. Success carries no data; an error status gives an
     * [Authentication] with the server's message, a failed connection one without a code.
     */
    suspend fun takeTransportRequest(
        requestId: Long,
        carId: Long,
        trailerId: Long?,
        isMainRequest: Boolean,
        acceptRoundTrip: Boolean?,
        secondaryDriver: Long?,
    ): ApiResult {
        val path = "transport-requests-service/api/v1/transport-requests/$requestId/take-by-driver"
        return put(path) {
            contentType(ContentType.Application.Json)
            setBody(
                TransportRequestCarInfoRequest(
                    carId = carId,
                    trailerId = trailerId,
                    typeTen = isMainRequest,
                    secondaryDriver = secondaryDriver,
                    acceptRoundTrip = acceptRoundTrip == true,
                )
            )
        }
    }

    /**
     * Refuses the automatic transport request [request] offered to the driver: PUT
     * transport-requests-service/api/v1/transport-requests/{id}/refuse-by-driver, no body (the path
     * is in no file: a guess in the form of the take's). Success carries no data; an error status
     * gives an [Authentication] with the server's message, a failed connection one without a code.
     */
    suspend fun refuseRequest(request: TransportRequest): ApiResult {
        return put("transport-requests-service/api/v1/transport-requests/${request.id}/refuse-by-driver")
    }

    /**
     * PUT [path]: success carries no data, or what [answer] reads from the answer's text; an error
     * status or a failed connection an [Authentication].
     */
    internal suspend fun put(path: String, answer: ((String) -> Any?)? = null, block: HttpRequestBuilder.() -> Unit = {}): ApiResult = try {
        val response = api.client.put(path, block)
        val status = response.status.value
        if (status in 200..299) {
            SuccessResult(if (answer == null) Unit else answer(response.bodyAsText()))
        } else {
            val text = response.bodyAsText()
            Authentication(path, ResponseParser.extractMessage(text) ?: response.status.description, status, null, text)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Authentication(path, e.message ?: e.toString())
    }

    /**
     * The transport request of the waybill (delivery header) [prileRiaId]: the transport-requests
     * list filtered by its prileria_id, the first one as a [TransportRequestInfo] (null data when
     * the waybill has none). An error status gives an [Authentication] with the server's message.
     */
    suspend fun fetchRouteInfo(prileRiaId: Long): ApiResult {
        val path = "transport-requests-service/api/v1/transport-requests"
        val response = api.client.get(path) { parameter("prileria_id", prileRiaId) }
        val text = response.bodyAsText()
        if (response.status.value !in 200..299) {
            return Authentication(path, ResponseParser.extractMessage(text) ?: response.status.description, response.status.value, null, text)
        }
        val request = JsonHolder.json.decodeFromString(ListSerializer(TransportRequestResponse.serializer()), text).firstOrNull()
        return SuccessResult(request?.let {
            val office = it.srcOffice
            TransportRequestInfo(
                (it.transportRequestId ?: 0L).toInt(), (it.prileriaId ?: 0L).toInt(), it.requestTypeId.toCategory(),
                it.requestTypeName ?: "", parseToMillis(it.carDt), it.distanceKm ?: 0, (it.supplierId ?: 0L).toInt(),
                it.supplierName ?: "", null, null, office?.id, office?.address ?: "", office?.city ?: "",
                office?.latitude ?: 0.0, office?.longitude ?: 0.0,
            )
        })
    }

    /**
     * The transport requests from the office [officeId] (the staff driver's Requests tab, as the
     * older client's LogisticsService.getTransportRequest asks them, the office as "src"): a
     * SuccessResult with them as [TransportRequest]s.
     */
    suspend fun loadTransportRequests(officeId: Long): ApiResult =
        when (val result = load("transport-requests-service/api/v1/transport-requests?src=$officeId", ListSerializer(TransportRequestResponse.serializer()))) {
            is SuccessResult -> SuccessResult((result.value as List<*>?).orEmpty().map { (it as TransportRequestResponse).toTransportRequest() })
            else -> result
        }

    /** The commercial transport request [requestId] with its documents: a SuccessResult with the [CommercialTR]. */
    suspend fun loadCommercialTransportRequest(requestId: Int): ApiResult =
        load("transport-requests-service/api/v1/transport-requests/$requestId/commercial", CommercialTR.serializer())

    /** GET [path]: a 2xx body read as [answer] (an empty or null body is null data). */
    internal suspend fun <T> load(path: String, answer: KSerializer<T>): ApiResult = try {
        val response = api.client.get(path)
        val text = response.bodyAsText()
        val status = response.status.value
        if (status in 200..299) {
            SuccessResult(if (text.isBlank() || text == "null") null else json.decodeFromString(answer, text))
        } else {
            Authentication(path, ResponseParser.extractMessage(text) ?: response.status.description, status, null, text)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Authentication(path, e.message ?: e.toString())
    }

    private val json = Json { ignoreUnknownKeys = true }
}

/** A transport request as the task screens take it (absent numbers 0, absent texts "", no stops listed). */
private fun TransportRequestResponse.toTransportRequest(): TransportRequest = TransportRequest(
    transportRequestId ?: 0L, routeId, routeName, distanceKm ?: 0, cubature ?: 0, pricePerKm ?: 0f, parseToMillis(carDt),
    requestTypeId.toCategory(), requestTypeName ?: "", emptyList(), null, null, srcOffice?.id, srcOffice?.address ?: "",
    srcOffice?.city ?: "", srcOffice?.latitude ?: 0.0, srcOffice?.longitude ?: 0.0, isOverdue == true, normTime, false, false,
)
