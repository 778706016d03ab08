/*
 * Persists one LorvoTorStore record through a lazily built ConfigStore and converts it to and from
 * LorvoTorModel at each call.
 */
package lorvotor

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import app.address.model.LorvoTorModel
import app.store2.ConfigStore
import app.store2.lazyDefault
import okio.Path.Companion.toPath
import storage.StoreFile

class LorvoTorStoreRepository : KoinComponent {
    /**
     * The lazy block defers the Koin directory lookup and file setup until the first load, save or
     * reset.
     */
    val lazyStore = lazy {
        // The driver-assistant store file lies under the cache directory bound as CASH_DIR_INJECT_KEY.
        val directory = get<String>(named("CASH_DIR_INJECT_KEY"))
        val path = directory.toPath() / "store" / "driver_assistant.json"
        ConfigStore(StoreFile(path, directory, "$path.temp".toPath(), lazyDefault, LorvoTorStore.serializer()))
    }

    /**
     * Returns null when nothing loads; the model's freelancerId maps to the stored id on save.
     */
    suspend fun loadStore() = lazyStore.value.load()?.let {
        LorvoTorModel(it.id, it.employeeId, it.name, it.phoneNumber)
    }
    suspend fun saveStore(model: LorvoTorModel) {
        lazyStore.value.update(LorvoTorStore(model.freelancerId, model.employeeId, model.name, model.phoneNumber))
    }
    /**
     * Only resets the store; it loads and returns nothing.
     */
    suspend fun fetchStore() {
        lazyStore.value.reset()
    }
}
