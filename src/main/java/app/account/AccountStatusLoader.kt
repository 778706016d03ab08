package app.account

import api.dto.SurveyStatusMappers
import api.dto.SurveyStatusResponse
import app.api.ApiEnvironment
import app.api.ApiErrorHandler
import app.api.endpoints.Endpoint
import app.auth.TokenRefresher
import app.errors.httpErrorResult
import app.http.errorDetails
import app.http.requestDescription
import app.network.isNetworkError
import app.model3.ErrorResult
import app.result.ResultState
import app.model3.SuccessResult
import app.session.SessionExpiredHandler
import app.util.defaultProtocol
import app.util.parseErrorCode
import app.util.parseErrorMessage
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import org.koin.core.component.get

class AccountStatusLoader(
    private val apiClient: UserManagementClient,
    private val variant: Int
) {

    /**
     * Set to true only by requestSurveyStatus on a 401 response; loadSurveyStatus reads it right
     * after the first attempt to decide whether to refresh the token and retry.
     */
    private var lastRequestUnauthorized = false

    /**
     * Gathers the request parameters once and passes the same values to both attempts, so a retry
     * goes to the same host, endpoint and mapper.
     */
    private suspend fun loadSurveyStatus(): ResultState {
        val errorHandler = ApiErrorHandler
        val environment = apiClient.getEnvironment()
        val endpoint = UserManagementEndpoints.getSurveyStatus()
        val mapper = SurveyStatusMappers.fromResponse
        val host = apiClient.getEnvironment().host
        val protocol = defaultProtocol()
        val contentType = ContentType.Application.Json
        // Both flags are fixed to true, so whether a retry or session-expired notice happens
        // depends only on the 401 flag and the refresh outcome.
        val retryAfterRefresh = true
        val notifySessionExpired = true

        val result = requestSurveyStatus(errorHandler, environment, endpoint, mapper, host, protocol, contentType)
        // Success, or any non-auth result, returns at once; only an ErrorResult from a 401 leads to
        // a token refresh and a second attempt.
        if (result !is ErrorResult || !retryAfterRefresh || !lastRequestUnauthorized) {
            return result
        }

        // An auth error result is retried once, but only if the token could be refreshed
        val refreshed = environment.get<TokenRefresher>().refreshToken()
        if (!refreshed) {
            if (notifySessionExpired) {
                environment.get<SessionExpiredHandler>().onSessionExpired()
            }
            // When the refresh fails, the caller gets the original 401 ErrorResult, not a new one.
            return result
        }
        // The second attempt's result is returned as is, even if it is another 401; there is no
        // further refresh.
        return requestSurveyStatus(errorHandler, environment, endpoint, mapper, host, protocol, contentType)
    }

    private suspend fun requestSurveyStatus(
        errorHandler: ApiErrorHandler,
        environment: ApiEnvironment,
        endpoint: Endpoint,
        mapper: (SurveyStatusResponse) -> Any?,
        host: String,
        protocol: URLProtocol,
        contentType: ContentType
    ): ResultState {
        // Cleared first so that a true value left by an earlier call cannot trigger a retry after
        // a non-401 result or an exception.
        lastRequestUnauthorized = false
        return try {
            val client = environment.httpClient
            val builder = HttpRequestBuilder()
            builder.method = endpoint.method
            builder.url {
                this.protocol = protocol
                this.host = host
                path(endpoint.path)
            }
            builder.headers {
                for ((key, value) in environment.headers) {
                    append(key, value)
                }
            }
            builder.contentType(contentType)
            // These attributes pass the endpoint's options and scopes to ApiErrorHandler; scopes
            // are attached only when the list is non-null and non-empty.
            builder.attributes.put(ApiErrorHandler.optionsKey, endpoint.options)
            if (!endpoint.scopes.isNullOrEmpty()) {
                builder.attributes.put(ApiErrorHandler.scopesKey, endpoint.scopes)
            }
            val response = HttpStatement(builder, client).execute()
            // Getting any response, whatever its status, counts as the network being available.
            environment.networkState.setAvailable(true)
            val code = response.status.value
            when {
                // For a 2xx status, the body is read as SurveyStatusResponse, passed through the
                // mapper, and the mapped value is wrapped in SuccessResult.
                code in 200..299 -> {
                    SuccessResult(mapper(response.body<SurveyStatusResponse>()))
                }
                // A 401 builds its ErrorResult here rather than through httpErrorResult, and
                // raises the flag that loadSurveyStatus checks.
                code == 401 -> {
                    lastRequestUnauthorized = true
                    val body = response.bodyAsText()
                    val message = parseErrorMessage(body)
                    ErrorResult(4, response.requestDescription(), message ?: "", parseErrorCode(body), body)
                }
                else -> {
                    // Any other status, such as 404 or 500, goes through httpErrorResult with the
                    // numeric code; a body without a parsable message gives an empty message.
                    val body = response.bodyAsText()
                    val message = parseErrorMessage(body)
                    val description = response.requestDescription()
                    httpErrorResult(response.status.value, description, message ?: "", response.errorDetails(), body)
                }
            }
        } catch (e: Exception) {
            // Every exception ends up here, including a body that fails to deserialize in the 2xx
            // branch; only network errors mark the network as unavailable.
            if (isNetworkError(e)) {
                environment.networkState.setAvailable(false)
            } else {
                environment.networkState.setAvailable(true)
            }
            // The handler turns the exception into the ResultState; since the flag stays false,
            // loadSurveyStatus makes no retry.
            errorHandler.handle(e, protocol, endpoint.name, null)
        }
    }
}
