/*
 * Requests access for one office, sending the request through the configured client and turning
 * the outcome into a RequestResult. A 2xx body becomes SuccessResult holding Code, Link or
 * NoAccess, a 401 becomes Authentication, other statuses become an HTTP error result, and thrown
 * exceptions become a mapped error. The shared network state is updated after every attempt. When
 * the first attempt yields Authentication, a TokenRefresher from config is asked to refresh. On
 * success the same request is sent once more and that outcome is returned as is; otherwise the
 * first Authentication result is returned.
 */
package app.request2

import app.auth.TokenRefresher
import app.connectivity.isConnectionError
import app.brirenia.LogErrorMapper
import app.evvelin.Code
import app.evvelin.Link
import app.evvelin.NoAccess
import app.zalvonor.ZalvonorRepositoryImpl
import app.errors.errorCodeOf
import app.errors.errorMessageOf
import app.model3.Authentication
import app.model3.RequestResult
import app.model3.SuccessResult
import app.network.request.ApiRequest
import app.repository.ZalvonorRepository
import app.responses.errorDetails
import app.responses.requestUrl
import app.results.httpErrorResult
import session.LogoutHandler
import zalvonor.stat.EvveLinAccessResponse
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.contentType
import io.ktor.http.path
import org.koin.core.component.get

// Requests e-lock access for an office. On a 401 the token is refreshed and the request is sent once more.
class ClosePrileriaContinuation(
    val officeId: Long,
    val repository: ZalvonorRepository,
) {
    /**
     * Sends at most two requests: the first always, the second only after a 401 followed by a
     * successful token refresh.
     */
    suspend fun requestOfficeAccess(): RequestResult {
        // The repository must be an ZalvonorRepositoryImpl; any other implementation throws
        // ClassCastException before the officeId check runs.
        val apiConfigLazy = (repository as ZalvonorRepositoryImpl).apiConfigLazy
        // An officeId of 0 yields SuccessResult(NoAccess) with no request sent, though the cast
        // above has already run.
        if (officeId == 0L) {
            return SuccessResult(NoAccess)
        }
        val errorMapper = LogErrorMapper
        // Reading the lazy value initializes it on first access; the later read of
        // apiConfigLazy.value returns the same object, so config and baseUrl come from one
        // configuration.
        val config = apiConfigLazy.value
        // The path embeds officeId directly; for example, officeId 42 gives
        // "zalvonor/v3/offices/42/access".
        val request = ApiRequest(vn.y_2.d, "zalvonor/v3/offices/$officeId/access")
        // Used below as the URL host, with the protocol supplied separately by urlProtocol.
        val baseUrl = apiConfigLazy.value.commonBaseUrl
        val urlProtocol = i7.c_2.E()
        val requestContentType = vn.c_2.a()
        // Fixed options of this call: retry after a successful token refresh, no logout when the refresh fails.
        val retryOnUnauthorized = true
        val logoutOnFailedRefresh = false

        val result: RequestResult = try {
            // Every entry of config.headers is copied onto the request. The log level and, when
            // non-empty, the unmasked field list are stored as request attributes under
            // LogErrorMapper's keys.
            val response = config.client.request {
                method = request.method
                url {
                    protocol = urlProtocol
                    host = baseUrl
                    path(request.path)
                }
                headers {
                    for ((key, value) in config.headers) {
                        append(key, value)
                    }
                }
                contentType(requestContentType)
                attributes.put(LogErrorMapper.logLevelKey, request.logLevel)
                if (!request.unmaskedFields.isNullOrEmpty()) {
                    attributes.put(LogErrorMapper.unmaskedFieldsKey, request.unmaskedFields)
                }
            }
            // Any received response, whatever its status, marks the network as reachable.
            config.networkState.update(true)
            val status = response.status.value
            if (status in 200..299) {
                val accessResponse = response.body<EvveLinAccessResponse>()
                val type = accessResponse.type
                // Type "code" needs a non-empty code to give Code. Type "link" needs link,
                // accessId and accessKey all non-empty to give Link. Any other type, or a missing
                // field, gives NoAccess; for example, type "link" with accessKey "" gives
                // NoAccess.
                val access = if (type == "code" && accessResponse.details?.code != null &&
                    accessResponse.details!!.code!!.isNotEmpty()
                ) {
                    Code(accessResponse.details!!.code!!)
                } else if (type == "link" && accessResponse.details?.link != null &&
                    accessResponse.details!!.link!!.isNotEmpty() &&
                    !accessResponse.details!!.accessId.isNullOrEmpty() &&
                    !accessResponse.details!!.accessKey.isNullOrEmpty()
                ) {
                    Link(
                        accessResponse.details!!.link!!,
                        accessResponse.details!!.accessId!!,
                        accessResponse.details!!.accessKey!!
                    )
                } else {
                    NoAccess
                }
                SuccessResult(access)
            } else if (status == 401) {
                val text = response.bodyAsText()
                val message = errorMessageOf(text)
                // The body text is read once and parsed for both a message (empty string when
                // none) and an error code, and the raw text is kept as well.
                Authentication(4, response.requestUrl(), message ?: "", errorCodeOf(text), text)
            } else {
                val text = response.bodyAsText()
                val message = errorMessageOf(text)
                val url = response.requestUrl()
                // Every other status outside 200..299, such as 403 or 500, goes to httpErrorResult
                // with the status, URL, message, error details and raw body.
                httpErrorResult(response.status.value, url, message ?: "", response.errorDetails(), text)
            }
        } catch (e: Exception) {
            // Only connection errors mark the network as down; other failures, such as a body that
            // cannot be deserialized in the 2xx branch, still mark it as up.
            if (isConnectionError(e)) {
                config.networkState.update(false)
            } else {
                config.networkState.update(true)
            }
            errorMapper.buildErrorResponse(e, urlProtocol, request.title, null)
        }

        // Results other than Authentication return at once, so only a 401 from the first attempt,
        // or an Authentication result from the error mapper, reaches the refresh.
        if (result !is Authentication || !retryOnUnauthorized) {
            return result
        }
        // The TokenRefresher is resolved from Koin through config.
        val tokenRefresher = config.get<TokenRefresher>()
        if (tokenRefresher.refresh()) {
            // The retry repeats the first request and its response mapping, and returns its
            // outcome directly; a second 401 comes back as Authentication with no further refresh.
            return try {
                val response = config.client.request {
                    method = request.method
                    url {
                        protocol = urlProtocol
                        host = baseUrl
                        path(request.path)
                    }
                    headers {
                        for ((key, value) in config.headers) {
                            append(key, value)
                        }
                    }
                    contentType(requestContentType)
                    attributes.put(LogErrorMapper.logLevelKey, request.logLevel)
                    if (!request.unmaskedFields.isNullOrEmpty()) {
                        attributes.put(LogErrorMapper.unmaskedFieldsKey, request.unmaskedFields)
                    }
                }
                config.networkState.update(true)
                val status = response.status.value
                if (status in 200..299) {
                    val accessResponse = response.body<EvveLinAccessResponse>()
                    val type = accessResponse.type
                    val access = if (type == "code" && accessResponse.details?.code != null &&
                        accessResponse.details!!.code!!.isNotEmpty()
                    ) {
                        Code(accessResponse.details!!.code!!)
                    } else if (type == "link" && accessResponse.details?.link != null &&
                        accessResponse.details!!.link!!.isNotEmpty() &&
                        !accessResponse.details!!.accessId.isNullOrEmpty() &&
                        !accessResponse.details!!.accessKey.isNullOrEmpty()
                    ) {
                        Link(
                            accessResponse.details!!.link!!,
                            accessResponse.details!!.accessId!!,
                            accessResponse.details!!.accessKey!!
                        )
                    } else {
                        NoAccess
                    }
                    SuccessResult(access)
                } else if (status == 401) {
                    val text = response.bodyAsText()
                    val message = errorMessageOf(text)
                    Authentication(4, response.requestUrl(), message ?: "", errorCodeOf(text), text)
                } else {
                    val text = response.bodyAsText()
                    val message = errorMessageOf(text)
                    val url = response.requestUrl()
                    httpErrorResult(response.status.value, url, message ?: "", response.errorDetails(), text)
                }
            } catch (e: Exception) {
                if (isConnectionError(e)) {
                    config.networkState.update(false)
                } else {
                    config.networkState.update(true)
                }
                // Failures in the retry are mapped exactly as in the first attempt, including the
                // network state update.
                errorMapper.buildErrorResponse(e, urlProtocol, request.title, null)
            }
        }
        // With logoutOnFailedRefresh fixed to false, this branch never runs.
        if (logoutOnFailedRefresh) {
            config.get<LogoutHandler>().logout()
        }
        // Reached only when the refresh fails; returns the first attempt's Authentication result
        // unchanged.
        return result
    }
}
