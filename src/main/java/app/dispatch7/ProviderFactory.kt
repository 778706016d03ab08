/*
 * Builds a value chosen by an integer kind. Kinds 24 and 25 turn the payload into an iterator.
 * Kind 26 and any kind outside 0..28 build a ConfigStore over a JSON file in a directory taken
 * from the payload's Koin container. The remaining kinds raise an error.
 */
package app.dispatch7

import org.koin.core.qualifier.StringQualifier
import session.RecordRepository
import app.bank.BankInfoStore
import app.bank.BankInfoStoreKind
import storage.StoreFile
import app.store2.ConfigStore
import app.store2.lazyDefault
import okio.Path.Companion.toPath
import app.courier.data.StoreFile as StoreKind
import app.store2.toJsonFileName
import evretro.PelraRelStore
import kotlinx.serialization.KSerializer
import org.koin.core.component.KoinComponent

/**
 * The payload's required type depends on kind, and a mismatch throws ClassCastException.
 */
class ProviderFactory(val kind: Int, val payload: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            24 -> return (payload as Array<Any?>).iterator()
            25 -> return (payload as Iterable<*>).iterator()
            // The other kinds wait in ProviderFactory.2.kt for the classes they name.
            in 0..23, in 27..28 -> error("ProviderFactory kind $kind is not built yet")
            // The waybill store (PageCache).
            26 -> return store(payload as KoinComponent, StoreKind.FMS_BFF.toJsonFileName(), PelraRelStore.serializer())
            else -> {
                // Reached for negative kinds and kinds above 28.
                val component = payload as RecordRepository
                val storeKind = BankInfoStoreKind.BANK_INFO
                // The lowercased enum name gives the file name, so BANK_INFO becomes
                // bank_info.json.
                return store(component, "${storeKind.name.lowercase()}.json", BankInfoStore.serializer())
            }
        }
        return Unit
    }

    /** A store kept in the file [fileName] of the cache directory's "store" folder. */
    private fun <T> store(component: KoinComponent, fileName: String, serializer: KSerializer<T>): ConfigStore<T> {
        val qualifier = StringQualifier("CASH_DIR_INJECT_KEY")
        val scope = component.getKoin()
        val directory = scope.get<String>(String::class, qualifier, null)
        val json = lazyDefault
        // With directory /cache and bank_info.json this is /cache/store/bank_info.json, and the
        // temp path adds .temp to it.
        val storePath = directory.toPath() / "store" / fileName
        val tempPath = "$storePath.temp".toPath()
        return ConfigStore(StoreFile(storePath, directory, tempPath, json, serializer))
    }
}
