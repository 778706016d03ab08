/*
 * Keeps one DispatchStore persisted as JSON in the cache directory, with small reads and writes
 * over it. The ConfigStore is built on the first use of service. Each read calls load again and
 * maps a missing store to null or false. Writes load the store, transform it and save it through
 * runWithResult.
 */
package support

import app.courier.data.StoreFile
import app.shift2.ShiftDomain
import app.store2.ConfigStore
import app.store2.lazyDefault
import app.store2.toJsonFileName
import dispatch.DispatchStore
import okio.Path.Companion.toPath
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import storage.StoreFile as FileStore

class TicketRepository : KoinComponent {
    private val serviceLazy: Lazy<ConfigStore<DispatchStore>> = lazy {
        // The dispatch file of the "store" folder of the cache directory, written through a ".temp" sibling.
        val dir = getKoin().get<String>(named("CASH_DIR_INJECT_KEY"))
        val path = dir.toPath() / "store" / StoreFile.DISPATCH.toJsonFileName()
        ConfigStore(FileStore(path, dir, "$path.temp".toPath(), lazyDefault, DispatchStore.serializer()))
    }

    /**
     * The first access runs the lazy block, so the Koin string named CASH_DIR_INJECT_KEY must be
     * registered by then, or getKoin().get throws.
     */
    val service: ConfigStore<DispatchStore>
        get() = serviceLazy.value

    suspend fun getPrimaryValue(): Long? = service.load()?.nextOpenShiftRequestTimeSeconds

    suspend fun getSecondaryValue(): ShiftDomain? = service.load()?.shift

    suspend fun submit(input: ShiftDomain) {
        // copy replaces only shift and keeps every other stored value.
        runWithResult { current -> current.copy(shift = input) }
    }

    suspend fun hasPendingFlag(): Boolean = service.load()?.isRentCarOnboardingShown ?: false

    /**
     * The comparison with true turns both a missing store and a false flag into false.
     */
    suspend fun isAvailable(): Boolean = service.load()?.isShiftAvailable == true

    suspend fun runWithResult(transform: (DispatchStore) -> DispatchStore) {
        val store = service
        // A missing store is replaced by this all-empty default, so transform always gets a value
        // and the first write creates the file.
        val current = service.load() ?: DispatchStore(false, null, null, false)
        val updated = transform.invoke(current)
        store.update(updated)
    }
}
