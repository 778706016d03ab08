/*
 * Lazily creates and caches one instance per class from the providers a Builder registers, so each
 * service is built on its first get and shared afterwards. Providers receive the locator and can
 * get their own dependencies from it. getInstance keeps a single process-wide locator.
 */
package ru.melrovio.analytics

import android.content.Context

class WBAnalytics2ServiceLocator(private val providers: Map<Class<*>, (WBAnalytics2ServiceLocator) -> Any>) {

    private val map: MutableMap<Class<*>, Any> = mutableMapOf()

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(clazz: Class<T>): T {
        // The lock is held across the provider call, so two threads never build the same service.
        // Nested gets from inside a provider re-enter the same monitor, which the JVM allows.
        synchronized(map) {
            var instance = map[clazz]
            if (instance == null) {
                // An unbound class throws IllegalStateException instead of returning null.
                val provider = providers.get(clazz) ?: error("Not found provider for ${clazz.name}")
                instance = provider(this)
                map[clazz] = instance
            }
            return instance as T
        }
    }

    inline fun <reified T> get(): T = get(T::class.java)

    class Builder {

        private val providers: MutableMap<Class<*>, (WBAnalytics2ServiceLocator) -> Any> =
            mutableMapOf()

        @Suppress("UNCHECKED_CAST")
        fun <T> bind(
            clazz: Class<T>,
            provider: (WBAnalytics2ServiceLocator) -> T
        ) {
            // Binding a class again replaces its provider. get casts the stored result back to T.
            providers[clazz] = provider as (WBAnalytics2ServiceLocator) -> Any
        }

        fun <T> bindInstance(clazz: Class<T>, instance: T) {
            bind(clazz) { instance }
        }

        fun build(body: Builder.() -> Unit): WBAnalytics2ServiceLocator {
            apply(body)
            return WBAnalytics2ServiceLocator(providers)
        }

        inline fun <reified T> bindInstance(instance: T) {
            bindInstance(T::class.java, instance)
        }

        inline fun <reified T> bind(noinline provider: (WBAnalytics2ServiceLocator) -> T) {
            bind(T::class.java, provider)
        }
    }

    companion object {

        @Volatile
        private var Instance: WBAnalytics2ServiceLocator? = null

        fun getInstance(context: Context): WBAnalytics2ServiceLocator {
            // Once the instance is set, the volatile read skips the lock. The second check under
            // the lock stops two racing threads from each building a locator.
            return Instance ?: synchronized(this) {
                Instance ?: buildInstance(context).also { Instance = it }
            }
        }
    }

}
