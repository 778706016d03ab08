/*
 * Wraps `state` and the calling scope's coroutine context in a `ScheduleV2DayDataSerializer` and
 * passes it to `block`.
 */
package app.state6

import kotlinx.coroutines.CoroutineScope

class WithStateEffect(
    private val block: suspend (ScheduleV2DayDataSerializer) -> Unit,
    private val state: ModifierNode,
    private val kind: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val query = ScheduleV2DayDataSerializer(
            state,
            scope.coroutineContext
        )
        block.invoke(query)
    }

}
