/*
 * Handles kind 1 by building a cached config store for route pup remainders. The base directory
 * comes from Koin's root scope. The store file sits at directory/store/<json file name for the
 * key>, with writes staged in a ".temp" sibling. Every other kind throws IllegalStateException.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import app.pickup.RemaindersStoreKey
import app.route.store.CachedPupsProvider
import app.route.store.SyroDexStore
import app.store2.ConfigStore
import app.store2.lazyDefault
import app.store2.toJsonFileName
import storage.StoreFile
import app.coroutine8.PhotoUtils
import okio.Path.Companion.toPath

class ActionDispatcher(
    val kind: Int,
    val target: Any
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val component: KoinComponent = target as CachedPupsProvider
                val segments = arrayOfNulls<String>(2)
                segments[0] = "store"
                val key = RemaindersStoreKey.ROUTE_PUP_REMAINDERS
                val qualifier = StringQualifier("CASH_DIR_INJECT_KEY")
                val rootScope = (component.getKoin().scopeRegistry as ScopeRegistry).rootScope
                // Resolves the cache directory as a String from the root scope under the named
                // qualifier.
                val directory = PhotoUtils.resolveInstance(String::class, rootScope, qualifier, null) as String
                val json = lazyDefault
                segments[1] = key.toJsonFileName()
                // Both segments are assigned before this line, so the non-null assertions hold.
                // Okio's "/" operator appends each segment as a child path.
                val path = directory.toPath() / segments[0]!! / segments[1]!!
                // Writes go to a sibling ".temp" file first
                val tempPath = PhotoUtils.withSuffix(path, ".temp")
                val serializer = SyroDexStore.serializer()
                // The store takes the final path, the directory, the temp path, the default json
                // and the SyroDexStore serializer.
                ConfigStore(StoreFile(path, directory, tempPath, json, serializer))
            }

            // Kinds 0 and 2 to 28 and the polymorphic descriptor stand in ActionDispatcher.2.kt,
            // out of the build.
            else -> throw IllegalStateException("ActionDispatcher kind $kind is not in the build")
        }
    }

}
