/*
 * Builds and sends the driver transport request from the requester's environment, turning a 2xx
 * body into a SuccessResult and any other status or exception into an error result. When the first
 * attempt yields an ErrorResult, a TokenRefresher from the ServiceLocator is asked to refresh. If
 * that succeeds, the same request is rebuilt and sent once more. If it fails, the
 * SessionExpiryHandler is notified and the first error is returned. Connectivity state on the
 * environment is updated after every attempt, and invoke makes a fresh instance through create and
 * starts it.
 */
package app.driver.request

import app.auth.TokenRefresher
import app.data.entities.DriverTransportResponse
import app.data.entities.TransportResponseMapper
import app.di.ServiceLocator
import app.errors.ErrorResults
import app.model3.ApiResult
import app.model3.ErrorResult
import app.model3.SuccessResult
import app.net.body.ResponseBodies
import app.net.builder.RequestBuilder
import app.net.call.PreparedCall
import app.net.http.HeaderPresets
import app.net.types.BodyType
import app.network.core.NetworkErrorMapper
import app.network.entities2.DataResponse
import app.network.headers.RequestDefaults
import app.network.response.ResponseInfo
import app.network.text.CachePolicies
import app.network.text.ErrorTexts
import app.network.util.RequestUtils
import app.session.SessionExpiryHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.reflect.typeOf

/**
 * Requests the driver's transport data, maps the response into an [ApiResult]
 * and, when the first attempt ends in an [ErrorResult], refreshes the token
 * and repeats the request once.
 *
 * [variant] is passed on unchanged to the instances made by [create].
 */
@Suppress("UNCHECKED_CAST")
internal class BalanceFetchCall(
    private val requester: HttpRequester,
    completion: Continuation<*>?,
    private val variant: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {

    /**
     * Returns the first attempt's result unchanged unless it is an ErrorResult, and also returns
     * it when the refresh fails; otherwise the second attempt's result is returned as is, with no
     * further retry.
     */
    private suspend fun fetchDriverTransport(): ApiResult {
        val errorMapper = NetworkErrorMapper
        val environment = requester.environment()
        val request = DriverRequests.driverTransport()
        val responseMapper = TransportResponseMapper
        val host = requester.environment().host()
        val cachePolicy = CachePolicies.standard()
        val requestHeaders = HeaderPresets.standard()
        // Fixed behaviour of this request: retry once after a token refresh,
        // and expire the session when the refresh fails.
        val retryAfterRefresh = true
        val expireSessionOnFailedRefresh = true

        // Any status outside 200..299, a 302 for example, ends here as an error value rather than
        // an exception; only exceptions thrown while building, sending or reading reach the catch
        // below.
        val result: ApiResult = try {
            val client = environment.client()
            val builder = RequestBuilder()
            builder.setMethod(request.method())
            val url = builder.url
            url.applyCachePolicy(cachePolicy)
            url.host = host
            RequestUtils.appendPath(url, request.path)
            val headers = builder.headers
            // Environment headers are appended before RequestDefaults.apply runs, so the presets
            // are applied after them.
            for ((key, value) in environment.headers()) {
                headers.append(key, value)
            }
            RequestDefaults.apply(builder, requestHeaders)
            // The tag, and the extras when they are neither null nor empty, are stored as request
            // attributes under NetworkErrorMapper's keys.
            builder.attributes().put(NetworkErrorMapper.tagKey(), request.tag())
            val extras = request.extras()
            if (extras != null && !extras.isEmpty()) {
                builder.attributes().put(NetworkErrorMapper.extrasKey(), request.extras())
            }
            val response = PreparedCall(builder, client).execute()
            // Reaching this line means a response arrived, so the environment is marked online
            // whatever the status turns out to be.
            environment.connectivity().setOnline(true)
            val status = response.status().code()
            // 200 until 300 excludes 300, so a 204 still goes through body decoding while a 300
            // falls to the generic error branch.
            if (status in 200 until 300) {
                val call = response.call()
                val kClass = DataResponse::class
                // If typeOf throws, kType falls back to null and the body is received with only
                // DataResponse as its class in the BodyType.
                val kType = try {
                    typeOf<DataResponse<DriverTransportResponse>>()
                } catch (e: Throwable) {
                    null
                }
                val body = call.receiveBody(BodyType(kClass, kType)) as DataResponse<DriverTransportResponse>
                SuccessResult(responseMapper.invoke(body))
            } else if (status == 401) {
                val text = ResponseBodies.readText(response)
                val message = ErrorTexts.message(text)
                ErrorResult(4, ResponseInfo.describe(response), message ?: "", ErrorTexts.code(text), text)
            } else {
                val text = ResponseBodies.readText(response)
                val message = ErrorTexts.message(text)
                val description = ResponseInfo.describe(response)
                ErrorResults.fromResponse(
                    response.status().code(),
                    description,
                    message ?: "",
                    ResponseInfo.details(response),
                    text,
                )
            }
        } catch (e: Exception) {
            // Only connection errors mark the environment offline; any other exception, such as
            // one thrown while decoding a 2xx body, marks it online.
            if (RequestUtils.isConnectionError(e)) {
                environment.connectivity().setOnline(false)
            } else {
                environment.connectivity().setOnline(true)
            }
            errorMapper.map(e, cachePolicy, request.name(), null)
        }

        // Every ErrorResult triggers the refresh, not only a 401: a 500 response or a connection
        // failure also leads to a token refresh and a second attempt.
        if (result !is ErrorResult || !retryAfterRefresh) {
            return result
        }
        // TokenRefresher and SessionExpiryHandler are resolved from this environment's
        // ServiceLocator scope only on the error path, at the moment they are needed.
        val tokenRefresher = ServiceLocator.scopeOf(environment).get(TokenRefresher::class, null, null) as TokenRefresher
        // When refresh returns false, the session expiry handler runs before the first attempt's
        // error is returned, so callers still receive that original error.
        if (!tokenRefresher.refresh()) {
            if (expireSessionOnFailedRefresh) {
                val sessionExpiryHandler =
                    ServiceLocator.scopeOf(environment).get(SessionExpiryHandler::class, null, null) as SessionExpiryHandler
                sessionExpiryHandler.onSessionExpired()
            }
            return result
        }

        // Repeat the request once with the refreshed token.
        try {
            // The second attempt rebuilds the request from a new RequestBuilder, reading
            // environment.client() and environment.headers() again, so the headers sent are those
            // the environment returns after the refresh.
            val client = environment.client()
            val builder = RequestBuilder()
            builder.setMethod(request.method())
            val url = builder.url
            url.applyCachePolicy(cachePolicy)
            url.host = host
            RequestUtils.appendPath(url, request.path)
            val headers = builder.headers
            for ((key, value) in environment.headers()) {
                headers.append(key, value)
            }
            RequestDefaults.apply(builder, requestHeaders)
            val attributes = builder.attributes()
            attributes.put(NetworkErrorMapper.tagKey(), request.tag())
            val extras = request.extras()
            if (extras != null && !extras.isEmpty()) {
                builder.attributes().put(NetworkErrorMapper.extrasKey(), request.extras())
            }
            val response = PreparedCall(builder, client).execute()
            environment.connectivity().setOnline(true)
            val status = response.status().code()
            if (status in 200 until 300) {
                val call = response.call()
                val kClass = DataResponse::class
                val kType = try {
                    typeOf<DataResponse<DriverTransportResponse>>()
                } catch (e: Throwable) {
                    null
                }
                val body = call.receiveBody(BodyType(kClass, kType)) as DataResponse<DriverTransportResponse>
                // Each branch of this attempt returns directly, so its result replaces the first
                // error and no third attempt is made.
                return SuccessResult(responseMapper.invoke(body))
            }
            if (status == 401) {
                val text = ResponseBodies.readText(response)
                val message = ErrorTexts.message(text)
                return ErrorResult(4, ResponseInfo.describe(response), message ?: "", ErrorTexts.code(text), text)
            }
            val text = ResponseBodies.readText(response)
            val message = ErrorTexts.message(text)
            val description = ResponseInfo.describe(response)
            return ErrorResults.fromResponse(
                response.status().code(),
                description,
                message ?: "",
                ResponseInfo.details(response),
                text,
            )
        } catch (e: Exception) {
            // Exceptions on the retry update connectivity the same way as on the first attempt and
            // are mapped into the returned result.
            if (RequestUtils.isConnectionError(e)) {
                environment.connectivity().setOnline(false)
            } else {
                environment.connectivity().setOnline(true)
            }
            return errorMapper.map(e, cachePolicy, request.name(), null)
        }
    }

    /**
     * Makes a new instance sharing this requester and the given completion; the value argument is
     * not used, and a variant outside 0 to 3, such as 7 or -1, becomes 4.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (variant) {
        0 -> BalanceFetchCall(requester, completion, 0)
        1 -> BalanceFetchCall(requester, completion, 1)
        2 -> BalanceFetchCall(requester, completion, 2)
        3 -> BalanceFetchCall(requester, completion, 3)
        else -> BalanceFetchCall(requester, completion, 4)
    }

    /**
     * Casts completion to a Continuation, builds a new instance through create and runs its
     * invokeSuspend with Unit, so each call starts from a fresh instance rather than this one.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as BalanceFetchCall).invokeSuspend(Unit)
}
