/*
 * Checks StateCache's per-key state for SYNC_DELIVERY: setting DefaultSetting marks the key active
 * and loading, a resumeIfActive waiter stays suspended meanwhile, and setting ErrorInfo releases
 * it and clears the active flag.
 */
package app.common.state

import app.request3.RequestType
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class StateCacheTest {

    @Test
    fun syncRunsAsLoadingAndWaitersResumeWhenItEndsInError() = runBlocking {
        val key = RequestType.SYNC_DELIVERY
        // StateCache is process-wide, so this holds only while nothing earlier has set this key.
        assertSame(IdleState, StateCache.getState(key))

        StateCache.updateState(key) { DefaultSetting }
        assertTrue(StateCache.hasActiveState(key))
        assertTrue(StateCache.getOrCreateFlow(key).value.isLoading())

        val waiter = async { StateCache.resumeIfActive(key); StateCache.getState(key) }
        // yield lets the waiter reach its suspension before isCompleted is checked.
        yield()
        assertFalse(waiter.isCompleted)

        StateCache.updateState(key) { ErrorInfo("Sync", 500, "server error") }
        assertEquals(ErrorInfo("Sync", 500, "server error"), waiter.await())
        assertFalse(StateCache.hasActiveState(key))
    }
}
