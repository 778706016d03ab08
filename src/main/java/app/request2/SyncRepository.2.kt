/*
 * Uploads one task change and turns the server's answer into an ApiResult. uploadChanges builds a
 * single SyncChangeDto from the warehouse item and the service point, sends it as a JSON list with
 * the config's HTTP client, default headers and log tags, and maps the response: 2xx becomes a
 * SuccessResult, 401 an ErrorResult, any other status goes through httpErrorResult, and a thrown
 * exception goes through LogErrorMapper. A 401 on the first attempt leads to one token refresh; if
 * that succeeds, the same request is sent once more, and if it fails, the session is expired.
 */
package app.request2

import app.auth.TokenRefresher
import app.cart.model.AvailableItem
import app.cart.model.Coordinates
import app.cart.model.TaskType
import app.cart.model.WarehouseItem
import app.brirenia.ApiConfig
import app.brirenia.LogErrorMapper
import app.errors.extractErrorCode
import app.errors.extractErrorMessage
import app.http.errorDetails
import app.http.requestDescription
import app.network.isNetworkError
import app.results.httpErrorResult
import app.session.SessionExpiredHandler
import app.sync.model.GeoPointDto
import app.sync.model.PlaceDto
import app.sync.model.SyncChangeDto
import app.sync.model.toPlaceDto
import app.model3.ApiResult
import app.tasks2.ErrorResult
import app.model3.SuccessResult
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

// The rest of SyncRepository (moved unchanged from SyncRepository.kt): its upload of one task change,
// out of the build (see build-excluded.txt).
class SyncRepository {

    /**
     * The body is built once, before any network step, so a retry after a token refresh sends
     * exactly the same changes; index goes into the SyncChangeDto as it is given.
     */
    suspend fun uploadChanges(item: WarehouseItem, serviceType: AvailableItem, index: Int, type: TaskType): ApiResult {
        val itemPlace = item.toPlaceDto()
        val timestamp = serviceType.timestamp
        val position = serviceType.position
        // The service becomes a place at its own coordinates, named by the service and stamped
        // with its timestamp; the last two PlaceDto fields stay null.
        val servicePlace = PlaceDto(GeoPointDto(position.latitude, position.longitude), serviceType.name, timestamp, null, null)
        val quantity = serviceType.quantity
        val code = serviceType.code
        // The task type decides which place is the origin and which the destination
        val origin = when (type) {
            TaskType.PICKUP, TaskType.COLLECTION -> servicePlace
            TaskType.DELIVERY -> itemPlace
        }
        val destination = when (type) {
            TaskType.PICKUP, TaskType.COLLECTION -> itemPlace
            TaskType.DELIVERY -> servicePlace
        }
        val changes = listOf(SyncChangeDto(index, code, origin, destination, serviceType.value, quantity))

        val config = database
        val endpoint = SyncEndpoints.UPLOAD_CHANGES
        val apiHost = database.host
        val urlProtocol = URLProtocol.HTTPS
        val refreshOnUnauthorized = true
        val expireSessionOnFailedRefresh = true
        // Only the first attempt's 401 branch sets this flag; the refresh check below reads it to
        // tell a 401 ErrorResult apart from other failures.
        var unauthorized = false

        val result: ApiResult = try {
            val response = config.httpClient.request {
                method = endpoint.method
                url {
                    protocol = urlProtocol
                    host = apiHost
                    appendPathSegments(endpoint.path)
                }
                for ((key, value) in config.defaultHeaders) {
                    headers.append(key, value)
                }
                contentType(ContentType.Application.Json)
                setBody(changes)
                // The tag attributes label the call for LogErrorMapper; the tag list is attached
                // only when it is non-empty.
                attributes.put(LogErrorMapper.tagKey, endpoint.tag)
                if (!endpoint.tags.isNullOrEmpty()) {
                    attributes.put(LogErrorMapper.tagsKey, endpoint.tags)
                }
            }
            // Any response, even one with an error status, shows the server was reached, so
            // connectivity is marked online before the status is checked.
            config.connectivity.setOnline(true)
            val status = response.status.value
            if (status in 200..299) {
                response.body<Unit>()
                SuccessResult(Unit)
            } else if (status == 401) {
                unauthorized = true
                // The whole 401 body is kept as the last argument, beside the message and code
                // extracted from it; a missing message becomes an empty string.
                val text = response.bodyAsText()
                val message = extractErrorMessage(text)
                ErrorResult(4, response.requestDescription(), message ?: "", extractErrorCode(text), text)
            } else {
                val text = response.bodyAsText()
                val message = extractErrorMessage(text)
                val description = response.requestDescription()
                httpErrorResult(response.status.value, description, message ?: "", response.errorDetails(), text)
            }
        } catch (e: Exception) {
            // Only a network error marks the app offline; any other exception still counts as
            // reaching the network.
            if (isNetworkError(e)) {
                config.connectivity.setOnline(false)
            } else {
                config.connectivity.setOnline(true)
            }
            // Exceptions never escape; they come back as an ApiResult, which the refresh check
            // below returns as it is.
            LogErrorMapper.handle(e, urlProtocol, endpoint.name, null)
        }

        // Only an ErrorResult from a 401 response leads to a token refresh attempt; other
        // statuses and caught exceptions are returned as they are.
        if (result !is ErrorResult || !unauthorized || !refreshOnUnauthorized) {
            return result
        }
        // When the refresh succeeds, the request is repeated exactly once and its result is
        // returned as it is, even another 401; the session-expiry step below is then skipped.
        if (config.get<TokenRefresher>().refresh()) {
            // Repeat the request once with the refreshed credentials
            return try {
                val response = config.httpClient.request {
                    method = endpoint.method
                    url {
                        protocol = urlProtocol
                        host = apiHost
                        appendPathSegments(endpoint.path)
                    }
                    for ((key, value) in config.defaultHeaders) {
                        headers.append(key, value)
                    }
                    contentType(ContentType.Application.Json)
                    setBody(changes)
                    attributes.put(LogErrorMapper.tagKey, endpoint.tag)
                    if (!endpoint.tags.isNullOrEmpty()) {
                        attributes.put(LogErrorMapper.tagsKey, endpoint.tags)
                    }
                }
                config.connectivity.setOnline(true)
                val status = response.status.value
                if (status in 200..299) {
                    response.body<Unit>()
                    SuccessResult(Unit)
                } else if (status == 401) {
                    val text = response.bodyAsText()
                    val message = extractErrorMessage(text)
                    ErrorResult(4, response.requestDescription(), message ?: "", extractErrorCode(text), text)
                } else {
                    val text = response.bodyAsText()
                    val message = extractErrorMessage(text)
                    val description = response.requestDescription()
                    httpErrorResult(response.status.value, description, message ?: "", response.errorDetails(), text)
                }
            } catch (e: Exception) {
                if (isNetworkError(e)) {
                    config.connectivity.setOnline(false)
                } else {
                    config.connectivity.setOnline(true)
                }
                LogErrorMapper.handle(e, urlProtocol, endpoint.name, null)
            }
        }
        // Reached only when the refresh fails: the session-expired handler runs, and the first
        // attempt's 401 ErrorResult is returned.
        if (expireSessionOnFailedRefresh) {
            config.get<SessionExpiredHandler>().onSessionExpired()
        }
        return result
    }

}
