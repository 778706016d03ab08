package app.workers

import app.logging.format.LogFormatter
import app.support.AppUtils
import io.ktor.client.plugins.logging.Logger
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8-merged suspend blocks; only kind 10 is written (the others' callers, ImageUploader and
 * UserManagementClient.2, are out of the build). Kind 10 is the request log's body dump
 * (HttpLogging.dumpBody): it reads the copy of the request body from the channel, adds it,
 * masked by the request's field lists, to the entry begun in the builder, and writes the entry to
 * the logger.
 */
class SuspendTaskLambda(
    private val bodyChannel: Any?,
    private val bodyCharset: Any?,
    private val maskedFields: Any?,
    private val unmaskedFields: Any?,
    private val logEntry: Any?,
    private val entryLogger: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> {
                val channel = bodyChannel as ByteReadChannel
                val charset = bodyCharset as Charset
                val masked = maskedFields as List<String>
                val unmasked = unmaskedFields as List<String>
                val entry = logEntry as StringBuilder
                val logger = entryLogger as Logger
                // A body that cannot be read is logged without its content.
                val text = try {
                    AppUtils.decodeText(channel.readRemaining(), charset)
                } catch (e: Throwable) {
                    null
                }
                val body = text?.trim()?.let { LogFormatter.formatBody(it, masked, unmasked) }
                if (!body.isNullOrEmpty()) entry.append(body).append('\n')
                logger.log(entry.append('\n').toString())
            }
            else -> throw IllegalStateException("SuspendTaskLambda kind $kind is not in the build")
        }
    }
}
