/*
 * Sends an online/offline status update with a version number to the API and turns the HTTP
 * outcome into an ApiResult. The request combines the ApiRequest from ApiRequests.buildRequest(),
 * the base URL and common headers from the client's ApiConfig, and an
 * UpdateOnlineDriverStatusRequest body. Each attempt also updates config.networkStatus. If the
 * first attempt yields an ErrorResult, a BoxTokenManager looked up through the config refreshes
 * the token and the same request is sent once more. If the refresh fails, logout is called on the
 * RetryHandler and the first result is returned.
 */
package app.request2

import tender.entities.UpdateOnlineDriverStatusRequest
import app.coroutines3.BoxTokenManager
import app.checkout.model.HelperUtils
import app.brirenia.ApiConfig
import app.brirenia.LogErrorMapper
import app.network.request.ApiRequest
import session.LogoutHandler as RetryHandler
import app.network.entities2.SuccessResponse
import app.navigation3.AppIcons
import app.model3.ApiResult
import app.model3.ErrorResult
import app.model3.SuccessResult
import kotlin.reflect.typeOf

/**
 * Exceptions raised inside either request attempt become results. A failure in the token-manager
 * or retry-handler lookup propagates to the caller.
 */
public suspend fun sendRequest(
    client: HttpClient,
    isOnline: Boolean,
    version: Long,
): ApiResult {
    val config: ApiConfig = client.getConfig()
    val apiRequest: ApiRequest = ApiRequests.buildRequest()
    // Built once so both attempts send the same values; for example, isOnline false with version 7
    // goes out unchanged both times.
    val requestBody = UpdateOnlineDriverStatusRequest(isOnline, version)
    val baseUrl = client.getConfig().commonBaseUrl
    val protocol = i7.c_2.E()
    val headerBuilder = vn.c_2.a()
    // An error result leads to a token refresh and one more attempt;
    // a failed refresh is passed on to the retry handler.
    val retryOnUnauthorized = true
    val handleFailedRefresh = true

    val result: ApiResult = try {
        val httpClient = config.httpClient
        val powerManagerHelper = qn.c_2()
        powerManagerHelper.f(apiRequest.method)
        val urlBuilder = powerManagerHelper.a_3
        urlBuilder.h(protocol)
        urlBuilder.a = baseUrl
        i5.e_2.M(urlBuilder, apiRequest.path)
        val headers = powerManagerHelper.c
        val commonParams = config.commonHeaders
        // config.commonHeaders is read again on each attempt, so the second attempt uses whatever
        // the config holds after the token refresh.
        for ((key, value) in commonParams) {
            headers.I1(key, value)
        }
        i3.n0_2.w(powerManagerHelper, headerBuilder)
        powerManagerHelper.d(requestBody)
        // The body's KClass is passed with its reified KType; if typeOf throws, null goes in place
        // of the type and only the class remains.
        powerManagerHelper.e(
            lo.a_2(
                UpdateOnlineDriverStatusRequest::class,
                try {
                    typeOf<UpdateOnlineDriverStatusRequest>()
                } catch (e: Throwable) {
                    null
                },
            ),
        )
        // The label is always attached, while extras are attached only when they are neither null
        // nor empty.
        powerManagerHelper.c().f(LogErrorMapper.labelKey, apiRequest.label)
        if (!apiRequest.extras.isNullOrEmpty()) {
            powerManagerHelper.c().f(LogErrorMapper.extrasKey, apiRequest.extras)
        }
        val callExecutor = sn.k(powerManagerHelper, httpClient)
        val httpResponse = callExecutor.e()
        // Any response received, whatever its status, marks the network as available.
        config.networkStatus.setAvailable(true)
        val status = httpResponse.e().a()
        // The range is half-open: 200 and 299 count as success, 300 does not.
        if (status in 200 until 300) {
            val successResponse = httpResponse.o0().a(
                lo.a_2(
                    SuccessResponse::class,
                    try {
                        typeOf<SuccessResponse>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            ) as SuccessResponse
            // A missing or false success field gives SuccessResult(false), which is still a
            // success result rather than an error.
            SuccessResult(successResponse.success == true)
        } else if (status == 401) {
            val text = ic.i_2.o(httpResponse)
            val message = i7.i_2.x(text)
            // A missing message becomes an empty string, and the raw body text is kept as the last
            // argument.
            ErrorResult(4, AppIcons.urlOf(httpResponse), message ?: "", i7.i_2.w(text), text)
        } else {
            val text = ic.i_2.o(httpResponse)
            val message = i7.i_2.x(text)
            val url = AppIcons.urlOf(httpResponse)
            // Unlike the 401 branch, the real status code is passed on here, together with details
            // read from the response.
            HelperUtils.errorResult(
                httpResponse.e().a(),
                url,
                message ?: "",
                AppIcons.detailsOf(httpResponse),
                text,
            )
        }
    } catch (exception: Exception) {
        // The network is marked unavailable only when i5.e_2.F accepts the exception; any other
        // exception still counts as a reachable network.
        if (i5.e_2.F(exception)) {
            config.networkStatus.setAvailable(false)
        } else {
            config.networkStatus.setAvailable(true)
        }
        val description = apiRequest.description
        // The mapped value becomes this attempt's result, so no exception escapes the first
        // attempt.
        LogErrorMapper.map(exception, protocol, description, null)
    }

    // Only a 401 gives an ErrorResult, so only it triggers the token refresh; a 500 or a mapped
    // exception is returned as it is.
    if (result !is ErrorResult || !retryOnUnauthorized) {
        return result
    }
    // Whether a non-401 outcome reaches this point depends on the types returned by
    // HelperUtils.errorResult and LogErrorMapper.map. A 401 response always does.
    val tokenManager = pn0.a_2.y(config).b(BoxTokenManager::class, null, null) as BoxTokenManager
    // On a failed refresh the first result is returned, so the caller sees the original error and
    // no second request is sent.
    if (!tokenManager.refreshToken()) {
        if (handleFailedRefresh) {
            val retryHandler = pn0.a_2.y(config).b(RetryHandler::class, null, null) as RetryHandler
            retryHandler.logout()
        }
        return result
    }

    // The second attempt reuses the same request, body, protocol and header builder. Its result is
    // returned as it is, so a second ErrorResult triggers no further refresh.
    return try {
        val httpClient = config.httpClient
        val powerManagerHelper = qn.c_2()
        powerManagerHelper.f(apiRequest.method)
        val urlBuilder = powerManagerHelper.a_3
        urlBuilder.h(protocol)
        urlBuilder.f(baseUrl)
        i5.e_2.M(urlBuilder, apiRequest.path)
        val headers = powerManagerHelper.c
        val commonParams = config.commonHeaders
        for ((key, value) in commonParams) {
            headers.I1(key, value)
        }
        i3.n0_2.w(powerManagerHelper, headerBuilder)
        if (requestBody != null) {
            powerManagerHelper.d(requestBody)
            powerManagerHelper.e(
                lo.a_2(
                    UpdateOnlineDriverStatusRequest::class,
                    try {
                        typeOf<UpdateOnlineDriverStatusRequest>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            )
        }
        powerManagerHelper.c().f(LogErrorMapper.labelKey, apiRequest.label)
        if (!apiRequest.extras.isNullOrEmpty()) {
            powerManagerHelper.c().f(LogErrorMapper.extrasKey, apiRequest.extras)
        }
        val callExecutor = sn.k(powerManagerHelper, httpClient)
        val httpResponse = callExecutor.e()
        // As in the first attempt, any received response marks the network available, even a
        // repeated 401.
        config.networkStatus.setAvailable(true)
        val status = httpResponse.e().a()
        if (status in 200 until 300) {
            val successResponse = httpResponse.o0().a(
                lo.a_2(
                    SuccessResponse::class,
                    try {
                        typeOf<SuccessResponse>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            ) as SuccessResponse
            SuccessResult(successResponse.success == true)
        } else if (status == 401) {
            val text = ic.i_2.o(httpResponse)
            val message = i7.i_2.x(text)
            ErrorResult(4, AppIcons.urlOf(httpResponse), message ?: "", i7.i_2.w(text), text)
        } else {
            val text = ic.i_2.o(httpResponse)
            val message = i7.i_2.x(text)
            val url = AppIcons.urlOf(httpResponse)
            HelperUtils.errorResult(
                httpResponse.e().a(),
                url,
                message ?: "",
                AppIcons.detailsOf(httpResponse),
                text,
            )
        }
    } catch (exception: Exception) {
        if (i5.e_2.F(exception)) {
            config.networkStatus.setAvailable(false)
        } else {
            config.networkStatus.setAvailable(true)
        }
        val description = apiRequest.description
        // A failure in the second attempt is mapped the same way and replaces the first attempt's
        // result.
        LogErrorMapper.map(exception, protocol, description, null)
    }
}
