/*
 * Builds one of two JSON-file list stores on demand: kind 0 gives the CargoStore list, any other
 * value the PackageStore list. Both branches read cashDir from the Koin root scope, put the file
 * in its "store" folder under the StoreType's JSON name, and wrap a StoreFile with a ".temp"
 * sibling in a ConfigStore. The result is typed Any, so callers must cast it.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.shipment

import app.cargo.CargoStore
import app.cargo.PackageStore
import app.cargo.StoreType
import app.coroutine8.PhotoUtils
import app.shipment.EntrySyncRepository
import kotlinx.serialization.builtins.ListSerializer
import okio.Path.Companion.toPath
import org.koin.core.qualifier.named
import storage.StoreFile
import app.store2.ConfigStore
import app.store2.lazyDefault
import app.store2.toJsonFileName

internal class CargoStoreFactory(private val component: EntrySyncRepository, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind){
            0 -> {
                // cargoStore
                val qualifier = named("CASH_DIR_INJECT_KEY")
                val fromDir = component.getKoin().scopeRegistry.rootScope
                // The cast throws unless the qualifier is bound to a String in the root scope
                // before invoke runs.
                val cashDir = PhotoUtils.resolveInstance(String::class, fromDir, qualifier, null) as String
                val file = cashDir.toPath() / "store" / StoreType.CARGO_SHIPMENT_CARGO.toJsonFileName()
                // The ".temp" sibling path is passed alongside the target file, and the serializer
                // is that of a list of cargoes.
                return ConfigStore(source = StoreFile(file, cashDir, PhotoUtils.withSuffix(file, ".temp"), lazyDefault, ListSerializer(CargoStore.serializer())))
            }
            else -> {
                // packageStore
                val qualifier = named("CASH_DIR_INJECT_KEY")
                val fromDir = component.getKoin().scopeRegistry.rootScope
                val cashDir = PhotoUtils.resolveInstance(String::class, fromDir, qualifier, null) as String
                // Mirrors the cargo branch except for the StoreType and the serializer, so a path
                // change must be made in both.
                val file = cashDir.toPath() / "store" / StoreType.CARGO_SHIPMENT_PACKAGE.toJsonFileName()
                return ConfigStore(source = StoreFile(file, cashDir, PhotoUtils.withSuffix(file, ".temp"), lazyDefault, ListSerializer(PackageStore.serializer())))
            }
        }
    }
}
