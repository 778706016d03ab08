/*
 * Builds one of several objects chosen by the integer given at construction, and takes up to two
 * untyped arguments. Some cases read a Koin Scope from the first argument and construct services
 * from the instances it resolves, and other cases create an instance with no arguments. Two cases
 * work on coroutine contexts: one appends an element's text to a running string, and one inserts
 * an element into a context. A selector with no matching case throws IllegalStateException when
 * invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fleet.passes

import app.brirenia.ApiConfig
import app.connectivity.DeviceInfo
import app.flags.FeatureFlags
import app.flags.FeatureFlagsProvider
import app.settings.SettingsHolder
import app.pages.PageCache
import feature.flags.SelrinorFlagsFetcher
import org.koin.core.scope.Scope
import auth.api.LazyHeaders
import settings.SettingsStore
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job

/**
 * A two-argument function whose behaviour is fixed by selector, so one instance always produces
 * the same kind of result.
 */
class ServiceFactory(
    val selector: Int
) : (Any?, Any?) -> Any? {
    /**
     * Each branch casts its arguments without checks, so a wrong argument type fails with
     * ClassCastException; the no-argument branches ignore both arguments.
     */
    override fun invoke(
        first: Any?,
        second: Any?
    ): Any? = when (selector) {

        4 -> {
            // Every dependency is resolved from this scope with no qualifier and no parameters, so
            // the scope must already hold a SettingsStore and a DeviceInfo.
            val scope = first as Scope
            val settingsStore = scope.get(SettingsStore::class, null, null) as SettingsStore
            val deviceInfo = scope.get(DeviceInfo::class, null, null) as DeviceInfo
            LazyHeaders(settingsStore, deviceInfo)
        }

        8 -> SettingsHolder()
        21 -> PageCache()
        23 -> {
            // The first argument is the text built so far. For example, "" and element E give
            // E.toString(), and "A" with E gives "A, E".
            val currentAddress = first as String
            val address = second as CoroutineContext.Element
            if (currentAddress.isEmpty()) {
                address.toString()
            } else {
                "$currentAddress, $address"
            }
        }

        24 -> {
            // Adds the element to the context while keeping the interceptor as the outermost element
            val context = first as CoroutineContext
            val element = second as CoroutineContext.Element
            // Removing the element's key first means an existing element with the same key is
            // replaced rather than kept twice.
            val removed = context.minusKey(element.key)
            // The element was the only one in the context, or it replaced the only one, so the
            // result is just the element.
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) {
                    // With no interceptor present, the element is simply appended on the right.
                    CombinedContext(removed, element)
                } else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) {
                        // For example, if the context held only a dispatcher plus an element with
                        // the same key as the new one, the result is the new element followed by
                        // the dispatcher.
                        CombinedContext(element, interceptor)
                    } else {
                        // For example, with Job + dispatcher and a new CoroutineName, left is Job
                        // and the result is (Job, name) followed by the dispatcher.
                        CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }
        9 -> {
            val scope = first as Scope
            SelrinorFlagsFetcher(
                scope.get(ApiConfig::class, null, null) as ApiConfig,
                scope.get(SettingsStore::class, null, null) as SettingsStore,
                scope.get(DeviceInfo::class, null, null) as DeviceInfo
            )
        }

        // Resolves the same settings and device dependencies as the other scope branches, plus a
        // FeatureFlagsProvider.
        10 -> {
            val support = first as Scope
            val featureFlagsProvider = support.get(FeatureFlagsProvider::class, null, null) as FeatureFlagsProvider
            val settingsStore = support.get(SettingsStore::class, null, null) as SettingsStore
            val deviceInfo = support.get(DeviceInfo::class, null, null) as DeviceInfo
            FeatureFlags(featureFlagsProvider, settingsStore, deviceInfo)
        }
        else -> throw IllegalStateException("ServiceFactory kind $selector is not built yet")
    }
}
