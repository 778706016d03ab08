package app.coroutine2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Lets init tasks replace the stored value while initialization is still running.
 */
class DataStoreUpdater(
    val mutex: Mutex,
    val initialized: Ref.BooleanRef,
    val valueRef: Ref.ObjectRef<Any?>,
    val store: a0_2
) {
    /**
     * Applies [transformer] to the current value under the lock. The store is written only when
     * the result differs from the current value. Returns the value held after the update.
     */
    suspend fun update(transformer: suspend (Any?) -> Any?): Any? {
        return mutex.withLock {
            // Throws IllegalStateException once initialization has been marked complete.
            check(!initialized.element) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            val newValue = transformer(valueRef.element)

            // The comparison uses equals, so an equal result causes no write.
            if (newValue != valueRef.element) {
                store.j(newValue, false)
                // This is assigned only after store.j returns, so a throwing write leaves the old
                // value in place.
                valueRef.element = newValue
            }

            valueRef.element
        }
    }
}
