/*
 * Fetches a QR payload for one prileria and task, and maps the reply to a RequestResult. invoke
 * sends the request with the executor's base URL and common headers, and updates the executor's
 * network status on each attempt. A trimmed body matching the braced pattern becomes the result;
 * any other reply gives SuccessResult(null). An UnauthorizedResult leads to one token refresh,
 * then either logout or exactly one more attempt.
 */
package app.request2

import session.LogoutHandler
import app.auth.TokenRefresher
import app.model3.RequestResult
import app.model3.SuccessResult
import app.model3.UnauthorizedResult
import app.net.builder.AppUtils
import app.network.request.ApiRequest
import org.koin.core.component.get
import java.util.regex.Pattern

class PrileriaUnloadCoroutine(

        private val service: SyncRepository,

        private val prileriaId: Long,

    private val taskId: Long
) {

    suspend operator fun invoke(): RequestResult {

        val executor = service.getRequestExecutor()

        // Both ids go into the path, e.g. prileriaId 5 and taskId 9 give
        // "tender/v1/task/return/waysheets/5/unload/9/qr".
        val request = ApiRequest(vn.y_2.c, "tender/v1/task/return/waysheets/" + prileriaId + "/unload/" + taskId + "/qr")

        val host: String = service.getRequestExecutor().getCommonBaseUrl()

        val protocol = vn.j0_2.d

        val contentType = vn.c_2.a

        val result: RequestResult = try {

            val client = executor.httpClient

            val builder = qn.c_2()

            val attributes = builder.f

            builder.f(request.method)

            val url = builder.a_3

            url.h(protocol)
            url.a = host

            i5.e_2.M(url, request.path)

            val headers = builder.c

            // Every common header from the executor is copied onto the request before sending.
            for ((key, value) in executor.getCommonHeaders()) {

                headers.I1(key, value)

            }

            i3.n0_2.w(builder, contentType)

            attributes.f(AppUtils.bodyKey, request.body)

            // Null or empty query parameters add nothing, while the body is always attached.
            if (!request.queryParameters.isNullOrEmpty()) {

                attributes.f(AppUtils.queryParametersKey, request.queryParameters)

            }

            val response = sn.k(builder, client).h()

            // Reaching this line means the call did not throw, so the status is set online
            // whatever the reply's status was.
            executor.networkStatus.setOnline(true)

            if (i3.p0.D(response.e())) {

                val body = ic.i_2.n(response, bs.c_2.a).trim()

                // Only a single braced token without whitespace is accepted as the QR payload.
                val compile = Pattern.compile("\\{\\S+\\}")

                // matches() needs the whole string, so "{ab1}" is kept, while "{}", "{a b}" and
                // "x{a}" give SuccessResult(null).
                if (compile.matcher(body).matches()) SuccessResult(body) else SuccessResult(null)

            } else {

                SuccessResult(null)

            }

        }

        catch (exception: Exception) {

            // Whatever the check decides about the network status, the exception still becomes an
            // error result below.
            if (i5.e_2.F(exception)) {
                executor.networkStatus.setOnline(false)
            } else {
                executor.networkStatus.setOnline(true)
            }

            AppUtils.buildErrorResponse(exception, protocol, request.path, null)

        }

        // Only an unauthorized result goes on; successes and other errors return after a single
        // attempt.
        if (result !is UnauthorizedResult) {
            return result
        }

        // If the refresh fails, the user is logged out and the first unauthorized result is
        // returned.
        if (!executor.get<TokenRefresher>().refresh()) {

            executor.get<LogoutHandler>().logout()

            return result

        }

        // The token was refreshed, so the request is sent once more.
        return try {

            val client = executor.httpClient

            val builder = qn.c_2()

            val attributes = builder.f

            builder.f(request.method)

            val url = builder.a_3

            url.h(protocol)
            url.f(host)

            i5.e_2.M(url, request.path)

            val headers = builder.c

            for ((key, value) in executor.getCommonHeaders()) {

                headers.I1(key, value)

            }

            i3.n0_2.w(builder, contentType)

            attributes.f(AppUtils.bodyKey, request.body)

            if (!request.queryParameters.isNullOrEmpty()) {

                attributes.f(AppUtils.queryParametersKey, request.queryParameters)

            }

            // This second attempt is the last one: even another unauthorized result is returned as
            // it is.
            val response = sn.k(builder, client).h()

            executor.networkStatus.setOnline(true)

            if (!i3.p0.D(response.e())) {

                return SuccessResult(null)

            }

            val body = ic.i_2.n(response, bs.c_2.a).trim()

            val compile = Pattern.compile("\\{\\S+\\}")

            if (compile.matcher(body).matches()) SuccessResult(body) else SuccessResult(null)

        }

        catch (exception: Exception) {

            if (i5.e_2.F(exception)) {
                executor.networkStatus.setOnline(false)
            } else {
                executor.networkStatus.setOnline(true)
            }

            // A failure on the retry is turned into an error result in the same way as on the
            // first attempt.
            AppUtils.buildErrorResponse(exception, protocol, request.path, null)

        }

    }

}
