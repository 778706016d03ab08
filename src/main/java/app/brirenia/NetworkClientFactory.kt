package app.brirenia

import app.coroutine6.CoroutineClient

/**
 * Each call builds a new CoroutineClient rather than reusing one.
 */
object NetworkClientFactory : () -> Any {
    override fun invoke(): Any {
        return CoroutineClient()
    }
}
