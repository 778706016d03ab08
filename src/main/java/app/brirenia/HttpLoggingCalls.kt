package app.brirenia

import io.ktor.client.plugins.logging.Logger
import io.ktor.http.content.OutgoingContent
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The request body for the log (HttpLogging.dumpBody): starts writing [body] into [output] and the
 * log, and returns the content to send in its place. A Kotlin function because HttpLogging is Java
 * and RequestLoggingLambda calls it as a suspend function.
 */
suspend fun dumpBody(
    logger: Logger,
    body: Any,
    output: StringBuilder,
    maskedFields: List<String>,
    unmaskedFields: List<String>,
): Any = suspendCoroutineUninterceptedOrReturn { continuation ->
    HttpLogging.dumpBody(logger, body as OutgoingContent, output, maskedFields, unmaskedFields, continuation)
}
