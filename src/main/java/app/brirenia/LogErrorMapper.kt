/*
 * Turns a failed request's exception into an error value and holds the attribute keys that request
 * logging reads. buildErrorResponse chooses a branch by exception type. A ResponseException takes
 * its status, URL and request id from the response and reads its body. Serialization,
 * content-conversion, network and other exceptions build the URL from the protocol, descriptor and
 * policy passed in, and keep only the first line of the message. RequestLoggingLambda reads the
 * four keys from each request and falls back to defaults when a key is absent.
 */
package app.brirenia

import app.cargo2.ResponseParser
import app.model3.Connection
import app.model3.Failure
import app.model3.SerializationError
import app.navigation3.AppIcons
import app.network.request.LogLevel
import app.support.AppSupportUtils
import app.support.AppUtils
import io.ktor.util.AttributeKey
import io.ktor.serialization.ContentConvertException
import io.ktor.http.URLProtocol
import kotlinx.serialization.SerializationException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText

object LogErrorMapper {

    /**
     * RequestLoggingLambda passes this list to dumpBody as allowedFields; an absent key becomes an
     * empty list there.
     */
    val maskedFieldsKey = AttributeKey<List<String>>("MaskedFields")
    val unmaskedFieldsKey = AttributeKey<List<String>>("UnmaskedFields")
    val hasQueriesKey = AttributeKey<Boolean>("HasQueries")
    val logLevelKey = AttributeKey<LogLevel>("WBLogLevel")

    /**
     * Maps an exception into an error value; only ResponseException uses the response body, the rest
     * build the URL from request data.
     */
    suspend fun buildErrorResponse(
        value: Exception,
        response: URLProtocol,
        descriptor: String,
        policy: Map<String, Any?>?
    ): Any = when (value) {
        is ResponseException -> {
            // The body is read once as UTF-8 text and reused both for the extracted message and as
            // the raw body.
            val body = value.response.bodyAsText(Charsets.UTF_8)
            // A body with no extractable message gives an empty code rather than null.
            AppSupportUtils.toApiError(
                responseCode = value.response.status.value,
                url = AppIcons.describeRequest(value.response),
                code = ResponseParser.extractMessage(body) ?: "",
                requestId = AppIcons.requestIdHeader(value.response),
                body = body,
            )
        }
        is SerializationException -> {
            // Only the text before the first newline is kept, so "Unexpected token\nat path $.a"
            // becomes "Unexpected token"; a null message becomes an empty string.
            val message = (value.message ?: "").substringBefore("\n")
            SerializationError(AppIcons.buildUrl(response, descriptor, policy), message, errorRaw = message)
        }
        is ContentConvertException -> {
            val message = (value.message ?: "").substringBefore("\n")
            SerializationError(AppIcons.buildUrl(response, descriptor, policy), message, errorRaw = message)
        }
        else -> if (AppUtils.isNetworkException(value)) {
            val message = (value.message ?: "").substringBefore("\n")
            Connection(AppIcons.buildUrl(response, descriptor, policy), message, null, message)
        } else {
            val message = (value.message ?: "").substringBefore("\n")
            Failure(AppIcons.buildUrl(response, descriptor, policy), message, errorRaw = message)
        }
    }
}
