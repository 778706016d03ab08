/*
 * Builds one log entry per HTTP response and writes it through a Ktor Logger. The hook invoke
 * wraps the response's call in a DeliveryInfoStore and passes both to log, which waits for that
 * store's requestLogged before building the entry. Request attributes under LogErrorMapper keys
 * choose the detail level, URL decoding and which body fields LogFormatter masks. A failure is
 * appended to whatever was already collected.
 */
package app.brirenia

import io.ktor.client.plugins.logging.Logger
import app.logging.format.LogFormatter
import io.ktor.http.contentType
import app.network.request.LogLevel
import app.support.AppUtils
import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.readRemaining

/**
 * Implements a suspend function type so it can be installed directly as a two-argument response
 * hook; the context argument is not read.
 */
class RequestLogger(
    private val logger: Logger,
) : suspend (Any?, Any?) -> Unit {

    /** The response hook: the receive pipeline hands on the pipeline context and the response. */
    override suspend fun invoke(context: Any?, response: Any?) =
        log(DeliveryInfoStore((response as HttpResponse).call), response)

    @OptIn(InternalAPI::class)
    suspend fun log(context: DeliveryInfoStore, response: HttpResponse) {
        val requestLogEntry = StringBuilder()

        // Without this attribute the request gets HEADER detail: the status line and the request
        // id, but no body.
        val logLevel = response.call.request
            .attributes
            .getOrNull(LogErrorMapper.logLevelKey) ?: LogLevel.HEADER

        // Without this attribute the URL is logged as it stands.
        val hasQueries = response.call.request
            .attributes
            .getOrNull(LogErrorMapper.hasQueriesKey) ?: false

        try {
            // The entry is built only after requestLogged completes; if this throws, the catch
            // starts with an empty builder.
            context.requestLogged.join()

            when (logLevel) {
                LogLevel.ALL, LogLevel.HEADER -> {
                    val status = response.status.value
                    val method = response.call
                        .request
                        .method.value
                    val url = if (hasQueries) {
                        LogFormatter.decodeUrl(response.call.request.url.toString())
                    } else {
                        response.call.request.url
                    }

                    requestLogEntry.append("$status $method $url")
                        .appendLine()

                    val headers = response.headers.entries()
                    // Only the X-Request-Id header is copied, matched case-insensitively, and
                    // several values are joined with ", ", so values a and b give "->
                    // X-Request-Id: a, b".
                    for ((key, value) in headers) {
                        when (key.uppercase()) {
                            "X-REQUEST-ID" -> {
                                requestLogEntry
                                    .append("-> $key: ${value.joinToString()}")
                                    .appendLine()
                            }
                        }
                    }

                    when (logLevel) {
                        LogLevel.ALL -> {
                            // rawContent is internal Ktor API, which is why log carries the OptIn.
                            val bytes = response.rawContent
                            val contentType = response.contentType()

                            // With no content type, or one without a charset, the body is decoded
                            // as UTF-8.
                            val charset = if (contentType != null) {
                                contentType.charset() ?: Charsets.UTF_8
                            } else {
                                Charsets.UTF_8
                            }

                            // A body that cannot be read is logged without its content.
                            val bodyText = try {
                                AppUtils.decodeText(bytes.readRemaining(), charset)
                            } catch (e: Throwable) {
                                null
                            }
                            val bodyString = bodyText?.trim()

                            // Both lists default to empty when the request has no such attribute.
                            val maskedFields =
                                response.call.request.attributes.getOrNull(LogErrorMapper.maskedFieldsKey)
                                    ?: emptyList()

                            val unmaskedFields =
                                response.call.request.attributes.getOrNull(LogErrorMapper.unmaskedFieldsKey)
                                    ?: emptyList()

                            bodyString?.let {
                                val formattedLog =
                                    LogFormatter.formatBody(it, maskedFields, unmaskedFields)

                                // A null or empty formatting result adds no body line.
                                if (!formattedLog.isNullOrEmpty()) {
                                    requestLogEntry
                                        .append(formattedLog)
                                        .appendLine()
                                }
                            }
                        }

                        else -> {
                            // No action required
                        }
                    }
                }

                else -> {
                    // No action required
                }
            }
        } catch (e: Throwable) {
            // The status line is added only when nothing was collected yet or the level is NONE;
            // otherwise the partial entry is kept.
            if (logLevel == LogLevel.NONE || requestLogEntry.isEmpty()) {
                val status = response.status.value
                val method = response.call.request.method.value
                val url = if (hasQueries) {
                    LogFormatter.decodeUrl(response.call.request.url.toString())
                } else {
                    response.call.request.url
                }

                requestLogEntry
                    .append("$status $method $url")
                    .appendLine()
            }

            // This makes a failure always leave a non-empty entry for the finally block to write.
            requestLogEntry
                .append("failed with exception: $e")
                .appendLine()
        } finally {
            // Whatever was collected is written out, on success as well as on failure.
            if (requestLogEntry.isNotEmpty()) {
                // The extra appendLine ends each entry with a blank line; levels other than ALL
                // and HEADER leave the builder empty, so nothing is logged unless an exception
                // occurred.
                logger.log(requestLogEntry.appendLine().toString())
            }
        }
    }
}
