/*
 * Requests the offers info endpoint over HTTPS and turns the response or exception into an
 * ApiResult. Both attempts share one request spec, host, header set and mapper. Each attempt
 * updates the client's network status before it builds a result. Statuses 200 to 299 become a
 * SuccessResult, 401 becomes an ErrorResult with code 4, other statuses go through
 * ErrorResults.fromStatus, and exceptions go through ApiErrorHandler.
 */
package app.driver.request

import app.api.ApiErrorHandler
import app.data.entities.OffersInfoMappers
import app.data.entities.OffersInfoResponseItem
import app.errors.ErrorBodyParser
import app.failures.ErrorResults
import app.network.entities2.DataResponse
import app.network.isConnectionError
import app.rejection.RetryRejectionHandler
import app.responses.ResponseInfo
import app.model3.ApiResult
import app.model3.ErrorResult
import app.model3.SuccessResult
import app.retry.RetryPolicy
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path

/*
 * Loads the offers info through the API client and maps a successful body to a result.
 * When the first attempt ends in an error result, the request is sent once more if the
 * retry policy allows it; otherwise the rejection handler runs.
 */
class BalanceFetchCall(private val repository: DriverRepository) {

    /**
     * At most two requests are sent; for example a first 500 gives an error from fromStatus, and
     * if the policy allows a retry, a second 200 returns a SuccessResult.
     */
    suspend operator fun invoke(): ApiResult {
        val errorHandler = ApiErrorHandler
        val apiClient = repository.apiClient()
        val spec = DriverRequests.offersInfo()
        val mapper = OffersInfoMappers.toDomain
        val apiHost = repository.apiClient().host
        val urlProtocol = URLProtocol.HTTPS
        val requestContentType = ContentType.Application.Json
        // Both flags are fixed to true, so whether the retry happens depends only on the
        // RetryPolicy below.
        val retryOnError = true
        val handleRejection = true

        val result: ApiResult = try {
            val response = apiClient.httpClient.request {
                method = spec.method
                url {
                    protocol = urlProtocol
                    host = apiHost
                    path(spec.path)
                }
                headers {
                    for ((key, value) in apiClient.headers) {
                        append(key, value)
                    }
                }
                contentType(requestContentType)
                // The spec's attribute is always attached, while the attribute list is added only
                // when it is neither null nor empty.
                attributes.put(ApiErrorHandler.attributeKey, spec.attribute)
                if (!spec.attributeList.isNullOrEmpty()) {
                    attributes.put(ApiErrorHandler.attributeListKey, spec.attributeList)
                }
            }
            // Any completed response, even an error status, marks the network as available.
            apiClient.networkStatus.setAvailable(true)
            val status = response.status.value
            if (status in 200..299) {
                // The body is read as a DataResponse holding a nullable list of items before the
                // mapper turns it into the domain value.
                SuccessResult(mapper(response.body<DataResponse<List<OffersInfoResponseItem>?>>()))
            } else if (status == 401) {
                val body = response.bodyAsText()
                val message = ErrorBodyParser.message(body)
                ErrorResult(4, ResponseInfo.summary(response), message ?: "", ErrorBodyParser.details(body), body)
            } else {
                val body = response.bodyAsText()
                val message = ErrorBodyParser.message(body)
                val summary = ResponseInfo.summary(response)
                // A missing parsed message is passed on as an empty string, as in the 401 branch.
                ErrorResults.fromStatus(response.status.value, summary, message ?: "", ResponseInfo.details(response), body)
            }
        } catch (e: Exception) {
            // A connection failure marks the network as unavailable
            if (isConnectionError(e)) {
                apiClient.networkStatus.setAvailable(false)
            } else {
                apiClient.networkStatus.setAvailable(true)
            }
            // The error handler's result becomes the first attempt's result, so an exception can
            // still lead to a retry when it yields an ErrorResult.
            errorHandler.handle(e, urlProtocol, spec.name, null)
        }

        // Only an ErrorResult goes on to the retry decision, and success returns at once.
        if (result !is ErrorResult || !retryOnError) {
            return result
        }
        // The policy is resolved from the client's Koin container on each call, not held by this
        // class.
        if (!apiClient.getKoin().get<RetryPolicy>().shouldRetry()) {
            if (handleRejection) {
                // When the retry is declined, the rejection handler runs first and then the first
                // attempt's error is returned.
                apiClient.getKoin().get<RetryRejectionHandler>().handle()
            }
            return result
        }

        // The second attempt repeats the first step for step, and its result is returned without
        // asking the policy again.
        return try {
            val response = apiClient.httpClient.request {
                method = spec.method
                url {
                    protocol = urlProtocol
                    host = apiHost
                    path(spec.path)
                }
                headers {
                    for ((key, value) in apiClient.headers) {
                        append(key, value)
                    }
                }
                contentType(requestContentType)
                attributes.put(ApiErrorHandler.attributeKey, spec.attribute)
                if (!spec.attributeList.isNullOrEmpty()) {
                    attributes.put(ApiErrorHandler.attributeListKey, spec.attributeList)
                }
            }
            apiClient.networkStatus.setAvailable(true)
            val status = response.status.value
            if (status in 200..299) {
                SuccessResult(mapper(response.body<DataResponse<List<OffersInfoResponseItem>?>>()))
            } else if (status == 401) {
                val body = response.bodyAsText()
                val message = ErrorBodyParser.message(body)
                ErrorResult(4, ResponseInfo.summary(response), message ?: "", ErrorBodyParser.details(body), body)
            } else {
                val body = response.bodyAsText()
                val message = ErrorBodyParser.message(body)
                val summary = ResponseInfo.summary(response)
                ErrorResults.fromStatus(response.status.value, summary, message ?: "", ResponseInfo.details(response), body)
            }
        } catch (e: Exception) {
            // The network status is set by the same rule as in the first attempt.
            if (isConnectionError(e)) {
                apiClient.networkStatus.setAvailable(false)
            } else {
                apiClient.networkStatus.setAvailable(true)
            }
            errorHandler.handle(e, urlProtocol, spec.name, null)
        }
    }
}
