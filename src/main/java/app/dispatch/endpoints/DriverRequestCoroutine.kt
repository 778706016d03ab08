/*
 * Builds and sends three driver-facing HTTP calls: a shift-problem report that returns a mapped
 * shift, a provider login that returns no data, and an auth request that returns mapped tokens.
 * Each public method casts the injected lazyHeaders to the repository type it needs and gathers
 * the endpoint, host, headers and body up front. It then runs a local send closure that builds a
 * fresh request, executes it and turns the status or exception into a RequestResult. A 401
 * triggers one token refresh through the ServiceLocator and at most one resend, and each outcome
 * also updates the client's connection state.
 */
package app.dispatch.endpoints

import auth.api.LazyHeaders
import app.auth5.AuthRequest
import app.auth5.TokensResponse
import app.auth5.TokensResponseMapper
import app.call.PreparedRequest
import app.contenttype.contentType
import app.endpoint.Endpoint
import app.errors.httpError
import app.externalauth.ExternalAuthRepository
import app.externalauth.tokensEndpoint
import app.http.UrlProtocol
import app.http.defaultContentType
import app.httptools.errorCode
import app.httptools.errorMessage
import app.httptools.preferred
import app.loginrequest.ProviderLoginRequest
import app.navigation3.ServiceLocator
import app.network.entities2.DataResponse
import app.providerauth.ProviderAuthRepository
import app.providerauth.providerLoginEndpoint
import app.reflection.TypeInfo
import app.request.RequestRunner
import app.requestbuilder.RequestBuilder
import app.requestbuilder.headers
import app.responses.requestDetails
import app.responses.requestSummary
import app.result.RequestResult
import app.result.Success
import app.result.Unauthorized
import session.LogoutHandler as SessionTerminator
import app.shift.ShiftHasProblemRequest
import app.shift.responses.ShiftResponse
import app.shiftmapping.toDomain
import app.textbody.bodyText
import app.auth.TokenRefresher
import app.urlpath.appendPath
import app.urlpath.isConnectionError
import kotlin.reflect.typeOf

/**
 * Holds the per-driver values that all three calls share; lazyHeaders must also implement
 * whichever repository type the called method casts it to.
 */
class DriverRequestCoroutine(
    private val lazyHeaders: LazyHeaders,
    private val driverId: String,
    private val timestamp: Long,
    private val deviceId: String
) {

    suspend fun fetchShift(): RequestResult {
        // The cast throws ClassCastException unless lazyHeaders is a DispatchRepository, so call
        // this method only with such an instance.
        val repository = lazyHeaders as DispatchRepository
        val client = repository.apiClient()
        val host = repository.host
        // Handed to client.appendHeaders on every send, so the driver id travels alongside
        // whatever headers the client adds itself.
        val extraHeaders = mapOf("x-driver-id" to driverId)
        val body = ShiftHasProblemRequest(deviceId)
        // Here the timestamp goes into the endpoint, while the body carries only the device id.
        val endpoint = Endpoint.shiftProblem(timestamp)
        val protocol = UrlProtocol.preferred()
        val contentType = defaultContentType()

        // A local closure lets the retry below reuse the same endpoint, body and protocol while
        // building a new RequestBuilder, so the client's headers are appended again after a
        // refresh.
        suspend fun send(): RequestResult = try {
            val httpClient = client.httpClient()
            val builder = RequestBuilder()
            builder.method = endpoint.method
            val url = builder.url
            url.protocol = protocol
            url.host = host
            url.appendPath(endpoint.path)
            builder.headers { client.appendHeaders(this, extraHeaders) }
            builder.contentType(contentType)
            builder.body = body
            // The typeOf call is wrapped so that a failure to build the reified type leaves
            // TypeInfo with the class and a null type instead of aborting the request.
            builder.bodyType = TypeInfo(
                ShiftHasProblemRequest::class,
                try { typeOf<ShiftHasProblemRequest>() } catch (e: Throwable) { null }
            )
            builder.attributes.put(RequestRunner.primaryAttributeKey(), endpoint.primaryAttribute)
            val extraAttributes = endpoint.extraAttributes
            // The extra-attributes key is set only when the endpoint has a non-empty map; a null
            // map and an empty map both leave it out.
            if (extraAttributes != null && extraAttributes.isNotEmpty()) {
                builder.attributes.put(RequestRunner.extraAttributesKey(), endpoint.extraAttributes)
            }
            val response = PreparedRequest(builder, httpClient).execute()
            // Any response, including 4xx and 5xx, marks the client as connected because the
            // server was reached.
            client.connectionState().setConnected(true)
            val status = response.status.value
            // Only 2xx counts as success: 204 takes this branch, 401 takes the next, and 403 or
            // 500 fall through to httpError with that status.
            if (status in 200..299) {
                val shiftResponse = response.call.receive(
                    TypeInfo(ShiftResponse::class, try { typeOf<ShiftResponse>() } catch (e: Throwable) { null })
                ) as ShiftResponse
                Success(shiftResponse.toDomain())
            } else if (status == 401) {
                val text = response.bodyText()
                val message = errorMessage(text)
                // When no message can be read from the body, an empty string is passed; the raw
                // body text is kept as the last argument either way.
                Unauthorized(4, response.requestSummary(), message ?: "", errorCode(text), text)
            } else {
                val text = response.bodyText()
                val message = errorMessage(text)
                httpError(response.status.value, response.requestSummary(), message ?: "", response.requestDetails(), text)
            }
        } catch (e: Exception) {
            // Only connection errors mark the client offline; any other exception, such as a
            // failed body read, still leaves it marked connected.
            if (isConnectionError(e)) {
                client.connectionState().setConnected(false)
            } else {
                client.connectionState().setConnected(true)
            }
            // RequestRunner turns the exception into a result tagged with the endpoint name and
            // the protocol used.
            RequestRunner.handleError(e, protocol, endpoint.name, null)
        }

        // On 401 the tokens are refreshed and the request is sent once more;
        // if the refresh fails the session is ended.
        val result = send()
        if (result !is Unauthorized) {
            // Any outcome other than 401, success or failure, is returned without touching the
            // tokens.
            return result
        }
        // The refresher and session helper are looked up from the client's ServiceLocator only on
        // the 401 path; the casts throw if a registered object has another type.
        val refresher = ServiceLocator.of(client).get(TokenRefresher::class, null, null) as TokenRefresher
        if (!refresher.refresh()) {
            val sessionTerminator = ServiceLocator.of(client).get(SessionTerminator::class, null, null) as SessionTerminator
            sessionTerminator.logout()
            // The first Unauthorized result is returned, so after logout the caller still sees the
            // 401 details.
            return result
        }
        // The second send's result is returned as is; a second 401 is not refreshed again, so each
        // call retries at most once.
        return send()
    }

    suspend fun loginWithProvider(): RequestResult {
        // Requires lazyHeaders to be a ProviderAuthRepository, otherwise the cast throws.
        val repository = lazyHeaders as ProviderAuthRepository
        val client = repository.apiClient()
        val endpoint = providerLoginEndpoint()
        // Here the timestamp travels in the body, together with the driver and device ids.
        val body = ProviderLoginRequest(driverId, deviceId, timestamp)
        val extraHeaders = mapOf("X-Auth-Provider" to "um")
        // The host is read from the api client, unlike fetchShift, which takes it from the
        // repository.
        val host = repository.apiClient().host()
        val protocol = UrlProtocol.preferred()
        val contentType = defaultContentType()

        suspend fun send(): RequestResult = try {
            val httpClient = client.httpClient()
            val builder = RequestBuilder()
            builder.method = endpoint.method
            val url = builder.url
            url.protocol = protocol
            url.host = host
            url.appendPath(endpoint.path)
            builder.headers { client.appendHeaders(this, extraHeaders) }
            builder.contentType(contentType)
            builder.body = body
            builder.bodyType = TypeInfo(
                ProviderLoginRequest::class,
                try { typeOf<ProviderLoginRequest>() } catch (e: Throwable) { null }
            )
            builder.attributes.put(RequestRunner.primaryAttributeKey(), endpoint.primaryAttribute)
            val extraAttributes = endpoint.extraAttributes
            if (extraAttributes != null && extraAttributes.isNotEmpty()) {
                builder.attributes.put(RequestRunner.extraAttributesKey(), endpoint.extraAttributes)
            }
            val response = PreparedRequest(builder, httpClient).execute()
            client.connectionState().setConnected(true)
            val status = response.status.value
            if (status in 200..299) {
                // The body is received as Unit only to consume it; the success result carries no
                // data.
                response.call.receive(
                    TypeInfo(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null })
                ) as Unit
                Success(Unit)
            } else if (status == 401) {
                val text = response.bodyText()
                val message = errorMessage(text)
                Unauthorized(4, response.requestSummary(), message ?: "", errorCode(text), text)
            } else {
                val text = response.bodyText()
                val message = errorMessage(text)
                httpError(response.status.value, response.requestSummary(), message ?: "", response.requestDetails(), text)
            }
        } catch (e: Exception) {
            if (isConnectionError(e)) {
                client.connectionState().setConnected(false)
            } else {
                client.connectionState().setConnected(true)
            }
            RequestRunner.handleError(e, protocol, endpoint.name, null)
        }

        // On 401 the tokens are refreshed and the request is sent once more;
        // if the refresh fails the session is ended.
        val result = send()
        if (result !is Unauthorized) {
            return result
        }
        val refresher = ServiceLocator.of(client).get(TokenRefresher::class, null, null) as TokenRefresher
        if (!refresher.refresh()) {
            val sessionTerminator = ServiceLocator.of(client).get(SessionTerminator::class, null, null) as SessionTerminator
            sessionTerminator.logout()
            return result
        }
        return send()
    }

    suspend fun fetchTokens(): RequestResult {
        // Requires lazyHeaders to be an ExternalAuthRepository, otherwise the cast throws.
        val repository = lazyHeaders as ExternalAuthRepository
        val client = repository.apiClient()
        val endpoint = tokensEndpoint()
        val extraHeaders = buildMap {
            put("X-Device-ID", deviceId)
            // The enum constant's name is lowercased, so a constant named ABC would be sent as
            // abc.
            put("X-App-Type", repository.appConfig.appType().name.lowercase())
        }
        val body = AuthRequest(driverId, timestamp)
        val mapper = TokensResponseMapper
        val host = repository.apiClient().host()
        val protocol = UrlProtocol.preferred()
        val contentType = defaultContentType()

        suspend fun send(): RequestResult = try {
            val httpClient = client.httpClient()
            val builder = RequestBuilder()
            builder.method = endpoint.method
            val url = builder.url
            url.protocol = protocol
            url.host = host
            url.appendPath(endpoint.path)
            builder.headers { client.appendHeaders(this, extraHeaders) }
            builder.contentType(contentType)
            builder.body = body
            builder.bodyType = TypeInfo(
                AuthRequest::class,
                try { typeOf<AuthRequest>() } catch (e: Throwable) { null }
            )
            builder.attributes.put(RequestRunner.primaryAttributeKey(), endpoint.primaryAttribute)
            val extraAttributes = endpoint.extraAttributes
            if (extraAttributes != null && extraAttributes.isNotEmpty()) {
                builder.attributes.put(RequestRunner.extraAttributesKey(), endpoint.extraAttributes)
            }
            val response = PreparedRequest(builder, httpClient).execute()
            client.connectionState().setConnected(true)
            val status = response.status.value
            if (status in 200..299) {
                // The cast to DataResponse<TokensResponse> is unchecked because the class token is
                // erased; only typeOf describes the element type.
                @Suppress("UNCHECKED_CAST")
                val dataResponse = response.call.receive(
                    TypeInfo(
                        DataResponse::class,
                        try { typeOf<DataResponse<TokensResponse>>() } catch (e: Throwable) { null }
                    )
                ) as DataResponse<TokensResponse>
                // The mapper is invoked on the whole envelope, so the Success holds its mapped
                // form rather than the raw DataResponse.
                Success(mapper(dataResponse))
            } else if (status == 401) {
                val text = response.bodyText()
                val message = errorMessage(text)
                Unauthorized(4, response.requestSummary(), message ?: "", errorCode(text), text)
            } else {
                val text = response.bodyText()
                val message = errorMessage(text)
                httpError(response.status.value, response.requestSummary(), message ?: "", response.requestDetails(), text)
            }
        } catch (e: Exception) {
            if (isConnectionError(e)) {
                client.connectionState().setConnected(false)
            } else {
                client.connectionState().setConnected(true)
            }
            RequestRunner.handleError(e, protocol, endpoint.name, null)
        }

        // On 401 the tokens are refreshed and the request is sent once more.
        val result = send()
        if (result !is Unauthorized) {
            return result
        }
        val refresher = ServiceLocator.of(client).get(TokenRefresher::class, null, null) as TokenRefresher
        // Unlike the other two methods, a failed refresh here ends no session; the first
        // Unauthorized is simply returned.
        if (!refresher.refresh()) {
            return result
        }
        // As in the other methods, a second 401 is returned without another refresh.
        return send()
    }
}
