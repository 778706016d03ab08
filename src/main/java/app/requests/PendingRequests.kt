package app.requests

import app.common.state.DefaultSetting
import app.common.state.RequestKey
import app.common.state.StateCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Whether a request is in flight, by its key, as StateCache keeps it (a request run under the key
 * through ResponseParser marks it loading, then success or the error).
 */
object PendingRequests {

    fun isPending(key: RequestKey): Boolean = StateCache.hasActiveState(key)

    /** Marks [key] loading at once, before its request starts, then runs [onMarked]. */
    fun markPending(key: RequestKey, onMarked: () -> Unit) {
        StateCache.updateState(key) { DefaultSetting }
        onMarked()
    }

    fun pendingFlow(key: RequestKey): Flow<Boolean> = StateCache.getOrCreateFlow(key).map { it.isActive() }
}
