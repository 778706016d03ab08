/*
 * Loads the account status from the user management API and wraps it in an ApiResult, as a
 * coroutine body that a CoroutineScope can invoke. invoke builds a fresh loader through create,
 * which copies the client and kind, then starts it with invokeSuspend. invokeSuspend runs the body
 * once and hands back its outcome when the coroutine resumes. fetchAccountStatus sends a GET
 * request, records reachability on the client's connectivity tracker, and turns the status code
 * into a success or error result. A 401 leads to a token refresh and one repeat of the same
 * request, or to a logout when the refresh fails. The suppressions let the class extend the
 * internal SuspendLambda and make the unchecked continuation casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.account

import api.dto.UserAccountMappers
import api.dto.UserAccountStatusResponse
import app.auth.TokenRefresher
import app.model3.ApiResult
import app.model3.ErrorResult
import app.model3.SuccessResult
import app.network.api.ApiRequests
import app.network.entities2.DataResponse
import app.network.request.withMethod
import app.network.response.requestInfo
import app.network.response.responseInfo
import app.network.results.httpErrorResult
import app.network.support.errorCodeOf
import app.network.support.errorMessageOf
import app.network.util.appendSegments
import app.network.util.isConnectionError
import session.LogoutHandler
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get

/**
 * kind is copied unchanged into every loader that create makes, except that values outside 0 to 4
 * become 5.
 */
class AccountStatusLoader(
    private val apiClient: UserManagementClient,
    completion: Continuation<*>?,
    private val kind: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Both requests are built the same way: baseUrl is applied first, then the protocol is forced
     * to HTTPS and the host is replaced by the client's host, and endpoint.path is appended after
     * that.
     */
    private suspend fun fetchAccountStatus(): ApiResult {
        val api = apiClient.api
        val endpoint = accountStatusEndpoint()
        val mapper = UserAccountMappers.accountStatus
        val host = apiClient.api.host
        val protocol = URLProtocol.HTTPS
        val method = HttpMethod.Get
        // Set only when the first attempt gets a 401 response; an exception leaves it false, so
        // thrown failures never lead to a token refresh.
        var unauthorized = false
        val result: ApiResult = try {
            val response = api.client.request {
                url(endpoint.baseUrl)
                url.protocol = protocol
                url.host = host
                url.appendSegments(endpoint.path)
                for ((name, value) in api.headers) {
                    headers.append(name, value)
                }
                withMethod(method)
                attributes.put(ApiRequests.tagKey, endpoint.tag)
                // Scopes are attached only when the list is non-null and non-empty, while the tag
                // is always attached.
                if (!endpoint.scopes.isNullOrEmpty()) {
                    attributes.put(ApiRequests.scopesKey, endpoint.scopes)
                }
            }
            // Any HTTP response counts as reachable, error statuses included; only exceptions that
            // isConnectionError recognises mark the host unreachable.
            api.connectivity.markReachable(true)
            val status = response.status.value
            // Example: a 204 decodes the body as a DataResponse and passes it through the mapper,
            // while a 302 or a 500 goes to httpErrorResult with that status.
            if (status in 200..299) {
                SuccessResult(mapper(response.body<DataResponse<UserAccountStatusResponse>>()))
            } else if (status == 401) {
                unauthorized = true
                val body = response.bodyAsText()
                val message = errorMessageOf(body)
                // A null message becomes an empty string, and the raw body is kept next to the
                // parsed error code.
                ErrorResult(4, requestInfo(response), message ?: "", errorCodeOf(body), body)
            } else {
                val body = response.bodyAsText()
                val message = errorMessageOf(body)
                val info = requestInfo(response)
                httpErrorResult(response.status.value, info, message ?: "", responseInfo(response), body)
            }
        } catch (e: Exception) {
            if (isConnectionError(e)) {
                api.connectivity.markReachable(false)
            } else {
                api.connectivity.markReachable(true)
            }
            ApiRequests.handleError(e, protocol, endpoint.name, null)
        }
        // Any result but a 401 error returns at once without touching the token.
        if (result !is ErrorResult || !unauthorized) {
            return result
        }
        // An error result gets one retry after a token refresh; if the refresh fails the user is logged out.
        if (!api.get<TokenRefresher>().refresh()) {
            // After logout the caller gets the first attempt's 401 result, not a new error.
            api.get<LogoutHandler>().logout()
            return result
        }
        // The retry repeats the first request exactly; a second 401 is returned as an ErrorResult
        // without another refresh.
        return try {
            val response = api.client.request {
                url(endpoint.baseUrl)
                url.protocol = protocol
                url.host = host
                url.appendSegments(endpoint.path)
                for ((name, value) in api.headers) {
                    headers.append(name, value)
                }
                withMethod(method)
                attributes.put(ApiRequests.tagKey, endpoint.tag)
                if (!endpoint.scopes.isNullOrEmpty()) {
                    attributes.put(ApiRequests.scopesKey, endpoint.scopes)
                }
            }
            api.connectivity.markReachable(true)
            val status = response.status.value
            if (status in 200..299) {
                SuccessResult(mapper(response.body<DataResponse<UserAccountStatusResponse>>()))
            } else if (status == 401) {
                val body = response.bodyAsText()
                val message = errorMessageOf(body)
                ErrorResult(4, requestInfo(response), message ?: "", errorCodeOf(body), body)
            } else {
                val body = response.bodyAsText()
                val message = errorMessageOf(body)
                val info = requestInfo(response)
                httpErrorResult(response.status.value, info, message ?: "", responseInfo(response), body)
            }
        } catch (e: Exception) {
            if (isConnectionError(e)) {
                api.connectivity.markReachable(false)
            } else {
                api.connectivity.markReachable(true)
            }
            ApiRequests.handleError(e, protocol, endpoint.name, null)
        }
    }

    /**
     * value is ignored. Any kind outside 0 to 4 maps to 5, so kind 7 yields a loader with kind 5.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> AccountStatusLoader(apiClient, completion, 0)
            1 -> AccountStatusLoader(apiClient, completion, 1)
            2 -> AccountStatusLoader(apiClient, completion, 2)
            3 -> AccountStatusLoader(apiClient, completion, 3)
            4 -> AccountStatusLoader(apiClient, completion, 4)
            else -> AccountStatusLoader(apiClient, completion, 5)
        } as Continuation<Unit>
    }

    /**
     * Stays 0 until the body starts and is 1 afterwards, so a later resume returns its result
     * instead of running the body again.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume rethrows here, before the label is checked.
        val outcome = result.getOrThrow()
        if (label != 0) {
            return outcome
        }
        label = 1
        // The kind picks the body: invokeSuspend() of AccountStatusLoader.5.kt runs
        // fetchAccountStatus for kind 4 and the other kinds' requests for the rest.
        return suspend { invokeSuspend() }.startCoroutineUninterceptedOrReturn(this)
    }

    override fun invoke(value: CoroutineScope, completion: Continuation<Any?>): Any? {
        // invoke starts the new instance with Unit as its first result, so this object's own label
        // is never advanced by invoke.
        return (create(value, completion) as AccountStatusLoader).invokeSuspend(Result.success(Unit))
    }
}
