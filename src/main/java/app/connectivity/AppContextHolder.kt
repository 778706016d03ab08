/*
 * Lazily builds a single location engine from the Koin-provided Context and its package name, and
 * returns that same instance on every later read.
 */
package app.connectivity

import android.content.Context
import org.koin.core.component.KoinComponent
import app.location.WbLocationEngine as LocationEngine

object AppContextHolder : KoinComponent {

    @Volatile
    private var cachedInstance: LocationEngine? = null

    val appInfo: LocationEngine
        get() {
            cachedInstance?.let { return it }
            // The field is checked again under the lock so that threads racing past the fast path
            // build only one engine.
            return synchronized(this) {
                cachedInstance ?: run {
                    val context = getKoin().get<Context>(
                        Context::class, null, null
                    ) as Context
                    LocationEngine(context, context.packageName).also { cachedInstance = it }
                }
            }
        }

}
