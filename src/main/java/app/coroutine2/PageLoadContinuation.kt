/*
 * Seeds a value from pageLoader.g(true).b and runs each init task in info.d against it through a
 * DataStoreUpdater, one after another. It then closes updates and returns the final value.
 */
package app.coroutine2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PageLoadContinuation(
    val pageLoader: a0_2,
    val info: rh.r_2
) {
    suspend fun run(): c_2 {
        val mutex = Mutex()
        val initialized = Ref.BooleanRef()

        val valueRef = Ref.ObjectRef<Any?>()
        valueRef.element = pageLoader.g(true).b

        val updater = DataStoreUpdater(mutex, initialized, valueRef, pageLoader)

        (info.d as List<suspend (DataStoreUpdater) -> Unit>?)?.forEach { initTask ->
            initTask(updater)
        }
        // Clearing the list means a later run with the same info runs no tasks.
        info.d = null

        // From here on the updater refuses further changes.
        mutex.withLock {
            // Because this is set under the lock, any later update call fails its check.
            initialized.element = true
        }

        val value = valueRef.element
        val inputHash = value.hashCode()

        return c_2(value, inputHash, pageLoader.h().a())
    }
}
