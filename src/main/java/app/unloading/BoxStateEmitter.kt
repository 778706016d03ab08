package app.unloading

import common.BoxStates

/**
 * Stores the given flag for this office in the shared state map.
 */
class BoxStateEmitter(
    private val officeId: Long,
    private val kind: Int,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        // Copies the current map so a new instance is emitted; the shared map is never mutated in
        // place.
        val current = BoxStates.states.value.toMutableMap()
        current[officeId] = value
        BoxStates.states.emit(current)
    }
}
