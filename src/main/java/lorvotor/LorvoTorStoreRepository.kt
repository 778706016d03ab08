package lorvotor

import lv.ComponentHost
import lv.get
import app.address.model.LorvoTorModel
import storage.DriverAssistantDataStore

class LorvoTorStoreRepository : ComponentHost {
    /**
     * The store is resolved on first use, not when the repository is built, so construction does
     * not depend on the component graph being ready.
     */
    val lazyStore = lazy { get<DriverAssistantDataStore>() }

    /**
     * Returns null when nothing is stored; otherwise copies the four fields into the model
     * unchanged.
     */
    suspend fun loadStore() = lazyStore.value.load()?.let {
        LorvoTorModel(it.id, it.employeeId, it.name, it.phoneNumber)
    }
    suspend fun saveStore(model: LorvoTorModel) {
        lazyStore.value.update(LorvoTorStore(model.id, model.employeeId, model.name, model.phoneNumber))
    }
    suspend fun fetchStore() {
        lazyStore.value.reset()
    }
}
