package app.brirenia

import app.cargo2.ResponseParser
import okhttp3.Connection
import app.model3.Failure
import app.model3.SerializationError
import app.navigation3.AppIcons
import app.network.request.LogLevel
import app.support.AppSupportUtils
import app.support.StringUtils2
import app.util2.AppUtils
import attributes.TypedKey
import common.AdapterFactories
import conversion.ClientException
import httpmodel.CachePolicy
import kotlinx.serialization.SerializationException
import retrofit2.HttpException

object LogErrorMapper {

    /**
     * Attribute keys read by RequestLoggingLambda to decide log level, URL masking and which body
     * fields to mask.
     */
    val maskedFieldsKey = TypedKey<List<String>>("MaskedFields")
    val unmaskedFieldsKey = TypedKey<List<String>>("UnmaskedFields")
    val hasQueriesKey = TypedKey<Boolean>("HasQueries")
    val logLevelKey = TypedKey<LogLevel>("WBLogLevel")

    /**
     * Maps an exception into an error value; only HttpException uses the response body, the rest
     * build the URL from request data.
     */
    suspend fun buildErrorResponse(
        value: Exception,
        response: CachePolicy,
        descriptor: String?,
        policy: Map<String, Any?>
    ): Any = when (value) {
        is HttpException -> {
            // Parsed once as UTF-8 and reused for both the error code and the body field.
            val body = ResponseParser.parseBody(value.response, Charsets.UTF_8)
            AppSupportUtils.toApiError(
                responseCode = value.response.statusInfo().code,
                url = AppIcons.describeRequest(value.response),
                code = StringUtils2.parseCode(body) ?: "",
                requestId = AppIcons.requestIdHeader(value.response),
                body = body,
            )
        }
        is SerializationException -> {
            // A null message becomes an empty string before joining.
            val message = AdapterFactories.joinMessages(value.message ?: "", "\n", null)
            SerializationError(8, null, AppIcons.buildUrl(response, descriptor, policy), message, message)
        }
        is ClientException -> {
            val message = AdapterFactories.joinMessages(value.message ?: "", "\n", null)
            SerializationError(8, null, AppIcons.buildUrl(response, descriptor, policy), message, message)
        }
        else -> if (AppUtils.isNetworkException(value)) {
            val message = AdapterFactories.joinMessages(value.message ?: "", "\n", null)
            Connection(AppIcons.buildUrl(response, descriptor, policy), message, null, message)
        } else {
            val message = AdapterFactories.joinMessages(value.message ?: "", "\n", null)
            Failure(8, null, AppIcons.buildUrl(response, descriptor, policy), message, message)
        }
    }
}
