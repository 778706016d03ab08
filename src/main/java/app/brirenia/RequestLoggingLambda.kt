/*
 * Logs each outgoing request, then sends it on through the Ktor pipeline, and logs and rethrows
 * any exception raised further down. The level and the query flag come from request attributes
 * under LogErrorMapper's keys. Without those attributes the level is HEADER and the URL is not
 * masked. While logging runs, a Job stored under DeliveryInfoStore.requestLoggedKey stays open,
 * and finally completes it, so anything joining it resumes even if logging throws. Above HEADER,
 * dumpBody may return a body that replaces the original when the request proceeds.
 */
package app.brirenia

import io.ktor.client.plugins.logging.Logger
import app.network.request.LogLevel
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.pipeline.PipelineContext
import kotlinx.coroutines.Job
import masking.UrlMasker

class RequestLoggingLambda(private val logger: Logger) : suspend (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(chain: Any?, request: Any?) = invoke(chain as PipelineContext<Any, HttpRequestBuilder>, request as HttpRequestBuilder)

    suspend fun invoke(chain: PipelineContext<Any, HttpRequestBuilder>, request: HttpRequestBuilder) {
        val level = (request.attributes.getOrNull(LogErrorMapper.logLevelKey) ?: LogLevel.HEADER) as LogLevel
        val maybeHasQueries = request.attributes.getOrNull(LogErrorMapper.hasQueriesKey)
        var hasQueries = maybeHasQueries as Boolean? ?: false
        var loggedBody: Any? = null
        if (level != LogLevel.NONE) {
            val requestLogged = Job()
            request.attributes.put(DeliveryInfoStore.requestLoggedKey, requestLogged)
            try {
                val method = request.method.value
                // The first log line is the method and the URL; when hasQueries is true, the URL
                // first passes through UrlMasker.mask.
                val fullMethod =
                    "$method ${ if (hasQueries) UrlMasker.mask(request.url.toString()) else request.url.toString() }"
                val output = StringBuilder()
                output.append(fullMethod).append('\n')
                for ((k, v) in request.headers.entries()) {
                    // Only these two headers are copied into the log; all other headers are left
                    // out.
                    if (k == "X-Client-Version" || k == "X-Session-ID") {
                        val joined = v.joinToString(", ")
                        output.append("-> $k: $joined").append('\n')
                    }
                }
                if (output.isNotEmpty()) {
                    // HEADER writes the method line and the two headers, followed by a blank line.
                    // Higher levels hand the buffer and both field lists to dumpBody.
                    if (level == LogLevel.HEADER) {
                        if (output.isNotEmpty()) {
                            logger.log(output.append('\n').toString())
                        }
                    } else {
                        val allowedFields =
                            (request.attributes.getOrNull(LogErrorMapper.maskedFieldsKey) ?: emptyList<String>()) as List<String>
                        val excludedFields =
                            (request.attributes.getOrNull(LogErrorMapper.unmaskedFieldsKey) ?: emptyList<String>()) as List<String>
                        loggedBody = dumpBody(logger, request.body, output, allowedFields, excludedFields)
                    }
                }
            } catch (e: Throwable) {
                // A failure while logging never blocks the request; the original body is sent
            } finally {
                requestLogged.complete()
            }
        }
        try {
            // The original body is sent when dumpBody returned null, when logging was skipped, or
            // when logging failed.
            chain.proceedWith(loggedBody ?: request.body)
        } catch (e: Throwable) {
            val method = request.method.value
            val fullMethod =
                "$method ${ if (hasQueries) UrlMasker.mask(request.url.toString()) else request.url.toString() }"
            // The failure is logged with the same plain or masked URL line, and the exception is
            // then rethrown unchanged.
            logger.log("$fullMethod failed with exception: $e")
            throw e
        }
    }
}
