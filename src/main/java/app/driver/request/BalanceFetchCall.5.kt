/*
 * Acts as a suspendable function whose integer kind, fixed at construction, picks one of several
 * operations, and any kind outside 0 to 3 runs the user-info request. That request builds an HTTP
 * call from the request spec, the client's host and default headers and a content type. It maps a
 * 2xx body into a SuccessResult and turns a 401, any other status or a thrown Exception into a
 * result of its own. Each attempt records on the client whether the connection is reachable. An
 * ErrorResult leads to one token refresh and a single repeat of the request, and a failed refresh
 * logs the session out and returns the first error.
 */
package app.driver.request

import api.RequestErrors
import auth.TokenRefresher
import drivers.UserInfoMapper
import app.data.entities.UserInfoResponse
import entities.DataResponse
import errors.HttpErrors
import app.model3.ErrorResult
import app.model3.SuccessResult
import session.LogoutHandler
import kotlin.reflect.typeOf

class BalanceFetchCall(
    private val kind: Int,
    private val owner: UserInfoRepository
) : suspend (Any?) -> Any? {

    /**
     * Input is passed on only for kinds 0 to 3; for example kind 7 falls to fetchUserInfo and
     * input is dropped.
     */
    override suspend fun invoke(input: Any?): Any? = when (kind) {
        0 -> loadBalance(input)
        1 -> fetchStaffBalance(input)
        2 -> resumeFetch(input)
        3 -> executeRequest(input)
        else -> fetchUserInfo()
    }

    // Requests the user info. When the first attempt ends in an error result, the token is
    // refreshed and the request is sent once more; if the refresh fails the session is logged out.
    private suspend fun fetchUserInfo(): Any? {
        val errors = RequestErrors
        val client = owner.apiClient()
        val spec = UserInfoRequests.userInfo()
        val mapper = UserInfoMapper.toUserInfo
        val host = owner.apiClient().host()
        val protocol = i7.c_2.E()
        val contentType = vn.c_2.a()
        // Both flags are fixed to true, so every ErrorResult from the first attempt reaches the
        // refresh step below.
        val retryAfterRefresh = true
        val logoutWhenRefreshFails = true

        val result = try {
            val httpClient = client.httpClient()
            val builder = qn.c_2()
            builder.f(spec.method())
            val url = builder.a_3
            url.h(protocol)
            url.a = host
            i5.e_2.M(url, spec.path)
            val headers = builder.c
            for ((key, value) in client.headers()) {
                headers.I1(key, value)
            }
            i3.n0_2.w(builder, contentType)
            builder.c().f(RequestErrors.headerName(), spec.headerValue())
            // The values header is added only when the spec supplies a non-null, non-empty value;
            // otherwise it is left off.
            if (!spec.headerValues().isNullOrEmpty()) {
                builder.c().f(RequestErrors.valuesHeaderName(), spec.headerValues())
            }
            val response = sn.k(builder, httpClient).e()
            // Any response, whatever its status, shows the server was reached, so availability is
            // set before the status is checked.
            client.connectionState().setAvailable(true)
            val status = response.e().a()
            // A 204 takes the success path, while a 300 or a 500 falls through to
            // HttpErrors.create.
            if (status in 200..299) {
                val body = response.o0().a(
                    lo.a_2(
                        DataResponse::class,
                        try {
                            // If the type cannot be built, null is passed and the body is read by
                            // class alone; the cast below then assumes the body matches.
                            typeOf<DataResponse<UserInfoResponse>>()
                        } catch (e: Throwable) {
                            null
                        }
                    )
                )
                SuccessResult(mapper(body as DataResponse<UserInfoResponse>))
            } else if (status == 401) {
                val text = ic.i_2.o(response)
                val message = i7.i_2.x(text)
                ErrorResult(4, ve0.o0_2.F(response), message ?: "", i7.i_2.w(text), text)
            } else {
                val text = ic.i_2.o(response)
                val message = i7.i_2.x(text)
                val source = ve0.o0_2.F(response)
                HttpErrors.create(response.e().a(), source, message ?: "", ve0.o0_2.A(response), text)
            }
        } catch (e: Exception) {
            // The predicate on the exception decides whether the connection is marked unavailable;
            // the exception is then turned by errors.handle into the value returned for this
            // attempt.
            if (i5.e_2.F(e)) {
                client.connectionState().setAvailable(false)
            } else {
                client.connectionState().setAvailable(true)
            }
            val tag = spec.tag()
            errors.handle(e, protocol, tag, null)
        }

        // Anything that is not an ErrorResult is returned at once, without a refresh.
        if (result !is ErrorResult || !retryAfterRefresh) {
            return result
        }
        val refresher = pn0.a_2.y(client).b(TokenRefresher::class, null, null) as TokenRefresher
        // When the refresh fails, the first attempt's error is returned, not a new request.
        if (!refresher.refresh()) {
            if (logoutWhenRefreshFails) {
                val logout = pn0.a_2.y(client).b(LogoutHandler::class, null, null) as LogoutHandler
                logout.logout()
            }
            return result
        }

        // This second attempt repeats the same build and status handling, and its outcome is
        // returned as is, so one call sends at most two requests.
        return try {
            val httpClient = client.httpClient()
            val builder = qn.c_2()
            builder.f(spec.method())
            val url = builder.a_3
            url.h(protocol)
            url.f(host)
            i5.e_2.M(url, spec.path)
            val headers = builder.c
            for ((key, value) in client.headers()) {
                headers.I1(key, value)
            }
            i3.n0_2.w(builder, contentType)
            val requestHeaders = builder.c()
            requestHeaders.f(RequestErrors.headerName(), spec.headerValue())
            if (!spec.headerValues().isNullOrEmpty()) {
                builder.c().f(RequestErrors.valuesHeaderName(), spec.headerValues())
            }
            val response = sn.k(builder, httpClient).e()
            client.connectionState().setAvailable(true)
            val status = response.e().a()
            if (status in 200..299) {
                val body = response.o0().a(
                    lo.a_2(
                        DataResponse::class,
                        try {
                            typeOf<DataResponse<UserInfoResponse>>()
                        } catch (e: Throwable) {
                            null
                        }
                    )
                )
                SuccessResult(mapper(body as DataResponse<UserInfoResponse>))
            } else if (status == 401) {
                val text = ic.i_2.o(response)
                val message = i7.i_2.x(text)
                ErrorResult(4, ve0.o0_2.F(response), message ?: "", i7.i_2.w(text), text)
            } else {
                val text = ic.i_2.o(response)
                val message = i7.i_2.x(text)
                val source = ve0.o0_2.F(response)
                HttpErrors.create(response.e().a(), source, message ?: "", ve0.o0_2.A(response), text)
            }
        } catch (e: Exception) {
            if (i5.e_2.F(e)) {
                client.connectionState().setAvailable(false)
            } else {
                client.connectionState().setAvailable(true)
            }
            val tag = spec.tag()
            errors.handle(e, protocol, tag, null)
        }
    }
}
