/*
 * Sends two JSON requests over HTTPS through an injected api client and maps each reply to an
 * ApiResult: a vehicle passes query for an office, and an update that posts a value with an id.
 * Both methods build the request the same way: method and path from an endpoint object, host from
 * the client, the client's stored headers copied in, the body serialised as JSON, and the
 * endpoint's settings and non-empty extras put in request attributes for LogErrorMapper. A 2xx
 * status becomes a SuccessResult, 401 an ErrorResult with code 4, other statuses go through
 * errorResultOf, and exceptions become LogErrorMapper's error response. On an ErrorResult the
 * token is refreshed and the request retried once; if the refresh fails, logout runs.
 */
package app.headers

import app.account.UserManagementClient
import app.account.UserManagementEndpoints
import app.auth.TokenRefresher
import app.di.ServiceLocator
import app.errors.errorResultOf
import app.violations.FmsEndpoints
import app.fms.FmsRepository
import app.fms.mapper.mapPassStatus
import app.fms.model.PassStatus
import app.fms.request.PassesStatusData
import app.fms.request.VehiclePassesRequest
import app.pelrarel.response.ResponseMappers
import app.pelrarel.response.VehiclePassesResponse
import app.http.errorCodeOf
import app.http.requestUrlOf
import app.net.builder.AppUtils
import app.requests.UpdateRequest
import app.model3.ApiResult
import app.model3.ErrorResult
import app.model3.SuccessResult
import session.LogoutHandler
import app.brirenia.LogErrorMapper
import app.util.parseErrorCode
import app.util.parseErrorMessage
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType

// The other two bodies of the R8-merged TargetQrCoroutine (kept out of the build): the vehicle
// passes request of FmsRepository (ScopedTaskHost) and the vehicle data update of
// UserManagementClient; TargetQrCoroutine.kt keeps the warehouse check-in QR (fetchTargetQr).
class TargetQrCoroutine {

    suspend fun fetchVehiclePasses(client: FmsRepository, officeId: Int, statuses: List<PassStatus>?): ApiResult {
        val apiClient = client.apiClient
        // Pass requests go to the fmsHost, not the default host used by the other two calls.
        val apiHost = client.apiClient.fmsHost
        val endpoint = FmsEndpoints.vehiclePasses(officeId)
        // A null statuses list stays null rather than becoming an empty list, so "no filter" and
        // "empty filter" reach the request as different values.
        val next = PassesStatusData(statuses?.map { mapPassStatus(it) })
        val request = VehiclePassesRequest(next)
        val urlProtocol = URLProtocol.HTTPS
        val bodyContentType = ContentType.Application.Json

        // A local function, so the retry below sends the very same request again: the endpoint,
        // host, body and content type are captured once outside it.
        suspend fun attempt(): ApiResult = try {
            val result = apiClient.httpClient.request {
                method = endpoint.method
                url {
                    protocol = urlProtocol
                    host = apiHost
                    AppUtils.setPathSegments(this, endpoint.path)
                }
                // The headers are read from apiClient on each attempt, so the retry sends whatever
                // the client holds at that moment, not a copy from the first try.
                apiClient.headers.forEach { (key, value) -> headers.append(key, value) }
                contentType(bodyContentType)
                setBody(request)
                attributes.put(LogErrorMapper.settingsKey, endpoint.settings)
                val extras = endpoint.extras
                if (extras != null && extras.isNotEmpty()) {
                    attributes.put(LogErrorMapper.extrasKey, extras)
                }
            }
            // Any received response, even an error status, marks the network as connected; only an
            // exception that AppUtils.isNetworkException recognises sets it to false.
            apiClient.networkState.setConnected(true)
            val status = result.status.value
            if (status in 200..299) {
                val data = result.body<VehiclePassesResponse>()
                // The decoded response is reduced to a list of ids by ResponseMappers.toIdList,
                // and that list is the success value.
                SuccessResult(ResponseMappers.toIdList(data))
            } else if (status == 401) {
                val text = result.bodyAsText()
                val message = parseErrorMessage(text)
                // A 401 gets the fixed code 4, the error code parsed from the body text, and an
                // empty message when none can be parsed.
                ErrorResult(4, requestUrlOf(result), message ?: "", parseErrorCode(text), text)
            } else {
                val text = result.bodyAsText()
                val message = parseErrorMessage(text)
                val url = requestUrlOf(result)
                // Every other non-2xx status lands here; for example, 403 or 500 reaches
                // errorResultOf as that number, with the error code taken from the response.
                errorResultOf(result.status.value, url, message ?: "", errorCodeOf(result), text)
            }
        } catch (e: Exception) {
            if (AppUtils.isNetworkException(e)) {
                apiClient.networkState.setConnected(false)
            } else {
                apiClient.networkState.setConnected(true)
            }
            // The error response is built from the exception, the protocol and the endpoint's
            // name.
            LogErrorMapper.buildErrorResponse(e, urlProtocol, endpoint.name, null)
        }

        val result = attempt()
        // The same refresh, retry once, then logout flow as in fetchTargetQr applies here.
        if (result !is ErrorResult) {
            return result
        }
        // Unauthorized: refresh the token and retry once, otherwise log out
        val tokenRefresher: TokenRefresher =
            ServiceLocator.scopeOf(apiClient).get(TokenRefresher::class, null, null)
        // When the refresh succeeds, the second attempt's result is returned as it is, even if it
        // is another ErrorResult; there is no second refresh and no logout.
        if (tokenRefresher.refresh()) {
            return attempt()
        }
        val logoutHandler: LogoutHandler =
            ServiceLocator.scopeOf(apiClient).get(LogoutHandler::class, null, null)
        // When the refresh fails, the session is logged out and the first attempt's error is
        // returned.
        logoutHandler.logout()
        return result
    }

    /**
     * Sends value and id as an UpdateRequest to the client's default host, with the same result
     * mapping and retry flow as fetchVehiclePasses.
     */
    suspend fun refreshVehicleData(client: UserManagementClient, value: String, id: Int): ApiResult {
        val apiClient = client.apiClient
        val endpoint = UserManagementEndpoints.update()
        val request = UpdateRequest(value, id)
        val apiHost = client.apiClient.host
        val urlProtocol = URLProtocol.HTTPS
        val bodyContentType = ContentType.Application.Json

        suspend fun attempt(): ApiResult = try {
            val response = apiClient.httpClient.request {
                method = endpoint.method
                url {
                    protocol = urlProtocol
                    host = apiHost
                    AppUtils.setPathSegments(this, endpoint.path)
                }
                apiClient.headers.forEach { (key, value) -> headers.append(key, value) }
                contentType(bodyContentType)
                setBody(request)
                attributes.put(LogErrorMapper.settingsKey, endpoint.settings)
                val extras = endpoint.extras
                if (extras != null && extras.isNotEmpty()) {
                    attributes.put(LogErrorMapper.extrasKey, extras)
                }
            }
            apiClient.networkState.setConnected(true)
            val status = response.status.value
            if (status in 200..299) {
                // The body is read as Unit to consume the response. The success value carries no
                // data.
                response.body<Unit>()
                // A 2xx reply yields SuccessResult(Unit), so callers can only check the result
                // type.
                SuccessResult(Unit)
            } else if (status == 401) {
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                ErrorResult(4, requestUrlOf(response), message ?: "", parseErrorCode(text), text)
            } else {
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                val url = requestUrlOf(response)
                errorResultOf(response.status.value, url, message ?: "", errorCodeOf(response), text)
            }
        } catch (e: Exception) {
            if (AppUtils.isNetworkException(e)) {
                apiClient.networkState.setConnected(false)
            } else {
                apiClient.networkState.setConnected(true)
            }
            LogErrorMapper.buildErrorResponse(e, urlProtocol, endpoint.name, null)
        }

        // The first attempt runs once; the flow below decides whether a second one is sent.
        val result = attempt()
        // The same refresh, retry once, then logout flow as in fetchTargetQr applies here.
        if (result !is ErrorResult) {
            return result
        }
        // Unauthorized: refresh the token and retry once, otherwise log out
        val tokenRefresher: TokenRefresher =
            ServiceLocator.scopeOf(apiClient).get(TokenRefresher::class, null, null)
        if (tokenRefresher.refresh()) {
            return attempt()
        }
        val logoutHandler: LogoutHandler =
            ServiceLocator.scopeOf(apiClient).get(LogoutHandler::class, null, null)
        // A failed refresh ends the session here; the first error is still returned to the caller.
        logoutHandler.logout()
        return result
    }
}
