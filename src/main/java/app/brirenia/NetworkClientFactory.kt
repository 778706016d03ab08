package app.brirenia

import io.ktor.client.plugins.logging.LoggingConfig

/**
 * Each call builds a new LoggingConfig rather than reusing one.
 */
object NetworkClientFactory : () -> Any {
    override fun invoke(): Any {
        return LoggingConfig()
    }
}
