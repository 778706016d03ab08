package app.driver.request

import app.auth.TokenRefresher
import app.common.ErrorBodyParser
import app.common.UrlDefaults
import app.model3.ApiResult
import app.core.api.ErrorResult
import app.core.api.SuccessResult
import app.data.entities.DriverByParamResponse
import app.data.entities.DriverMappers
import app.data.entities.DriverResponse
import app.network.client.ApiClient
import app.network.client.RequestErrorHandler
import app.network.endpoint.Endpoint
import app.network.entities2.DataResponse
import app.network.errors.HttpErrorFactory
import app.network.response.ResponseInfo
import session.LogoutHandler as SessionTerminator
import app.util2.AppUtils
import kotlin.reflect.typeOf

/**
 * Runs one driver request chosen by type. On a 401 result it refreshes the token and tries once
 * more; when the refresh fails, the session is logged out.
 */
class DriverRequestCoroutine(
    private val driverOwner: HttpRequester,
    private val Access_token: String,
    private val type: Int
) : suspend (`is`.a0_2) -> ApiResult {

    /**
     * Set to true only by the two response handlers when the status is 401. Each request method
     * clears it before its first attempt and reads it once afterwards to decide whether to
     * refresh. A value left over from an earlier invoke therefore never reaches a later call.
     */
    private var lastUnauthorized = false

    /**
     * Only type 0 selects the login request. Every other value, negative ones included, selects
     * the by-param request. The scope argument is not used.
     */
    override suspend fun invoke(scope: `is`.a0_2): ApiResult = when (type) {
        0 -> requestDrivers()
        else -> requestDriversByParam()
    }

    suspend fun requestDrivers(): ApiResult {
        val client = driverOwner.client
        val endpoint = DriverEndpoints.driverByLogin()
        // The token goes into a one-entry map under "login", so the map is never empty. Because of
        // that, buildRequest always sets the params flag for this request.
        val authHeaders = mapOf("login" to Access_token)
        val resultMapper = DriverMappers.fromDataResponse
        val baseUrl = driverOwner.client.commonBaseUrl
        val protocol = UrlDefaults.defaultProtocol()
        val contentType = vn.c_2.a()
        // Without this reset, a 401 from an earlier invoke on the same instance would make a later
        // exception result look like an authorization failure and trigger a refresh.
        lastUnauthorized = false
        val result = try {
            val httpClient = client.httpClient
            // urlVariant is 0 for the first attempt and 1 for the retry. requestDriversByParam
            // uses 2 and 3. The value is only passed on to DriverUrlBuilder.
            val httpRequest = buildRequest(client, endpoint, protocol, baseUrl, authHeaders, contentType, 0)
            val response = sn.k(httpRequest, httpClient).e()
            // handleResponse runs inside the try. A failure while decoding the body is therefore
            // also turned into a result by handleFailure, which never sets lastUnauthorized.
            handleResponse(client, response, resultMapper)
        } catch (e: Exception) {
            handleFailure(e, client, endpoint, protocol, authHeaders)
        }
        // Only an ErrorResult from a 401 leads to a refresh attempt; one from another HTTP status
        // or a thrown exception is returned as it is.
        if (result !is ErrorResult || !lastUnauthorized) {
            return result
        }
        // An error result gets one more attempt after a successful token refresh; otherwise the session ends
        val tokenRefresher: TokenRefresher = pn0.a_2.y(client).b(TokenRefresher::class, null, null)
        // When the refresh succeeds, the retry's result is returned as it is, even if it is
        // another 401. There is no second refresh and no logout on that path.
        if (tokenRefresher.refreshToken()) {
            return try {
                val httpClient = client.httpClient
                val httpRequest = buildRequest(client, endpoint, protocol, baseUrl, authHeaders, contentType, 1)
                val response = sn.k(httpRequest, httpClient).e()
                handleResponse(client, response, resultMapper)
            } catch (e: Exception) {
                handleFailure(e, client, endpoint, protocol, authHeaders)
            }
        }
        // This runs only when refreshToken returned false. The session is logged out, and the
        // caller still receives the first attempt's 401 ErrorResult.
        val sessionTerminator: SessionTerminator = pn0.a_2.y(client).b(SessionTerminator::class, null, null)
        sessionTerminator.logout()
        return result
    }

    suspend fun requestDriversByParam(): ApiResult {
        val client = driverOwner.client
        // Same flow as requestDrivers, but with a different endpoint, the header key "param", a
        // mapper for the unwrapped body, handleParamResponse, and URL variants 2 and 3.
        val endpoint = DriverEndpoints.driverByParam()
        val authHeaders = mapOf("param" to Access_token)
        val resultMapper = DriverMappers.fromByParamResponse
        val baseUrl = driverOwner.client.commonBaseUrl
        val protocol = UrlDefaults.defaultProtocol()
        val contentType = vn.c_2.a()
        lastUnauthorized = false
        val result = try {
            val httpClient = client.httpClient
            val httpRequest = buildRequest(client, endpoint, protocol, baseUrl, authHeaders, contentType, 2)
            val response = sn.k(httpRequest, httpClient).e()
            handleParamResponse(client, response, resultMapper)
        } catch (e: Exception) {
            handleFailure(e, client, endpoint, protocol, authHeaders)
        }
        // The same gate applies: only a 401 ErrorResult from this call's first attempt moves on to
        // the refresh step.
        if (result !is ErrorResult || !lastUnauthorized) {
            return result
        }
        // An error result gets one more attempt after a successful token refresh; otherwise the session ends
        val tokenRefresher: TokenRefresher = pn0.a_2.y(client).b(TokenRefresher::class, null, null)
        if (tokenRefresher.refreshToken()) {
            return try {
                val httpClient = client.httpClient
                val httpRequest = buildRequest(client, endpoint, protocol, baseUrl, authHeaders, contentType, 3)
                val response = sn.k(httpRequest, httpClient).e()
                handleParamResponse(client, response, resultMapper)
            } catch (e: Exception) {
                handleFailure(e, client, endpoint, protocol, authHeaders)
            }
        }
        // The logout only happens after a failed refresh. The first attempt's error result is
        // returned afterwards.
        val sessionTerminator: SessionTerminator = pn0.a_2.y(client).b(SessionTerminator::class, null, null)
        sessionTerminator.logout()
        return result
    }

    private fun buildRequest(
        client: ApiClient,
        endpoint: Endpoint,
        protocol: vn.j0_2,
        baseUrl: String,
        authHeaders: Map<String, String>,
        contentType: vn.g_2,
        urlVariant: Int
    ): qn.c_2 {
        // The request is set up in a fixed order: method, URL, the client's default headers,
        // content type, then the error-handling attributes keyed by RequestErrorHandler.
        val httpRequest = qn.c_2()
        httpRequest.f(endpoint.method)
        httpRequest.h(DriverUrlBuilder(protocol, baseUrl, endpoint, authHeaders, urlVariant))
        val headers = httpRequest.c
        // Each default header of the client is added to the request unchanged, so every driver
        // request carries the same base headers.
        for ((key, value) in client.defaultHeaders) {
            headers.I1(key, value)
        }
        i3.n0_2.w(httpRequest, contentType)
        // requestConfig is always stored. Extras are stored only when non-null and non-empty, so
        // an empty extras map leaves that attribute unset.
        httpRequest.c().f(RequestErrorHandler.configKey(), endpoint.requestConfig)
        val extras = endpoint.extras
        if (extras != null && !extras.isEmpty()) {
            httpRequest.c().f(RequestErrorHandler.extrasKey(), endpoint.extras)
        }
        if (!authHeaders.isEmpty()) {
            httpRequest.c().f(RequestErrorHandler.paramsKey(), true)
        }
        return httpRequest
    }

    private suspend fun handleResponse(
        client: ApiClient,
        response: sn.b_2,
        resultMapper: (DataResponse<DriverResponse>) -> Any?
    ): ApiResult {
        // Any HTTP response, an error status included, counts as proof of connectivity, so the
        // state is set to connected before the status is checked.
        client.connectionState.setConnected(true)
        val statusCode = response.e().a()
        // The range is end-exclusive. For example, 204 counts as success and its body is still
        // decoded, while 300 falls through to HttpErrorFactory.
        if (statusCode in 200..<300) {
            val call = response.o0()
            val bodyClass = DataResponse::class
            // If typeOf throws, a null type is passed along with the class instead of failing the
            // request.
            val bodyType = try {
                typeOf<DataResponse<DriverResponse>>()
            } catch (t: Throwable) {
                null
            }
            // The cast is unchecked. A mismatch surfaces as an exception, which the caller's catch
            // passes to handleFailure.
            val body = call.a(lo.a_2(bodyClass, bodyType)) as DataResponse<DriverResponse>
            return SuccessResult(resultMapper(body))
        }
        // A 401 always yields an ErrorResult whose first argument is 4, whatever the body says.
        // The message defaults to "" when the parser finds none, and the error code comes from the
        // raw body.
        if (statusCode == 401) {
            lastUnauthorized = true
            val rawBody = ic.i_2.o(response)
            val message = ErrorBodyParser.parseMessage(rawBody)
            return ErrorResult(
                4, ResponseInfo.requestUrl(response), message ?: "",
                ErrorBodyParser.parseCode(rawBody), rawBody
            )
        }
        // Every other status, for example 404 or 500, goes to HttpErrorFactory with the real
        // status code, the request info and the raw body.
        val rawBody = ic.i_2.o(response)
        val message = ErrorBodyParser.parseMessage(rawBody)
        val requestUrl = ResponseInfo.requestUrl(response)
        return HttpErrorFactory.create(
            response.e().a(), requestUrl, message ?: "",
            ResponseInfo.requestInfo(response), rawBody
        )
    }

    private suspend fun handleParamResponse(
        client: ApiClient,
        response: sn.b_2,
        resultMapper: (DriverByParamResponse) -> Any?
    ): ApiResult {
        client.connectionState.setConnected(true)
        val statusCode = response.e().a()
        // The same status rules as handleResponse apply. The difference is that the success body
        // is decoded directly as DriverByParamResponse rather than wrapped in DataResponse.
        if (statusCode in 200..<300) {
            val call = response.o0()
            val bodyClass = DriverByParamResponse::class
            val bodyType = try {
                typeOf<DriverByParamResponse>()
            } catch (t: Throwable) {
                null
            }
            val body = call.a(lo.a_2(bodyClass, bodyType)) as DriverByParamResponse
            return SuccessResult(resultMapper(body))
        }
        if (statusCode == 401) {
            // This flag is what lets requestDriversByParam tell a 401 apart from other error
            // results.
            lastUnauthorized = true
            val rawBody = ic.i_2.o(response)
            val message = ErrorBodyParser.parseMessage(rawBody)
            return ErrorResult(
                4, ResponseInfo.requestUrl(response), message ?: "",
                ErrorBodyParser.parseCode(rawBody), rawBody
            )
        }
        val rawBody = ic.i_2.o(response)
        val message = ErrorBodyParser.parseMessage(rawBody)
        val requestUrl = ResponseInfo.requestUrl(response)
        return HttpErrorFactory.create(
            response.e().a(), requestUrl, message ?: "",
            ResponseInfo.requestInfo(response), rawBody
        )
    }

    private suspend fun handleFailure(
        e: Exception,
        client: ApiClient,
        endpoint: Endpoint,
        protocol: vn.j0_2,
        authHeaders: Map<String, String>
    ): ApiResult {
        // Only errors that AppUtils classifies as network errors mark the client disconnected. Any
        // other exception, such as a body-decoding failure, marks it connected.
        if (AppUtils.isNetworkError(e)) {
            client.connectionState.setConnected(false)
        } else {
            client.connectionState.setConnected(true)
        }
        // The exception, protocol, endpoint error message and auth map are all handed to
        // RequestErrorHandler, which builds the returned result.
        return RequestErrorHandler.handleError(e, protocol, endpoint.errorMessage, authHeaders)
    }
}
