/*
 * Sends the driver app's HTTP requests through an ApiConfig that is resolved from Koin on first
 * use and shared by every method. loadOrganization and getReserveState each make one call on the
 * IO dispatcher and wrap the answer into a result type, with getReserveState reading two fields
 * straight from the JSON body. sendWithRetry builds the payout request from DriverEndpoints
 * details and maps the status code to a SuccessResult, an Authentication or an API error. It also
 * updates the client's online flag. On an Authentication it refreshes the token once and repeats
 * the request, or logs out when the refresh fails.
 */
package app.driver.request

import app.auth.TokenRefresher
import app.support.Clock2
import app.cargo2.ResponseParser
import app.brirenia.ApiConfig
import app.brirenia.LogErrorMapper
import org.koin.core.component.KoinComponent
import app.model3.Authentication
import app.model3.LinkItem
import app.model3.SuccessResult
import app.brirenia.callEnvelope
import app.network.request.ApiRequest
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
import organization.OrganizationSettings
import session.LogoutHandler
import app.support.AppSupportUtils
import app.support.AppUtils
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import io.ktor.client.request.request
import io.ktor.http.isSuccess
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

class HttpRequester : KoinComponent {

    /**
     * Concurrent first callers wait on one lock and get the same instance, so Koin needs the
     * ApiConfig binding only when a request is first made, not when this object is built.
     */
    private val clientLazy: Lazy<ApiConfig> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<ApiConfig>()
    }

    fun getClient(): ApiConfig = clientLazy.value

    /**
     * The driver's organization settings from the fuel-card service (the fuel station map reads its
     * fuel profile), requested on the IO dispatcher: a SuccessResult with the OrganizationSettings,
     * or the Failure.
     */
    suspend fun loadOrganization(): Any? = withContext(Dispatchers.IO) {
        val client = getClient()
        val answer = client.callEnvelope(
            ApiRequest(HttpMethod.Get, "azs-service/api/v1/organization"),
            client.getCommonBaseUrl(), null, Unit.serializer(), OrganizationSettings.serializer()
        )
        // callEnvelope answers either the decoded OrganizationSettings, which gets wrapped, or
        // some other value, which is returned unchanged.
        if (answer is OrganizationSettings) SuccessResult(answer) else answer
    }

    /**
     * The carriers' new offers to the driver (the new offers screen's fetch where new offers are
     * on): no file of the tree names this request's endpoint, so it answers a Failure.
     */
    suspend fun fetchNewOffers(): Any? = app.model3.Failure("new offers", "no endpoint known", 0)

    /**
     * The gate reserved for the waybill [prileriaId] (GET tender/v1/gate/status/{id}, the older
     * generation's reserveGateStatusForStaff): its gate_name and time_left_in_sec (guess: the fields
     * of the older generation's ReserveGateForStaffResponse) as a SuccessReserved; null with no gate
     * or a failed request.
     */
    suspend fun getReserveState(prileriaId: Long): app.cart.model.SuccessReserved? = withContext(Dispatchers.IO) {
        val response = try {
            // Only IOException becomes null here; any other exception from the request,
            // cancellation included, reaches the caller.
            getKoin().get<app.api.ApiCallContext>().client.request("tender/v1/gate/status/$prileriaId")
        } catch (e: java.io.IOException) {
            return@withContext null
        }
        if (!response.status.isSuccess()) return@withContext null
        // Parsing is not guarded: a body that is not a JSON object throws out of this method.
        val answer = json.JsonHolder.json.parseToJsonElement(response.bodyAsText()).jsonObject
        // A missing or JSON-null gate_name means no gate, so the result is null.
        val gate = answer["gate_name"]?.jsonPrimitive?.contentOrNull ?: return@withContext null
        // A missing or non-numeric time defaults to zero, e.g. {"gate_name":"G3"} gives
        // SuccessReserved("G3", 0).
        app.cart.model.SuccessReserved(gate, answer["time_left_in_sec"]?.jsonPrimitive?.longOrNull ?: 0L)
    }

    /**
     * Same result as sendWithRetry, only run on the IO dispatcher.
     */
    suspend fun fetchOnIo(): Any = withContext(Dispatchers.IO) {
        sendWithRetry()
    }

    suspend fun sendWithRetry(): LinkItem {
        val client = this.getClient()
        val details = DriverEndpoints.getPayout()
        val baseUrl = client.getLogisticBaseUrl()
        val errorId = Clock2.currentProtocol()
        val request = ContentType.Application.Json
        val retryOnUnauthorized = true
        val expireSessionOnFailure = true
        // Set after one successful refresh, so the loop runs at most twice.
        var triedRefresh = false

        while (true) {
            val result: LinkItem = try {
                val environment = client.getEnvironment()
                // The builder and its headers are rebuilt on each pass, so the repeat after a
                // refresh uses whatever getCommonHeaders returns at that time.
                val requestBuilder = HttpRequestBuilder()
                requestBuilder.method = details.method
                // errorId is the URL protocol, and it is also passed to buildErrorResponse when
                // the call throws.
                requestBuilder.url.protocol = errorId
                requestBuilder.url.host = baseUrl

                val path = details.path
                requestBuilder.url.path(path)

                val headers = requestBuilder.headers
                val iterator = client.getCommonHeaders().entries.iterator()
                while (iterator.hasNext()) {
                    val commonHeader = iterator.next()
                    headers.append(commonHeader.key.toString(), commonHeader.value.toString())
                }

                requestBuilder.contentType(request)
                // unmaskedFields is attached only when the endpoint lists at least one field; the
                // log level is always attached.
                requestBuilder.attributes.put(LogErrorMapper.logLevelKey, details.logLevel)

                val unmaskedFields = details.unmaskedFields
                if (unmaskedFields != null && !unmaskedFields.isEmpty()) {
                    requestBuilder.attributes.put(LogErrorMapper.unmaskedFieldsKey, unmaskedFields)
                }

                val callExecutor = HttpStatement(requestBuilder, environment)
                val response = callExecutor.execute()
                // Any received response, whatever its status, marks the service online.
                client.getServiceConfig().setOnline(true)
                val responseCode = response.status.value

                if (responseCode in 200..299) {
                    // The flag is true only for status 200, so a 204 yields SuccessResult(false).
                    SuccessResult(response.body<HttpResponse>().status.value == 200)
                } else if (responseCode == 401) {
                    val body = response.bodyAsText()
                    val message = ResponseParser.extractMessage(body)
                    // Only this result type can trigger the refresh below; a null message becomes
                    // an empty string.
                    Authentication(
                        AppSupportUtils.responseOrigin(response),
                        message ?: "",
                        responseCode,
                        ResponseParser.extractDetail(body),
                        body,
                    )
                } else {
                    val body = response.bodyAsText()
                    val message = ResponseParser.extractMessage(body)
                    // Every other non-2xx status, such as 404 or 500, becomes an error result and
                    // is returned without a retry.
                    AppSupportUtils.toApiError(
                        responseCode,
                        AppSupportUtils.responseOrigin(response),
                        message ?: "",
                        AppSupportUtils.responseDetail(response),
                        body,
                    )
                }
            } catch (e: CancellationException) {
                // Rethrown first so that coroutine cancellation never turns into an error result.
                throw e
            } catch (e: Exception) {
                if (AppUtils.isNetworkException(e)) {
                    // Network failures mark the service offline; any other exception keeps it
                    // online.
                    client.getServiceConfig().setOnline(false)
                } else {
                    client.getServiceConfig().setOnline(true)
                }
                LogErrorMapper.buildErrorResponse(e, errorId, details.path, null) as LinkItem
            }

            // Returns every result except an Authentication on the first pass.
            if (result !is Authentication || !retryOnUnauthorized || triedRefresh) {
                return result
            }

            // Unauthorized: refresh the token once and repeat the request; if that fails, expire the session.
            val tokenRefresher = client.getKoin().get<TokenRefresher>()
            // A failed refresh logs out and returns the original Authentication without repeating
            // the call.
            if (!tokenRefresher.refreshToken()) {
                if (expireSessionOnFailure) {
                    val sessionExpiryHandler = client.getKoin().get<LogoutHandler>()
                    sessionExpiryHandler.logout()
                }
                return result
            }
            // If the repeated request is unauthorized again, the check above returns it.
            triedRefresh = true
        }
    }
}
