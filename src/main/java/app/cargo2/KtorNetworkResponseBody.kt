package app.cargo2

import io.ktor.utils.io.l0_2
import io.ktor.utils.io.t_2

/**
 * Closing this wrapper closes the channel it holds, so it can be used with use { }.
 */
@JvmInline
value class KtorNetworkResponseBody(val channel: t_2) : AutoCloseable {

    override fun close() {
        // Closing the channel ends the body; do not read from it after close.
        l0_2.b(channel)
    }

}
