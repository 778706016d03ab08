/*
 * Sends one authenticated request for the partnership suppliers list, turns the HTTP outcome into
 * an ApiResult, and on an ApiError refreshes the token and repeats the same request once. Both
 * attempts build the request from the same config, host, protocol and content type, then decode
 * 2xx bodies through the mapper and turn other statuses into errors. Every attempt updates the
 * shared network state: a received response marks it available, and an exception marks it
 * available or not depending on i5.e_2.F. The refresh must succeed before the second request is
 * sent.
 */
package partnership

import auth.TokenRefresher
import entities.DataResponse
import errors.httpErrorOf
import kotlin.reflect.typeOf
import parsing.errorDetailsOf
import parsing.errorMessageOf
import responses.responseDetails
import responses.responseSource
import app.model3.ApiError
import app.model3.ApiResult
import results.ApiSuccess
import session.LogoutHandler
import api.dto.PartnershipSuppliersResponse
import suppliers.partnershipSuppliersMapper
import transport.RequestSupport

/**
 * Requests the partnership suppliers list.
 * When the first attempt ends in an [ApiError], the token is refreshed and the request is sent
 * once more; if the refresh fails, the session is logged out and the first result is returned.
 */
internal suspend fun PartnershipRepository.loadPartnershipSuppliers(): ApiResult {
    // Both flags are fixed to true, so any ApiError from the first attempt leads to a refresh, and
    // a failed refresh always logs the session out.
    val retryAfterRefresh = true
    val logoutOnRefreshFailure = true
    val network = environment
    val config = partnershipSuppliersRequest()
    val mapper = partnershipSuppliersMapper
    val host = environment.host
    // Computed once and reused by both attempts; protocol is also passed to handleFailure when an
    // exception is caught.
    val protocol = i7.c_2.E()
    val contentType = vn.c_2.a()

    val result: ApiResult = try {
        val client = network.client
        val builder = qn.c_2()
        builder.f(config.url)
        val url = builder.a_3
        url.h(protocol)
        url.a = host
        i5.e_2.M(url, config.path)
        val headers = builder.c
        for ((key, value) in network.headers) {
            headers.I1(key, value)
        }
        i3.n0_2.w(builder, contentType)
        builder.c().f(RequestSupport.valueHeaderName(), config.headerValue)
        if (!config.headerValues.isNullOrEmpty()) {
            builder.c().f(RequestSupport.listHeaderName(), config.headerValues)
        }
        val response = sn.k(builder, client).e()
        // Any received response, whatever its status, marks the network available before the
        // status is checked.
        network.networkState.setAvailable(true)
        val status = response.e().a()
        // The range is inclusive, so 204 counts as success while 401 and, for example, 500 fall
        // through to the error branches.
        if (status in 200..299) {
            val call = response.o0()
            val bodyClass = DataResponse::class
            // Without a usable KType the body is decoded from the class alone
            val bodyType = try {
                typeOf<DataResponse<List<PartnershipSuppliersResponse>>>()
            } catch (e: Throwable) {
                null
            }
            // The cast is unchecked; the mapper turns the decoded wrapper into the value held by
            // ApiSuccess.
            val body = call.a(lo.a_2(bodyClass, bodyType)) as DataResponse<List<PartnershipSuppliersResponse>>
            ApiSuccess(mapper(body))
        } else if (status != 401) {
            val text = ic.i_2.o(response)
            val message = errorMessageOf(text)
            val source = responseSource(response)
            // The real status code is passed on, and a null parsed message becomes an empty
            // string.
            httpErrorOf(response.e().a(), source, message ?: "", responseDetails(response), text)
        } else {
            val text = ic.i_2.o(response)
            val message = errorMessageOf(text)
            // Unauthorized responses become an error with code 4
            ApiError(4, responseSource(response), message ?: "", errorDetailsOf(text), text)
        }
    } catch (e: Exception) {
        // The network is marked unavailable only when i5.e_2.F returns true for the caught
        // exception; handleFailure then builds the result from that exception.
        if (i5.e_2.F(e)) {
            network.networkState.setAvailable(false)
        } else {
            network.networkState.setAvailable(true)
        }
        RequestSupport.handleFailure(e, protocol, config.name, null)
    }

    // A success, or any other non-ApiError result, is returned at once and never reaches the token
    // refresher.
    if (result !is ApiError || !retryAfterRefresh) {
        return result
    }

    // The refresher is looked up by class through pn0.a_2.y(network) only after a failure.
    val tokenRefresher = pn0.a_2.y(network).b(TokenRefresher::class, null, null) as TokenRefresher
    if (!tokenRefresher.refresh()) {
        if (logoutOnRefreshFailure) {
            val logoutHandler = pn0.a_2.y(network).b(LogoutHandler::class, null, null) as LogoutHandler
            logoutHandler.logout()
        }
        // The first attempt's error is returned unchanged, not a refresh error.
        return result
    }

    // The retry's result is returned as it is, so a second ApiError causes no further refresh.
    return try {
        val client = network.client
        val builder = qn.c_2()
        builder.f(config.url)
        val url = builder.a_3
        url.h(protocol)
        url.f(host)
        i5.e_2.M(url, config.path)
        val headers = builder.c
        for ((key, value) in network.headers) {
            headers.I1(key, value)
        }
        i3.n0_2.w(builder, contentType)
        builder.c().f(RequestSupport.valueHeaderName(), config.headerValue)
        if (!config.headerValues.isNullOrEmpty()) {
            builder.c().f(RequestSupport.listHeaderName(), config.headerValues)
        }
        val response = sn.k(builder, client).e()
        network.networkState.setAvailable(true)
        val status = response.e().a()
        if (status in 200..299) {
            val call = response.o0()
            val bodyClass = DataResponse::class
            // Without a usable KType the body is decoded from the class alone
            val bodyType = try {
                typeOf<DataResponse<List<PartnershipSuppliersResponse>>>()
            } catch (e: Throwable) {
                null
            }
            val body = call.a(lo.a_2(bodyClass, bodyType)) as DataResponse<List<PartnershipSuppliersResponse>>
            ApiSuccess(mapper(body))
        } else if (status == 401) {
            val text = ic.i_2.o(response)
            val message = errorMessageOf(text)
            // Unauthorized responses become an error with code 4
            ApiError(4, responseSource(response), message ?: "", errorDetailsOf(text), text)
        } else {
            val text = ic.i_2.o(response)
            val message = errorMessageOf(text)
            val source = responseSource(response)
            httpErrorOf(response.e().a(), source, message ?: "", responseDetails(response), text)
        }
    } catch (e: Exception) {
        if (i5.e_2.F(e)) {
            network.networkState.setAvailable(false)
        } else {
            network.networkState.setAvailable(true)
        }
        // Retry failures update the network state the same way and are returned directly.
        RequestSupport.handleFailure(e, protocol, config.name, null)
    }
}
