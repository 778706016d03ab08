/*
 * Lazy whose value reruns the initializer on every read, never caching.
 */
package app.canvas

class LazyValue(
    private val initializer: () -> Any
) : Lazy<Any> {
    override val value: Any get() = initializer()
    override fun isInitialized(): Boolean = true
}
