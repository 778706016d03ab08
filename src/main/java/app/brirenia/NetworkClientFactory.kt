package app.brirenia

import io.ktor.client.plugins.logging.LoggingConfig as CoroutineClient

/**
 * Each call builds a new CoroutineClient rather than reusing one.
 */
object NetworkClientFactory : () -> Any {
    override fun invoke(): Any {
        return CoroutineClient()
    }
}
