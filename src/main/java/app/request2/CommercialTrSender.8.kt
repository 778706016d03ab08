/*
 * Sends a partnership-switch request whose body carries the timeout value, and turns the HTTP
 * outcome into a success or error result. On a 401 it refreshes the token and sends the request
 * one more time. runRequest gathers the config, request description, body and URL parts from the
 * receiver, then hands them to send. send builds and executes the call, records connectivity on
 * the config, and maps the status or exception to a result. create makes a fresh instance with the
 * same label, receiver and timeout, and invoke starts that instance's body with a Unit result.
 */
package app.request2

import api.dto.SwitchPartnershipRequest
import app.auth.AuthSession
import app.cargo2.ResponseParser
import app.components.ComponentHost
import app.coroutines3.BoxTokenManager
import app.errors.HttpErrors
import app.fetch.FetchConfig
import app.headers.LazyComponents
import app.model3.ErrorResult
import app.model3.SuccessResult
import app.model3.UnauthorizedError
import app.network.request.ApiRequest
import app.brirenia.ApiConfig
import app.brirenia.LogErrorMapper
import app.responses.ResponseInfo
import app.routes.SyncCoordinator
import app.service.ServiceClientHolder
import app.service.ServiceRequests
import app.session.SessionExpiredHandler
import app.support.AppUtils as SupportUtils
import app.violations.ScopedTaskHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.reflect.typeOf

/*
 * Coroutine body shared by several owners; [label] selects which owner and which body runs.
 */
class CommercialTrSender : SuspendLambda, Function2<Any?, Any?, Any?> {

    var tag: LogErrorMapper? = null
    var config: ApiConfig? = null
    var request: ApiRequest? = null
    var method: vn.j0_2? = null
    var headers: vn.g_2? = null
    var url: String? = null
    var cacheKey: LogErrorMapper? = null
    var pending: Any? = null
    var savedPayload: Any? = null
    var savedMethod: vn.j0_2? = null
    var response: sn.b_2? = null
    var errorResponse: Any? = null
    var attempt: Int = 0
    var attemptCount: Int = 0
    var stage: Int = 0
    var retryCount: Int = 0
    var resumeState: Int = 0
    var closeBody: Any? = null
    var savedParams: Any? = null
    var extras: Any? = null
    /**
     * In create, label picks the receiver type that the copy casts to; any value above 7 falls
     * into the ServiceClientHolder case with label 8.
     */
    val label: Int
    val receiver: ComponentHost
    /**
     * The only caller-supplied value that reaches the request, as the body
     * SwitchPartnershipRequest(timeoutMillis).
     */
    val timeoutMillis: Long

    // Sends the request; when it ends unauthorized, refreshes the token and sends it once more.
    private suspend fun runRequest(): ErrorResult {
        // The receiver must be a ServiceClientHolder here; any other owner makes this cast throw
        // ClassCastException.
        val service = receiver as ServiceClientHolder
        val config = service.config()
        val request = ServiceRequests.build()
        val body = SwitchPartnershipRequest(timeoutMillis)
        // The retry reuses this host, protocol and content type, so both attempts target the same
        // URL with the same body.
        val host = service.config().host()
        val protocol = i7.c_2.E()
        val contentType = vn.c_2.a()
        // Both flags are constants set to true, so the checks on them below never skip their
        // branches.
        val notifyOnRefreshFailure = true
        val retryOnUnauthorized = true

        val result = send(config, request, body, host, protocol, contentType)
        // Only an UnauthorizedError continues to the refresh. Successes and other errors, such as
        // a 500 mapped by HttpErrors, return after the first call.
        if (result !is UnauthorizedError || !retryOnUnauthorized) {
            return result
        }
        val tokenManager = pn0.a_2.y(config).b(BoxTokenManager::class, null, null) as BoxTokenManager
        // If the refresh fails, the expiry handler is told and the first 401 result is returned
        // without a second send.
        if (!tokenManager.refreshToken()) {
            if (notifyOnRefreshFailure) {
                val expiredHandler =
                    pn0.a_2.y(config).b(SessionExpiredHandler::class, null, null) as SessionExpiredHandler
                expiredHandler.onSessionExpired()
            }
            return result
        }
        // The second result is returned as it is, even another 401, so there are at most two
        // calls.
        return send(config, request, body, host, protocol, contentType)
    }

    // Performs one call and turns the response, or the failure, into a result.
    private suspend fun send(
        config: ApiConfig,
        request: ApiRequest,
        body: SwitchPartnershipRequest,
        host: String,
        protocol: vn.j0_2,
        contentType: vn.g_2,
    ): ErrorResult {
        // Any Exception thrown while building or executing the call becomes a mapped error result
        // in the catch below.
        try {
            val client = config.client()
            val builder = qn.c_2()
            builder.f(request.method())
            val urlBuilder = builder.a_3
            urlBuilder.h(protocol)
            urlBuilder.f(host)
            // The URL is assembled as protocol, then host, then request.path, in that order.
            SupportUtils.appendPath(urlBuilder, request.path)
            val headersBuilder = builder.c
            // Every header from the config is copied onto the request in the map's iteration
            // order.
            for ((key, value) in config.headers()) {
                headersBuilder.I1(key, value)
            }
            i3.n0_2.w(builder, contentType)
            builder.d(body)
            val bodyClass = SwitchPartnershipRequest::class
            // If the type cannot be reflected, bodyType stays null and lo.a_2 receives only the
            // class.
            val bodyType = try {
                typeOf<SwitchPartnershipRequest>()
            } catch (e: Throwable) {
                null
            }
            builder.e(lo.a_2(bodyClass, bodyType))
            // The tag attribute is always set; the labels attribute is added only when the
            // collection is non-null and non-empty.
            builder.c().f(LogErrorMapper.tagKey(), request.tag())
            val labels = request.labels() as Collection<*>?
            if (labels != null && !labels.isEmpty()) {
                builder.c().f(LogErrorMapper.labelsKey(), request.labels())
            }
            val response = sn.k(builder, client).e()
            // A response arrived, so the config is marked online whatever the status turns out to
            // be.
            config.connectivity().setOnline(true)
            val status = response.e().a()
            // The range is inclusive, so 204 counts as success; the body is read as Unit and then
            // discarded.
            if (status in 200..299) {
                val call = response.o0()
                val unitType = try {
                    typeOf<Unit>()
                } catch (e: Throwable) {
                    null
                }
                call.a(lo.a_2(Unit::class, unitType)) as Unit
                return SuccessResult(Unit)
            }
            // A 401 yields an UnauthorizedError with code 4, the request URL, the message or "",
            // the detail and the raw text; runRequest relies on this type to decide whether to
            // retry.
            if (status == 401) {
                val text = ic.i_2.o(response)
                val message = ResponseParser.extractMessage(text)
                return UnauthorizedError(
                    4,
                    ResponseInfo.requestUrl(response),
                    message ?: "",
                    ResponseParser.extractDetail(text),
                    text,
                )
            }
            val text = ic.i_2.o(response)
            val message = ResponseParser.extractMessage(text)
            val requestUrl = ResponseInfo.requestUrl(response)
            // Other statuses, for example 404 or 503, go to HttpErrors.fromStatus with the parsed
            // message (or "") and the response details.
            return HttpErrors.fromStatus(
                response.e().a(),
                requestUrl,
                message ?: "",
                ResponseInfo.details(response),
                text,
            )
        } catch (e: Exception) {
            // Only network errors mark the config offline; other exceptions mean the server path
            // was not the cause, so the state stays online before mapError builds the result.
            if (SupportUtils.isNetworkError(e)) {
                config.connectivity().setOnline(false)
            } else {
                config.connectivity().setOnline(true)
            }
            return LogErrorMapper.mapError(e, protocol, request.name(), null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is ignored; the copy gets the same receiver, timeout and label, with
        // the receiver cast to that label's owner type.
        return when (label) {
            0 -> CommercialTrSender(receiver as HttpClient, timeoutMillis, completion, 0)
            1 -> CommercialTrSender(receiver as AuthSession, timeoutMillis, completion, 1)
            2 -> CommercialTrSender(receiver as AuthSession, timeoutMillis, completion, 2)
            3 -> CommercialTrSender(receiver as LazyComponents, timeoutMillis, completion, 3)
            4 -> CommercialTrSender(receiver as SyncCoordinator, timeoutMillis, completion, 4)
            5 -> CommercialTrSender(receiver as ScopedTaskHost, timeoutMillis, completion, 5)
            6 -> CommercialTrSender(receiver as ScopedTaskHost, timeoutMillis, completion, 6)
            7 -> CommercialTrSender(receiver as FetchConfig, timeoutMillis, completion, 7)
            else -> CommercialTrSender(receiver as ServiceClientHolder, timeoutMillis, completion, 8)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Continuation. The new instance's body starts with Result.success(Unit), and
        // p1 only reaches create, which ignores it.
        return (create(p1, p2 as Continuation<*>) as CommercialTrSender).invokeSuspend(Result.success(Unit))
    }
}
