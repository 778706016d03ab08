/*
 * Fetches a list of upload file URLs for the given flag and returns the outcome as an ApiResult.
 * invoke builds the request from the host's ApiConfig, and handleResponse maps 2xx bodies to
 * UploadFileUrl items, 401 to ApiError and other statuses through ErrorResults. If the first
 * result is an ApiError, the session is refreshed and the request is sent again once; if the
 * refresh fails, the user is logged out. The service's connected flag is updated after every
 * response or exception.
 */
package app.violations

import auth.TokenRefresher
import diagnostics.ResponseDiagnostics
import entities.DataResponse
import errors.ErrorResults
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import model.UploadFileUrl
import app.brirenia.ApiConfig
import app.brirenia.LogErrorMapper
import requests.UploadFileUrlRequest
import responses.GetViolationsUploadFileUrlResponse
import app.model3.ApiError
import app.model3.ApiResult
import result.ApiSuccess
import session.LogoutHandler

class UploadUrlFetchContinuation(
    private val flag: Int,
    private val host: ScopedTaskHost
) : suspend (CoroutineScope) -> ApiResult {

    /**
     * Values computed here are shared by both calls to execute, so a retry sends the same body and
     * request definition.
     */
    override suspend fun invoke(scope: CoroutineScope): ApiResult {
        val apiConfig = host.getScope()
        val baseUrl = host.getScope().getLogisticBaseUrl()
        val request = ConnectLambda.uploadUrlRequest()
        val body = UploadFileUrlRequest(flag)
        val protocol = i7.c_2.E()
        val contentType = vn.c_2.a()

        suspend fun execute(): ApiResult = try {
            val client = apiConfig.getEnvironment()
            // A new builder is made on each execute call, so the retry does not reuse a sent
            // request.
            val builder = HttpRequestBuilder().apply {
                method = request.method
                url.protocol = protocol
                url.host = baseUrl
                i5.e_2.M(url, request.path)
                apiConfig.getCommonHeaders().forEach { (key, value) ->
                    headers.append(key, value)
                }
                i3.n0_2.w(this, contentType)
                setBody(body)
                attributes.put(LogErrorMapper.attributeKey(), request.attribute)
                // Extra attributes are attached only when present and non-empty.
                if (!request.extraAttributes.isNullOrEmpty()) {
                    attributes.put(LogErrorMapper.extraAttributesKey(), request.extraAttributes)
                }
            }

            val executor = HttpStatement(builder, client)
            val response = executor.execute()
            handleResponse(response, apiConfig)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The connected flag is set to false only when this check on the exception holds; any
            // other exception leaves it true.
            if (i5.e_2.F(e)) {
                apiConfig.getServiceConfig().setConnected(false)
            } else {
                apiConfig.getServiceConfig().setConnected(true)
            }
            LogErrorMapper.map(e, protocol, request.name, null)
        }

        val result = execute()
        // Success and any non-ApiError result return at once, with no refresh or retry.
        if (result !is ApiError) {
            return result
        }

        // On an error result, refresh the session and repeat the request once; log out if the refresh fails.
        val refresher = pn0.a_2.y(apiConfig).b(TokenRefresher::class, null, null) as TokenRefresher
        // Only a 401 gives an ApiError and triggers the refresh. The request is sent at most twice,
        // and the second result is returned as is, even if it is also an error.
        if (refresher.refresh()) {
            return execute()
        }

        val logoutHandler = pn0.a_2.y(apiConfig).b(LogoutHandler::class, null, null) as LogoutHandler
        // The first error result is returned after logout, not a new one.
        logoutHandler.logout()
        return result
    }

    private suspend fun handleResponse(
        response: HttpResponse,
        apiConfig: ApiConfig
    ): ApiResult {
        // Any received response counts as connected, whatever its status.
        apiConfig.getServiceConfig().setConnected(true)
        val status = response.status.value

        if (status in 200..299) {
            val successBody = response.body<DataResponse<List<GetViolationsUploadFileUrlResponse>>>()
            // A null data field gives ApiSuccess(emptyList()) rather than a failure.
            val logItems = successBody.data?.map { urlDef ->
                UploadFileUrl(
                    urlDef.path,
                    urlDef.url,
                    urlDef.expiresAt
                )
            } ?: emptyList()
            return ApiSuccess(logItems)
        }

        if (status == 401) {
            // The body is read once as text and reused for the parsed message and the raw payload.
            val rawString = response.bodyAsText()
            val errorResponse = i7.i_2.x(rawString)
            val resolvedCode = ResponseDiagnostics.resolveCode(response)

            // A null parsed message becomes an empty string.
            return ApiError(
                4,
                resolvedCode,
                errorResponse ?: "",
                i7.i_2.w(rawString),
                rawString
            )
        }

        val rawString = response.bodyAsText()
        val errorResponse = i7.i_2.x(rawString)
        val resolvedCode = ResponseDiagnostics.resolveCode(response)

        // Non-2xx statuses other than 401, such as 500, take their details from the response
        // diagnostics rather than from the body text.
        return ErrorResults.fromResponse(
            response.status.value,
            resolvedCode,
            errorResponse ?: "",
            ResponseDiagnostics.resolveDetails(response),
            rawString
        )
    }
}
