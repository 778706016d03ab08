/*
 * Sends tare-defect requests through the client taken from provider.state and turns each HTTP
 * outcome into a RequestResult. invoke picks one of four private methods by variant, and each of
 * them builds its request body once from the constructor fields. Each method then runs the same
 * attempt block: it hands the endpoint's method and path, the protocol, host, default headers,
 * content type, body and body type, endpoint key and tags to a fresh builder, sends it, and maps
 * the status to a result. If that result is an ApiError, the method asks a TokenRefresher for a
 * new token and then either sends the same body once more or calls logout.
 */
package app.brirenia

import app.auth.TokenRefresher
import app.driver.model.TareDefectType
import app.checkout.model.ResponseErrors
import app.support.ErrorBodyParser
import kotlin.reflect.typeOf
import app.network.request.ClientGatewayEndpoint
import session.LogoutHandler
import app.network.entities2.SuccessResponse
import app.navigation3.ResponseInfo
import app.clientgateway.entities.PresignResponseMapper
import app.clientgateway.entities.TareBrireNiaUploadConfirmRequest
import app.clientgateway.entities.TareBrireNiaUploadConfirmResponse
import app.clientgateway.entities.TareDefectPresignRequest
import app.clientgateway.entities.TareDefectPresignResponse
import app.clientgateway.entities.TareDefectRequest
import app.clientgateway.entities.TareDefectTypesRequest
import app.model3.ApiError
import app.model3.RequestResult
import app.model3.RequestSuccess

/**
 * Runs one of four tare-defect requests, chosen by [variant].
 * On an unauthorized error it refreshes the token and repeats the request once;
 * when the refresh fails it logs out and returns the error.
 */
class BrireNiaUploadJob(
    private val variant: Int,
    private val provider: LazyStateHolder,
    private val recordId: Long,
    private val name: String,
    private val timestamp: Long,
    private val payload: Any?
) {

    /**
     * Creates a job for variant 3, so invoke runs submitPhotoNames. The payload list must hold
     * only TareDefectType elements, because submitPhotoNames casts each element to that type and
     * throws on any other element. An empty list is valid and sends an empty list of names.
     */
    constructor(
        provider: LazyStateHolder,
        recordId: Long,
        payload: List<*>,
        timestamp: Long,
        name: String
    ) : this(3, provider, recordId, name, timestamp, payload)

    /**
     * Creates a job for variant 2, the presign request, which reads only recordId, timestamp and
     * name, so the payload is null.
     */
    constructor(
        provider: LazyStateHolder,
        recordId: Long,
        name: String,
        timestamp: Long
    ) : this(2, provider, recordId, name, timestamp, null)

    /**
     * Creates a job for a caller-chosen variant with a String payload. Variants 0 and 1 read the
     * payload as a String. Variant 2 ignores it. Any other value routes to submitPhotoNames, whose
     * cast of the payload to List fails for a String, so callers should pass 0 or 1 here.
     */
    constructor(
        provider: LazyStateHolder,
        recordId: Long,
        name: String,
        timestamp: Long,
        payload: String,
        variant: Int
    ) : this(variant, provider, recordId, name, timestamp, payload)

    /**
     * Any variant other than 0, 1 and 2 falls through to submitPhotoNames, so for example 3, 7 and
     * -1 all send the defect-types request. The scope argument is not read by any of the four
     * paths.
     */
    suspend operator fun invoke(scope: `is`.a0_2): RequestResult {
        return when (variant) {
            0 -> submitBrireNiaFlow()
            1 -> confirmBrireNiaUpload()
            2 -> requestBrireNiaPresign()
            else -> submitPhotoNames()
        }
    }

    /**
     * Posts a TareDefectRequest for recordId and returns RequestSuccess(true) only when a 2xx
     * response carries success == true. A success field that is false or null yields
     * RequestSuccess(false), not an error.
     */
    private suspend fun submitBrireNiaFlow(): RequestResult {
        val errorHandler = ApiErrorHandler
        val client = provider.state
        val endpoint = ClientGatewayEndpoint.tareDefect(recordId)
        // The body is built once, before the try, so the retry after a token refresh sends exactly
        // the same object. A null or non-String payload makes this cast throw before any request
        // is sent, and that exception is not caught here.
        val body = TareDefectRequest(name, timestamp, payload as String)
        val host = provider.state.baseHost()
        val protocol = i7.c_2.E()
        val contentType = vn.c_2.a()

        // The whole attempt is one expression, so each branch and the catch block all yield the
        // RequestResult stored in result.
        val result = try {
            val httpClient = client.httpClient()
            val builder = qn.c_2()
            builder.f(endpoint.method)
            val url = builder.a_3
            url.h(protocol)
            url.a = host
            i5.e_2.M(url, endpoint.path)
            val headers = builder.c
            // Every pair returned by defaultHeaders is added to this request's headers, in the
            // order the map iterates.
            for ((key, value) in client.defaultHeaders()) {
                headers.I1(key, value)
            }
            i3.n0_2.w(builder, contentType)
            builder.d(body)
            // the full type may be unavailable at runtime; the class alone is used then
            val bodyType = try { typeOf<TareDefectRequest>() } catch (error: Throwable) { null }
            builder.e(lo.a_2(TareDefectRequest::class, bodyType))
            builder.c().f(ApiErrorHandler.endpointAttributeKey(), endpoint.key)
            val tags = endpoint.tags
            // The tags attribute is set only when the list exists and holds at least one entry.
            // For a null or empty list, the request carries only the endpoint-key attribute.
            if (tags != null && !tags.isEmpty()) {
                builder.c().f(ApiErrorHandler.tagsAttributeKey(), endpoint.tags)
            }
            val response = sn.k(builder, httpClient).e()
            // This runs as soon as any response arrives, before the status is checked, so a 500
            // also marks the network available. Only the catch block below can mark it
            // unavailable.
            client.networkState().setAvailable(true)
            val status = response.e().a()
            // The range is inclusive at both ends, so 200 and 299 succeed while 300 goes to the
            // general error branch. A 204 also takes this branch and still tries to read a
            // SuccessResponse body.
            if (status in 200..299) {
                val call = response.o0()
                val responseType = try { typeOf<SuccessResponse>() } catch (error: Throwable) { null }
                val responseBody = call.a(lo.a_2(SuccessResponse::class, responseType)) as SuccessResponse
                // Comparing with == true maps both false and a missing (null) success field to
                // RequestSuccess(false).
                RequestSuccess(responseBody.success == true)
            } else if (status == 401) {
                // For a 401, the raw body text is read once and used three times: to parse the
                // message, to parse the code, and as the last field of the ApiError.
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.parseMessage(text)
                // A body without a parseable message gives an empty-string message rather than
                // null. The leading 4 is passed through as is.
                ApiError(4, ResponseInfo.requestUrl(response), message ?: "", ErrorBodyParser.parseCode(text), text)
            } else {
                // Every other status (for example 3xx, 404 or 500) is passed with the request URL,
                // path, message and raw text to ResponseErrors.fromStatus, which decides the
                // result type. Whether it returns an ApiError decides below whether the retry
                // happens.
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.parseMessage(text)
                ResponseErrors.fromStatus(
                    response.e().a(),
                    ResponseInfo.requestUrl(response),
                    message ?: "",
                    ResponseInfo.requestPath(response),
                    text
                )
            }
        } catch (error: Exception) {
            // When i5.e_2.F returns true for the exception, the network state is marked
            // unavailable; any other exception marks it available. Only Exception subclasses are
            // caught, so an Error thrown during the attempt leaves this method.
            if (i5.e_2.F(error)) {
                client.networkState().setAvailable(false)
            } else {
                client.networkState().setAvailable(true)
            }
            // The handler's return value becomes the attempt's result. If it is an ApiError, the
            // token-refresh path below runs.
            errorHandler.handle(error, protocol, endpoint.description, null)
        }

        // The check is on the result type, not on the status. Any ApiError, whether from the 401
        // branch, from fromStatus or from the exception handler, leads to a token refresh, and
        // every other result is returned unchanged.
        if (result !is ApiError) return result
        // The refresher is obtained from the same client the request used, after the first attempt
        // has finished.
        val tokenRefresher = pn0.a_2.y(client).b(TokenRefresher::class, null, null) as TokenRefresher
        // When the refresh reports failure, the job logs out and returns the first attempt's
        // error. No second request is sent on that path.
        if (!tokenRefresher.refresh()) {
            val logoutHandler = pn0.a_2.y(client).b(LogoutHandler::class, null, null) as LogoutHandler
            logoutHandler.logout()
            return result
        }

        // This is the only retry. Its result is returned as is, even when it is another ApiError,
        // so at most two requests are sent per call. It reuses the endpoint, body, host, protocol
        // and content type captured before the first attempt.
        return try {
            val httpClient = client.httpClient()
            val builder = qn.c_2()
            builder.f(endpoint.method)
            val url = builder.a_3
            url.h(protocol)
            url.f(host)
            i5.e_2.M(url, endpoint.path)
            val headers = builder.c
            for ((key, value) in client.defaultHeaders()) {
                headers.I1(key, value)
            }
            i3.n0_2.w(builder, contentType)
            builder.d(body)
            val bodyType = try { typeOf<TareDefectRequest>() } catch (error: Throwable) { null }
            builder.e(lo.a_2(TareDefectRequest::class, bodyType))
            builder.c().f(ApiErrorHandler.endpointAttributeKey(), endpoint.key)
            val tags = endpoint.tags
            if (tags != null && !tags.isEmpty()) {
                builder.c().f(ApiErrorHandler.tagsAttributeKey(), endpoint.tags)
            }
            // The second send updates the network state in the same way as the first, so the final
            // state reflects the later attempt.
            val response = sn.k(builder, httpClient).e()
            client.networkState().setAvailable(true)
            val status = response.e().a()
            if (status in 200..299) {
                val call = response.o0()
                val responseType = try { typeOf<SuccessResponse>() } catch (error: Throwable) { null }
                val responseBody = call.a(lo.a_2(SuccessResponse::class, responseType)) as SuccessResponse
                // The retry maps a 2xx body by the same success == true rule as the first attempt.
                RequestSuccess(responseBody.success == true)
            } else if (status == 401) {
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.parseMessage(text)
                ApiError(4, ResponseInfo.requestUrl(response), message ?: "", ErrorBodyParser.parseCode(text), text)
            } else {
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.parseMessage(text)
                ResponseErrors.fromStatus(
                    response.e().a(),
                    ResponseInfo.requestUrl(response),
                    message ?: "",
                    ResponseInfo.requestPath(response),
                    text
                )
            }
        } catch (error: Exception) {
            if (i5.e_2.F(error)) {
                client.networkState().setAvailable(false)
            } else {
                client.networkState().setAvailable(true)
            }
            errorHandler.handle(error, protocol, endpoint.description, null)
        }
    }

    /**
     * Posts a TareBrireNiaUploadConfirmRequest and returns the URL from the response inside
     * RequestSuccess. Unlike variants 0 and 3, its success value is a String, not a Boolean.
     */
    private suspend fun confirmBrireNiaUpload(): RequestResult {
        val errorHandler = ApiErrorHandler
        val client = provider.state
        val endpoint = ClientGatewayEndpoint.tareBrireNiaUploadConfirm()
        // The field order differs from TareDefectRequest: recordId goes into the body here, while
        // variant 0 puts it in the endpoint path. The payload must again be a non-null String.
        val body = TareBrireNiaUploadConfirmRequest(recordId, timestamp, name, payload as String)
        val host = provider.state.baseHost()
        val protocol = i7.c_2.E()
        val contentType = vn.c_2.a()

        val result = try {
            val httpClient = client.httpClient()
            val builder = qn.c_2()
            builder.f(endpoint.method)
            val url = builder.a_3
            url.h(protocol)
            url.a = host
            i5.e_2.M(url, endpoint.path)
            val headers = builder.c
            for ((key, value) in client.defaultHeaders()) {
                headers.I1(key, value)
            }
            i3.n0_2.w(builder, contentType)
            builder.d(body)
            val bodyType = try { typeOf<TareBrireNiaUploadConfirmRequest>() } catch (error: Throwable) { null }
            builder.e(lo.a_2(TareBrireNiaUploadConfirmRequest::class, bodyType))
            builder.c().f(ApiErrorHandler.endpointAttributeKey(), endpoint.key)
            val tags = endpoint.tags
            if (tags != null && !tags.isEmpty()) {
                builder.c().f(ApiErrorHandler.tagsAttributeKey(), endpoint.tags)
            }
            val response = sn.k(builder, httpClient).e()
            client.networkState().setAvailable(true)
            val status = response.e().a()
            if (status in 200..299) {
                val call = response.o0()
                val responseType = try { typeOf<TareBrireNiaUploadConfirmResponse>() } catch (error: Throwable) { null }
                val responseBody = call.a(
                    lo.a_2(TareBrireNiaUploadConfirmResponse::class, responseType)
                ) as TareBrireNiaUploadConfirmResponse
                // The URL is kept only when the server says success == true and the URL is
                // non-empty. Examples: success = true with "x" gives "x"; success = null with "x"
                // gives ""; success = true with null gives "".
                var photoUrl = responseBody.url
                if (responseBody.success != true || photoUrl.isNullOrEmpty()) {
                    photoUrl = ""
                }
                // A failed confirmation still returns RequestSuccess, carrying the empty string,
                // so callers must test for "" instead of an error type.
                RequestSuccess(photoUrl)
            } else if (status == 401) {
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.parseMessage(text)
                ApiError(4, ResponseInfo.requestUrl(response), message ?: "", ErrorBodyParser.parseCode(text), text)
            } else {
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.parseMessage(text)
                ResponseErrors.fromStatus(
                    response.e().a(),
                    ResponseInfo.requestUrl(response),
                    message ?: "",
                    ResponseInfo.requestPath(response),
                    text
                )
            }
        } catch (error: Exception) {
            if (i5.e_2.F(error)) {
                client.networkState().setAvailable(false)
            } else {
                client.networkState().setAvailable(true)
            }
            errorHandler.handle(error, protocol, endpoint.description, null)
        }

        // Same rule as variant 0: any ApiError from the first confirmation attempt triggers one
        // refresh, followed by either logout or a single retry.
        if (result !is ApiError) return result
        val tokenRefresher = pn0.a_2.y(client).b(TokenRefresher::class, null, null) as TokenRefresher
        if (!tokenRefresher.refresh()) {
            val logoutHandler = pn0.a_2.y(client).b(LogoutHandler::class, null, null) as LogoutHandler
            logoutHandler.logout()
            return result
        }

        // The retry resends the same confirm body. Its result, success or error, is final.
        return try {
            val httpClient = client.httpClient()
            val builder = qn.c_2()
            builder.f(endpoint.method)
            val url = builder.a_3
            url.h(protocol)
            url.f(host)
            i5.e_2.M(url, endpoint.path)
            val headers = builder.c
            for ((key, value) in client.defaultHeaders()) {
                headers.I1(key, value)
            }
            i3.n0_2.w(builder, contentType)
            builder.d(body)
            val bodyType = try { typeOf<TareBrireNiaUploadConfirmRequest>() } catch (error: Throwable) { null }
            builder.e(lo.a_2(TareBrireNiaUploadConfirmRequest::class, bodyType))
            builder.c().f(ApiErrorHandler.endpointAttributeKey(), endpoint.key)
            val tags = endpoint.tags
            if (tags != null && !tags.isEmpty()) {
                builder.c().f(ApiErrorHandler.tagsAttributeKey(), endpoint.tags)
            }
            val response = sn.k(builder, httpClient).e()
            client.networkState().setAvailable(true)
            val status = response.e().a()
            if (status in 200..299) {
                val call = response.o0()
                val responseType = try { typeOf<TareBrireNiaUploadConfirmResponse>() } catch (error: Throwable) { null }
                val responseBody = call.a(
                    lo.a_2(TareBrireNiaUploadConfirmResponse::class, responseType)
                ) as TareBrireNiaUploadConfirmResponse
                // The retry applies the same blanking rule, so a retried confirmation can also end
                // as RequestSuccess("").
                var photoUrl = responseBody.url
                if (responseBody.success != true || photoUrl.isNullOrEmpty()) {
                    photoUrl = ""
                }
                // The value returned here is the retry's URL or "", never the first attempt's
                // result.
                RequestSuccess(photoUrl)
            } else if (status == 401) {
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.parseMessage(text)
                ApiError(4, ResponseInfo.requestUrl(response), message ?: "", ErrorBodyParser.parseCode(text), text)
            } else {
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.parseMessage(text)
                ResponseErrors.fromStatus(
                    response.e().a(),
                    ResponseInfo.requestUrl(response),
                    message ?: "",
                    ResponseInfo.requestPath(response),
                    text
                )
            }
        } catch (error: Exception) {
            if (i5.e_2.F(error)) {
                client.networkState().setAvailable(false)
            } else {
                client.networkState().setAvailable(true)
            }
            errorHandler.handle(error, protocol, endpoint.description, null)
        }
    }

    /**
     * Requests a presigned target for recordId. A 2xx body goes through PresignResponseMapper, and
     * whatever the mapper returns is wrapped in RequestSuccess.
     */
    private suspend fun requestBrireNiaPresign(): RequestResult {
        val errorHandler = ApiErrorHandler
        val client = provider.state
        val endpoint = ClientGatewayEndpoint.tareDefectPresign()
        // Only recordId, timestamp and name are sent, so this path never reads the payload and
        // works with the null payload set by the four-argument constructor.
        val body = TareDefectPresignRequest(recordId, timestamp, name)
        // The mapper object is captured once and invoked on whichever attempt's body succeeds.
        val mapResponse = PresignResponseMapper
        val host = provider.state.baseHost()
        val protocol = i7.c_2.E()
        val contentType = vn.c_2.a()

        val result = try {
            val httpClient = client.httpClient()
            val builder = qn.c_2()
            builder.f(endpoint.method)
            val url = builder.a_3
            url.h(protocol)
            url.a = host
            i5.e_2.M(url, endpoint.path)
            val headers = builder.c
            for ((key, value) in client.defaultHeaders()) {
                headers.I1(key, value)
            }
            i3.n0_2.w(builder, contentType)
            builder.d(body)
            val bodyType = try { typeOf<TareDefectPresignRequest>() } catch (error: Throwable) { null }
            builder.e(lo.a_2(TareDefectPresignRequest::class, bodyType))
            builder.c().f(ApiErrorHandler.endpointAttributeKey(), endpoint.key)
            val tags = endpoint.tags
            if (tags != null && !tags.isEmpty()) {
                builder.c().f(ApiErrorHandler.tagsAttributeKey(), endpoint.tags)
            }
            val response = sn.k(builder, httpClient).e()
            client.networkState().setAvailable(true)
            val status = response.e().a()
            if (status in 200..299) {
                val call = response.o0()
                val responseType = try { typeOf<TareDefectPresignResponse>() } catch (error: Throwable) { null }
                val responseBody = call.a(
                    lo.a_2(TareDefectPresignResponse::class, responseType)
                ) as TareDefectPresignResponse
                // The mapper's result is wrapped without any success-flag check, unlike the
                // variants that test success == true.
                RequestSuccess(mapResponse(responseBody))
            } else if (status == 401) {
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.parseMessage(text)
                ApiError(4, ResponseInfo.requestUrl(response), message ?: "", ErrorBodyParser.parseCode(text), text)
            } else {
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.parseMessage(text)
                ResponseErrors.fromStatus(
                    response.e().a(),
                    ResponseInfo.requestUrl(response),
                    message ?: "",
                    ResponseInfo.requestPath(response),
                    text
                )
            }
        } catch (error: Exception) {
            if (i5.e_2.F(error)) {
                client.networkState().setAvailable(false)
            } else {
                client.networkState().setAvailable(true)
            }
            errorHandler.handle(error, protocol, endpoint.description, null)
        }

        // Same refresh rule: the presign request is retried once after a successful refresh, and a
        // failed refresh logs out and returns the first error.
        if (result !is ApiError) return result
        val tokenRefresher = pn0.a_2.y(client).b(TokenRefresher::class, null, null) as TokenRefresher
        if (!tokenRefresher.refresh()) {
            val logoutHandler = pn0.a_2.y(client).b(LogoutHandler::class, null, null) as LogoutHandler
            logoutHandler.logout()
            return result
        }

        // The retry sends the identical TareDefectPresignRequest built before the first attempt.
        return try {
            val httpClient = client.httpClient()
            val builder = qn.c_2()
            builder.f(endpoint.method)
            val url = builder.a_3
            url.h(protocol)
            url.f(host)
            i5.e_2.M(url, endpoint.path)
            val headers = builder.c
            for ((key, value) in client.defaultHeaders()) {
                headers.I1(key, value)
            }
            i3.n0_2.w(builder, contentType)
            builder.d(body)
            val bodyType = try { typeOf<TareDefectPresignRequest>() } catch (error: Throwable) { null }
            builder.e(lo.a_2(TareDefectPresignRequest::class, bodyType))
            builder.c().f(ApiErrorHandler.endpointAttributeKey(), endpoint.key)
            val tags = endpoint.tags
            if (tags != null && !tags.isEmpty()) {
                builder.c().f(ApiErrorHandler.tagsAttributeKey(), endpoint.tags)
            }
            val response = sn.k(builder, httpClient).e()
            client.networkState().setAvailable(true)
            val status = response.e().a()
            if (status in 200..299) {
                val call = response.o0()
                val responseType = try { typeOf<TareDefectPresignResponse>() } catch (error: Throwable) { null }
                val responseBody = call.a(
                    lo.a_2(TareDefectPresignResponse::class, responseType)
                ) as TareDefectPresignResponse
                // A mapped presign from the retry is returned directly. No third attempt follows
                // any outcome.
                RequestSuccess(mapResponse(responseBody))
            } else if (status == 401) {
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.parseMessage(text)
                ApiError(4, ResponseInfo.requestUrl(response), message ?: "", ErrorBodyParser.parseCode(text), text)
            } else {
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.parseMessage(text)
                ResponseErrors.fromStatus(
                    response.e().a(),
                    ResponseInfo.requestUrl(response),
                    message ?: "",
                    ResponseInfo.requestPath(response),
                    text
                )
            }
        } catch (error: Exception) {
            if (i5.e_2.F(error)) {
                client.networkState().setAvailable(false)
            } else {
                client.networkState().setAvailable(true)
            }
            errorHandler.handle(error, protocol, endpoint.description, null)
        }
    }

    /**
     * Sends the defect type names for recordId and returns RequestSuccess(success == true), so it
     * succeeds in the same way as variant 0.
     */
    private suspend fun submitPhotoNames(): RequestResult {
        val errorHandler = ApiErrorHandler
        val client = provider.state
        val endpoint = ClientGatewayEndpoint.tareDefectTypes(recordId)
        // Each element is cast to TareDefectType and reduced to its name, preserving list order.
        // For example, a two-element list gives two names in the same order, and a
        // non-TareDefectType element throws here before any request is sent.
        val typeNames = (payload as List<*>).map { (it as TareDefectType).name }
        // The name list is computed once and shared by both attempts, so the retry cannot see
        // changes made to the payload after this point.
        val body = TareDefectTypesRequest(timestamp, name, typeNames)
        val host = provider.state.baseHost()
        val protocol = i7.c_2.E()
        val contentType = vn.c_2.a()

        val result = try {
            val httpClient = client.httpClient()
            val builder = qn.c_2()
            builder.f(endpoint.method)
            val url = builder.a_3
            url.h(protocol)
            url.a = host
            i5.e_2.M(url, endpoint.path)
            val headers = builder.c
            for ((key, value) in client.defaultHeaders()) {
                headers.I1(key, value)
            }
            i3.n0_2.w(builder, contentType)
            builder.d(body)
            val bodyType = try { typeOf<TareDefectTypesRequest>() } catch (error: Throwable) { null }
            builder.e(lo.a_2(TareDefectTypesRequest::class, bodyType))
            builder.c().f(ApiErrorHandler.endpointAttributeKey(), endpoint.key)
            val tags = endpoint.tags
            if (tags != null && !tags.isEmpty()) {
                builder.c().f(ApiErrorHandler.tagsAttributeKey(), endpoint.tags)
            }
            val response = sn.k(builder, httpClient).e()
            client.networkState().setAvailable(true)
            val status = response.e().a()
            // A 2xx response is read as a SuccessResponse, the same type variant 0 expects.
            if (status in 200..299) {
                val call = response.o0()
                val responseType = try { typeOf<SuccessResponse>() } catch (error: Throwable) { null }
                val responseBody = call.a(lo.a_2(SuccessResponse::class, responseType)) as SuccessResponse
                RequestSuccess(responseBody.success == true)
            } else if (status == 401) {
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.parseMessage(text)
                ApiError(4, ResponseInfo.requestUrl(response), message ?: "", ErrorBodyParser.parseCode(text), text)
            } else {
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.parseMessage(text)
                ResponseErrors.fromStatus(
                    response.e().a(),
                    ResponseInfo.requestUrl(response),
                    message ?: "",
                    ResponseInfo.requestPath(response),
                    text
                )
            }
        } catch (error: Exception) {
            if (i5.e_2.F(error)) {
                client.networkState().setAvailable(false)
            } else {
                client.networkState().setAvailable(true)
            }
            errorHandler.handle(error, protocol, endpoint.description, null)
        }

        // Same rule as the other variants: only an ApiError from the first attempt leads to a
        // token refresh.
        if (result !is ApiError) return result
        val tokenRefresher = pn0.a_2.y(client).b(TokenRefresher::class, null, null) as TokenRefresher
        if (!tokenRefresher.refresh()) {
            val logoutHandler = pn0.a_2.y(client).b(LogoutHandler::class, null, null) as LogoutHandler
            logoutHandler.logout()
            return result
        }

        // The retry resends the same TareDefectTypesRequest. Its outcome is returned whether it
        // succeeds or fails.
        return try {
            val httpClient = client.httpClient()
            val builder = qn.c_2()
            builder.f(endpoint.method)
            val url = builder.a_3
            url.h(protocol)
            url.f(host)
            i5.e_2.M(url, endpoint.path)
            val headers = builder.c
            for ((key, value) in client.defaultHeaders()) {
                headers.I1(key, value)
            }
            i3.n0_2.w(builder, contentType)
            builder.d(body)
            val bodyType = try { typeOf<TareDefectTypesRequest>() } catch (error: Throwable) { null }
            builder.e(lo.a_2(TareDefectTypesRequest::class, bodyType))
            builder.c().f(ApiErrorHandler.endpointAttributeKey(), endpoint.key)
            val tags = endpoint.tags
            if (tags != null && !tags.isEmpty()) {
                builder.c().f(ApiErrorHandler.tagsAttributeKey(), endpoint.tags)
            }
            val response = sn.k(builder, httpClient).e()
            client.networkState().setAvailable(true)
            val status = response.e().a()
            if (status in 200..299) {
                val call = response.o0()
                val responseType = try { typeOf<SuccessResponse>() } catch (error: Throwable) { null }
                val responseBody = call.a(lo.a_2(SuccessResponse::class, responseType)) as SuccessResponse
                // A 2xx retry with success missing or false yields RequestSuccess(false), as on
                // the first attempt.
                RequestSuccess(responseBody.success == true)
            } else if (status == 401) {
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.parseMessage(text)
                ApiError(4, ResponseInfo.requestUrl(response), message ?: "", ErrorBodyParser.parseCode(text), text)
            } else {
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.parseMessage(text)
                ResponseErrors.fromStatus(
                    response.e().a(),
                    ResponseInfo.requestUrl(response),
                    message ?: "",
                    ResponseInfo.requestPath(response),
                    text
                )
            }
        } catch (error: Exception) {
            // As in the first attempt, an exception during the retry is classified by i5.e_2.F to
            // set the network state.
            if (i5.e_2.F(error)) {
                client.networkState().setAvailable(false)
            } else {
                client.networkState().setAvailable(true)
            }
            // The handler's result is the final answer of the whole job, since there is no further
            // refresh after the retry.
            errorHandler.handle(error, protocol, endpoint.description, null)
        }
    }
}
