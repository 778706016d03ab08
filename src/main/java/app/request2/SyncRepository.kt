package app.request2

import app.cart.model.Coordinates
import app.cart.model.TaskType
import app.brirenia.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SyncRepository : KoinComponent {

    val database: ApiConfig by inject()

    /**
     * This returns the injected ApiConfig on the IO dispatcher and does no loading of its own. The
     * other single-line members below behave the same way and ignore their arguments.
     */
    suspend fun loadProfile(): ApiConfig = withContext(Dispatchers.IO) { database }

    suspend fun loadSettings(): ApiConfig = withContext(Dispatchers.IO) { database }

    suspend fun enqueueUpdate(itemId: Long, firstValue: Int, secondValue: Int, enabled: Boolean, type: TaskType, label: String): Any = withContext(Dispatchers.IO) { database }

    suspend fun loadInspectionRules(): ApiConfig = withContext(Dispatchers.IO) { database }

    suspend fun pullLatest(): ApiConfig = withContext(Dispatchers.IO) { database }

    suspend fun pushPending(): ApiConfig = withContext(Dispatchers.IO) { database }

    suspend fun fetchRemote(): ApiConfig = withContext(Dispatchers.IO) { database }

    suspend fun refreshAccount(): ApiConfig = withContext(Dispatchers.IO) { database }

    suspend fun pruneBefore(cutoff: Long): ApiConfig = withContext(Dispatchers.IO) { database }

    suspend fun submitRequest(coordinates: Coordinates, payload: Boolean): ApiConfig = withContext(Dispatchers.IO) { database }

    suspend fun lookupToken(token: String, scope: String): ApiConfig = withContext(Dispatchers.IO) { database }

    private suspend fun runSync(taskId: Int, reason: String): ApiConfig = withContext(Dispatchers.IO) { database }
}
