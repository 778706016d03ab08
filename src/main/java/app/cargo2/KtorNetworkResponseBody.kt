/*
 * Closing the response body cancels its underlying Ktor byte read channel.
 */
package app.cargo2

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel

@JvmInline
value class KtorNetworkResponseBody(val channel: ByteReadChannel) : AutoCloseable {

    override fun close() {
        channel.cancel()
    }

}
