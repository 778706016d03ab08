/*
 * Builds and sends one of four JSON requests and reduces the HTTP reply to an ApiResult: a ticket
 * from review, a violations dispute, a personal data signature or a personal data code. Each
 * public constructor fixes the kind and stores its source object in target, and the private method
 * chosen in invoke casts target back. All four paths end in send, which issues the request and
 * records connection state. On a 401 reply, send refreshes the session once through TokenRefresher
 * and repeats the same request; if the refresh fails, it logs out through LogoutHandler.
 */
package app.auth4

import api.dto.PersonalDataCodeRequest
import api.dto.SignPersonalDataRequest
import app.account.UserManagementClient
import app.account.UserManagementEndpoints
import app.fms.request.CreateViolationsDisputeRequest
import app.fms.request.FileInfo
import session.LogoutHandler
import app.network.api.ApiClient
import app.network.api.ApiErrorHandler
import app.network.endpoint.Endpoint
import app.network.errors.httpErrorResult
import app.network.exceptions.isNetworkError
import app.network.parsing.parseErrorCode
import app.network.parsing.parseErrorMessage
import app.network.response.errorDetails
import app.network.response.errorSource
import app.network.result.ApiResult
import app.network.result.ErrorResult
import app.network.result.SuccessResult
import app.auth.TokenRefresher
import app.ticket.request.TicketFromReviewMetaData
import app.ticket.request.TicketFromReviewRequest
import app.violation2.FileAttachment
import app.violations.FmsEndpoints
import app.violations.ScopedTaskHost
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that sends one of four POST-style requests and maps the response to an [ApiResult].
 * [kind] selects the request: 0 ticket from review, 1 violations dispute, 2 and 3 personal data requests.
 */
class AuthRequestContinuation private constructor(
    private val kind: Int,
    private val target: Any?,
    private val userClient: UserManagementClient?,
    private val id: Int,
    private val comment: String
) : suspend (CoroutineScope) -> ApiResult {

    /**
     * Kind 1: target holds the attachment list. This is the only constructor that sets userClient,
     * so the non-null assertion in submitViolationsDispute holds for objects built here.
     */
    constructor(
        userClient: UserManagementClient,
        id: Int,
        comment: String,
        attachments: List<FileAttachment>
    ) : this(1, attachments, userClient, id, comment)

    /**
     * Kind 0: target holds the repository and userClient stays null.
     */
    constructor(repository: HelpdeskRepository, id: Int, comment: String) :
        this(0, repository, null, id, comment)

    /**
     * Here comment comes before id, unlike the other constructors. invoke sends kind 2 to signing
     * and every value other than 0, 1 and 2 to the code request. Only those two methods cast
     * target to ScopedTaskHost.
     */
    constructor(host: ScopedTaskHost, comment: String, id: Int, kind: Int) :
        this(kind, host, null, id, comment)

    /**
     * Dispatch depends only on kind, so the same object sends the same request each time it is
     * invoked.
     */
    override suspend fun invoke(scope: CoroutineScope): ApiResult =
        when (kind) {
            0 -> submitTicketFromReview()
            1 -> submitViolationsDispute()
            2 -> signPersonalData()
            else -> sendPersonalDataCode()
        }

    private suspend fun submitTicketFromReview(): ApiResult {
        val repository = target as HelpdeskRepository
        val client = repository.apiClient
        val endpoint = HelpdeskEndpoints.ticketFromReview()
        // The settings' provider type name goes into the body metadata.
        val providerName = repository.settings.providerType.name
        val body = TicketFromReviewRequest(id, comment, TicketFromReviewMetaData(providerName))
        // In send this header is appended after the client's default headers, so both sets go out.
        val extraHeaders = mapOf("X-Auth-Provider" to "um")
        return send(client, endpoint, repository.apiClient.apiHost, body, extraHeaders)
    }

    private suspend fun submitViolationsDispute(): ApiResult {
        val owner = userClient!!
        val client = owner.apiClient
        val host = owner.apiClient.apiHost
        // The endpoint is picked from id, and id is not placed in the body, which carries only
        // comment and files.
        val endpoint = UserManagementEndpoints.forId(id)
        @Suppress("UNCHECKED_CAST")
        val attachments = target as List<FileAttachment>
        // Each attachment is copied field by field; an empty list gives a dispute with no files.
        val files = attachments.map { FileInfo(it.name, it.id, it.url, it.type) }
        val body = CreateViolationsDisputeRequest(comment, files)
        return send(client, endpoint, host, body)
    }

    private suspend fun signPersonalData(): ApiResult {
        val host = target as ScopedTaskHost
        val client = host.apiClient
        val endpoint = FmsEndpoints.signPersonalData()
        // Both FMS calls add the device id header and send to fmsHost instead of apiHost.
        val extraHeaders = mapOf("X-Device-ID" to host.deviceInfo.deviceId)
        val body = SignPersonalDataRequest(comment, id)
        return send(client, endpoint, host.apiClient.fmsHost, body, extraHeaders)
    }

    private suspend fun sendPersonalDataCode(): ApiResult {
        val host = target as ScopedTaskHost
        val client = host.apiClient
        val endpoint = FmsEndpoints.personalDataCode()
        val extraHeaders = mapOf("X-Device-ID" to host.deviceInfo.deviceId)
        val body = PersonalDataCodeRequest(comment, id)
        return send(client, endpoint, host.apiClient.fmsHost, body, extraHeaders)
    }

    /**
     * Inline and reified so that setBody keeps B's type for serialization. Every caller in this
     * class keeps the defaults, so every path retries once and logs out when the refresh fails.
     */
    private suspend inline fun <reified B : Any> send(
        client: ApiClient,
        endpoint: Endpoint,
        hostName: String,
        body: B,
        extraHeaders: Map<String, String> = emptyMap(),
        retryOnUnauthorized: Boolean = true,
        logoutOnRefreshFailure: Boolean = true
    ): ApiResult {
        val protocol = URLProtocol.HTTPS
        // Set only in the 401 branch below. A 401 that reaches the catch block as an exception
        // does not set it and is never retried.
        var unauthorized = false
        val result: ApiResult = try {
            val response = client.httpClient.request {
                method = endpoint.method
                url.protocol = protocol
                url.host = hostName
                url.path(endpoint.path)
                headers {
                    // Defaults are appended first and extras after them. A key present in both is
                    // sent with both values, not replaced.
                    client.defaultHeaders.forEach { (key, value) -> append(key, value) }
                    extraHeaders.forEach { (key, value) -> append(key, value) }
                }
                contentType(ContentType.Application.Json)
                setBody(body)
                // The endpoint attribute and any non-empty extras travel with the request under
                // ApiErrorHandler's keys.
                attributes.put(ApiErrorHandler.endpointKey(), endpoint.attribute)
                val extras = endpoint.extras
                if (extras != null && !extras.isEmpty()) {
                    attributes.put(ApiErrorHandler.extrasKey(), extras)
                }
            }
            // Any reply that arrives, including 4xx and 5xx, marks the connection as up.
            client.connectionState.update(true)
            val status = response.status.value
            if (status in 200..299) {
                // The body is read as Unit and discarded. A 204 gives SuccessResult(Unit), while a
                // 302 falls through to httpErrorResult.
                response.body<Unit>()
                SuccessResult(Unit)
            } else if (status == 401) {
                unauthorized = true
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                // A 401 becomes ErrorResult with code 4 plus the parsed error code and raw text; a
                // missing message becomes an empty string. A 403 goes to the branch below with
                // status 403.
                ErrorResult(4, errorSource(response), message ?: "", parseErrorCode(text), text)
            } else {
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                httpErrorResult(response.status.value, errorSource(response), message ?: "", errorDetails(response), text)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of becoming an error
            // result.
            throw e
        } catch (e: Exception) {
            // Only network errors mark the connection down; any other exception means the server
            // was reachable.
            if (isNetworkError(e)) {
                client.connectionState.update(false)
            } else {
                client.connectionState.update(true)
            }
            // ApiErrorHandler turns the exception into the returned result, using the protocol and
            // endpoint name.
            ApiErrorHandler.handle(e, protocol, endpoint.name, null)
        }

        // Only a 401 response leads to a session refresh and a second attempt. Passing
        // retryOnUnauthorized = false returns the first result as is.
        if (result !is ErrorResult || !retryOnUnauthorized || !unauthorized) {
            return result
        }

        // Refresh the session once; without a new session the first result stands.
        val refresher = client.getKoin().get<TokenRefresher>()
        // If refresh returns false, the first 401 result is returned unchanged, after logging out
        // when the flag allows.
        if (!refresher.refresh()) {
            if (logoutOnRefreshFailure) {
                client.getKoin().get<LogoutHandler>().logout()
            }
            return result
        }

        // The second attempt rebuilds the same request from the same body and headers. A 401 here
        // is returned without another refresh, so one call sends at most two requests.
        return try {
            val response = client.httpClient.request {
                method = endpoint.method
                url.protocol = protocol
                url.host = hostName
                url.path(endpoint.path)
                headers {
                    client.defaultHeaders.forEach { (key, value) -> append(key, value) }
                    extraHeaders.forEach { (key, value) -> append(key, value) }
                }
                contentType(ContentType.Application.Json)
                setBody(body)
                attributes.put(ApiErrorHandler.endpointKey(), endpoint.attribute)
                val extras = endpoint.extras
                if (extras != null && !extras.isEmpty()) {
                    attributes.put(ApiErrorHandler.extrasKey(), extras)
                }
            }
            client.connectionState.update(true)
            val status = response.status.value
            if (status in 200..299) {
                response.body<Unit>()
                SuccessResult(Unit)
            } else if (status == 401) {
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                // Unlike the first attempt, this 401 branch does not record anything for a retry,
                // because no further attempt follows.
                ErrorResult(4, errorSource(response), message ?: "", parseErrorCode(text), text)
            } else {
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                httpErrorResult(response.status.value, errorSource(response), message ?: "", errorDetails(response), text)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (isNetworkError(e)) {
                client.connectionState.update(false)
            } else {
                client.connectionState.update(true)
            }
            ApiErrorHandler.handle(e, protocol, endpoint.name, null)
        }
    }
}
