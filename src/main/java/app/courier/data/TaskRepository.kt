package app.courier.data

import app.store.CurrentTaskStore
import app.store2.ConfigStore
import app.talmevia.CacheStoreProvider
import org.koin.core.component.KoinComponent

/** Reads the current task from its store file (the store RemoteDataSource also keeps). */
class TaskRepository : KoinComponent {
    @Suppress("UNCHECKED_CAST")
    private val store = lazy(CacheStoreProvider(15, this))

    /** Null when no task is stored. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCurrentTask(): CurrentTaskStore? = (store.value as ConfigStore<CurrentTaskStore>).load()
}
