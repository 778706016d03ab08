/*
 * Keeps one MutableStateFlow of LoadState per RequestKey in a process-wide map, plus a shared
 * coroutine scope. Readers either peek at the current value without creating an entry, or
 * get-or-create the flow to observe it. Writers go through updateState, which retries a
 * compare-and-set so concurrent updates are not lost. The lock guards only the map, not the flows'
 * values.
 */
package app.common.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import app.request3.RequestType

object StateCache {

    // Callers reach the cache also as StateCache.instance and under the shorter names at the end.
    @JvmField
    val instance: StateCache = this

    private val lock = Any()
    /**
     * Created on first use; SupervisorJob keeps one failed child from cancelling the others.
     */
    private val sharedScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
    /**
     * Entries are only added, never removed, so a key keeps the same flow for the object's
     * lifetime.
     */
    private val flows = linkedMapOf<RequestKey, MutableStateFlow<LoadState>>()

    @JvmStatic
    fun getScope(): CoroutineScope = sharedScope

    /**
     * Does not create an entry; a key never seen reads as IdleState.
     */
    fun getState(key: RequestKey): LoadState {
        synchronized(lock) {
            return flows[key]?.value ?: IdleState
        }
    }

    @JvmStatic
    fun hasActiveState(key: RequestKey): Boolean {
        synchronized(lock) {
            return flows[key]?.value?.isActive() == true
        }
    }

    @JvmStatic
    fun getOrCreateFlow(key: RequestKey): MutableStateFlow<LoadState> {
        return synchronized(lock) {
            flows.getOrPut(key) { MutableStateFlow(IdleState) }
        }
    }

    @JvmStatic
    fun updateState(key: RequestKey, update: (LoadState) -> LoadState) {
        // The map lookup is locked but the update runs outside the lock, so under contention
        // update may be called several times.
        val existing = synchronized(lock) { flows[key] }
        if (existing != null) {
            var old: LoadState
            do {
                old = existing.value
                val updated = update(old)
            } while (!existing.compareAndSet(old, updated))
        } else {
            // With no flow yet, the update is applied to IdleState before the flow is published.
            val created = MutableStateFlow(update(IdleState))
            val actual = synchronized(lock) {
                flows.getOrPut(key) { created }
            }
            // Another caller registered a flow first; apply the update to that one.
            if (actual !== created) {
                var old: LoadState
                do {
                    old = actual.value
                    val updated = update(old)
                } while (!actual.compareAndSet(old, updated))
            }
        }
    }

    // Suspends for as long as the state stored for key is active.
    suspend fun resumeIfActive(key: RequestKey) {
        while (true) {
            val stateFlow = synchronized(lock) { flows[key] } ?: return
            if (!stateFlow.value.isActive()) return
            // After the state turns inactive the loop rechecks, so a state that became active
            // again keeps the caller suspended.
            stateFlow.first { !it.isActive() }
        }
    }

    fun stateOf(key: RequestKey): MutableStateFlow<LoadState> = getOrCreateFlow(key)
    fun requestState(key: RequestKey): MutableStateFlow<LoadState> = getOrCreateFlow(key)
    fun requestStateFlow(key: RequestKey): MutableStateFlow<LoadState> = getOrCreateFlow(key)
    fun observe(key: RequestKey): MutableStateFlow<LoadState> = getOrCreateFlow(key)
    fun report(key: RequestKey, update: (LoadState) -> LoadState) = updateState(key, update)
    fun isActive(key: RequestKey): Boolean = hasActiveState(key)
    fun isRunning(key: RequestKey): Boolean = hasActiveState(key)
    fun scope(): CoroutineScope = getScope()
    fun applicationScope(): CoroutineScope = getScope()
}
