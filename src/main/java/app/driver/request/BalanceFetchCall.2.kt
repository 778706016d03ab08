/*
 * Fetches the staff balance from the API and, when the first reply is an ErrorResult, refreshes
 * the session once and sends the same request again. retryAPICall builds the request from
 * BalanceRequests.staffBalance together with the repository's apiClient host, default headers and
 * http client. A 2xx body is parsed as DataResponse<StaffBalanceResponse> and mapped through
 * mapStaffBalance into a SuccessResult. A 401 becomes an ErrorResult, other codes go through
 * HttpErrors.create, and exceptions go through LogErrorMapper.buildErrorResponse. Every attempt
 * updates the client's networkStatus reachability, and the result of the second attempt is
 * returned as it is.
 */
package app.driver.request

import auth.TokenRefresher
import app.data.entities.StaffBalanceResponse
import balance.mapStaffBalance
import app.network.entities2.DataResponse
import errors.HttpErrors
import app.brirenia.LogErrorMapper
import parsing.ErrorBodyParser
import responses.ResponseInfo
import app.model3.ApiResult
import app.model3.ErrorResult
import app.model3.SuccessResult
import session.SessionExpiredHandler
import kotlin.reflect.typeOf

/**
 * The repository is the only state; its apiClient supplies the host, headers, http client and
 * reachability flag for both attempts.
 */
class BalanceFetchCall(
    val repository: StaffBalanceRepository,
) {

    /**
     * Sends at most two requests and makes at most one refresh call; the returned value is a
     * SuccessResult or whatever error result the last attempt produced.
     */
    private suspend fun retryAPICall(): ApiResult<*> {
        val logAdapter = LogErrorMapper
        val apiClient = repository.apiClient
        val request = BalanceRequests.staffBalance()
        // Both attempts convert the parsed body through this one reference, and SuccessResult
        // carries its Any? output unchanged.
        val mapper: (DataResponse<StaffBalanceResponse>) -> Any? = ::mapStaffBalance
        val host = repository.apiClient.host
        val protocol = i7.c_2.E()
        val contentType = vn.c_2.a()
        // Both flags are local constants set to true, so the refresh branch and the
        // session-expired notice are never switched off in this call.
        val retryOnUnauthorized = true
        val notifyOnRefreshFailure = true

        val result: ApiResult<*> = try {
            val httpClient = apiClient.httpClient
            // Each attempt starts from a new builder, so headers and attributes from the first
            // request are not carried into the second.
            val requestBuilder = qn.c_2()
            requestBuilder.f(request.method)
            val url = requestBuilder.a_3
            url.h(protocol)
            url.a = host
            i5.e_2.M(url, request.path)
            val headers = requestBuilder.c
            for ((key, value) in apiClient.defaultHeaders) {
                headers.I1(key, value)
            }
            i3.n0_2.w(requestBuilder, contentType)
            // The log level attribute is always set; unmasked fields are added only when the list
            // is non-null and non-empty, so null or an empty list adds nothing.
            requestBuilder.c().f(LogErrorMapper.getLogLevelKey(), request.logLevel)
            val data = request.unmaskedFields
            if (data != null && !data.isEmpty()) {
                requestBuilder.c().f(LogErrorMapper.getUnmaskedFieldsKey(), request.unmaskedFields)
            }
            val response = sn.k(requestBuilder, httpClient).e()
            // Any reply, including a 4xx or 5xx, marks the network reachable because a response
            // arrived.
            apiClient.networkStatus.setReachable(true)
            val code = response.e().a()
            // The range covers 200 to 299, so a 204 counts as a success, 401 is handled on its own
            // branch and a 404 goes to HttpErrors.create.
            if (code in 200 until 300) {
                val call = response.o0()
                // If typeOf throws, null type information is passed on and the body is still read
                // using only the DataResponse class.
                val kType = try {
                    typeOf<DataResponse<StaffBalanceResponse>>()
                } catch (e: Throwable) {
                    null
                }
                val payload = call.a(lo.a_2(DataResponse::class, kType)) as DataResponse<StaffBalanceResponse>
                SuccessResult(mapper(payload))
            } else if (code == 401) {
                // The body text is read once and reused for the message, the details and the raw
                // text; a missing message becomes an empty string.
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.message(text)
                ErrorResult(4, ResponseInfo.summary(response), message ?: "", ErrorBodyParser.details(text), text)
            } else {
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.message(text)
                val summary = ResponseInfo.summary(response)
                HttpErrors.create(response.e().a(), summary, message ?: "", ResponseInfo.details(response), text)
            }
        } catch (e: Exception) {
            apiClient.networkStatus.setReachable(!i5.e_2.F(e))
            logAdapter.buildErrorResponse(e, protocol, request.endpointName, null)
        }

        // Only a 401 gives an ErrorResult and triggers a refresh attempt; any other result returns
        // at once without touching the session.
        if (result !is ErrorResult || !retryOnUnauthorized) {
            return result
        }

        // Refresh the session once; if that fails, report the expired session and keep the error
        val tokenRefresher = pn0.a_2.y(apiClient).b(TokenRefresher::class, null, null) as TokenRefresher
        if (!tokenRefresher.refresh()) {
            if (notifyOnRefreshFailure) {
                val sessionHandler =
                    pn0.a_2.y(apiClient).b(SessionExpiredHandler::class, null, null) as SessionExpiredHandler
                sessionHandler.onSessionExpired()
            }
            // After a failed refresh the first attempt's error is returned, not a separate session
            // error.
            return result
        }

        // Second attempt after a successful refresh, without further retries
        return try {
            // Repeats the first attempt's steps, but a 401 here is returned directly because no
            // further refresh follows.
            val httpClient = apiClient.httpClient
            val requestBuilder = qn.c_2()
            requestBuilder.f(request.method)
            val url = requestBuilder.a_3
            url.h(protocol)
            url.f(host)
            i5.e_2.M(url, request.path)
            val headers = requestBuilder.c
            for ((key, value) in apiClient.defaultHeaders) {
                headers.I1(key, value)
            }
            i3.n0_2.w(requestBuilder, contentType)
            requestBuilder.c().f(LogErrorMapper.getLogLevelKey(), request.logLevel)
            val data = request.unmaskedFields
            if (data != null && !data.isEmpty()) {
                requestBuilder.c().f(LogErrorMapper.getUnmaskedFieldsKey(), request.unmaskedFields)
            }
            val response = sn.k(requestBuilder, httpClient).e()
            apiClient.networkStatus.setReachable(true)
            val code = response.e().a()
            if (code in 200 until 300) {
                val call = response.o0()
                val kType = try {
                    typeOf<DataResponse<StaffBalanceResponse>>()
                } catch (e: Throwable) {
                    null
                }
                val payload = call.a(lo.a_2(DataResponse::class, kType)) as DataResponse<StaffBalanceResponse>
                SuccessResult(mapper(payload))
            } else if (code == 401) {
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.message(text)
                ErrorResult(4, ResponseInfo.summary(response), message ?: "", ErrorBodyParser.details(text), text)
            } else {
                val text = ic.i_2.o(response)
                val message = ErrorBodyParser.message(text)
                val summary = ResponseInfo.summary(response)
                HttpErrors.create(response.e().a(), summary, message ?: "", ResponseInfo.details(response), text)
            }
        } catch (e: Exception) {
            // Same exception handling as the first attempt, so a failure on the retry also comes
            // back as a result.
            apiClient.networkStatus.setReachable(!i5.e_2.F(e))
            logAdapter.buildErrorResponse(e, protocol, request.endpointName, null)
        }
    }
}
