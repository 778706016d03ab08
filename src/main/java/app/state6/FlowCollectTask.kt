/*
 * Collects the given flow into a `StateCollector` built over `target`. The collector's mode number
 * depends on `kind`: 2 for kind 0, 4 for kind 1, and 3 for any other kind.
 */
package app.state6

import app.location.StateCollector
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class FlowCollectTask(
    private val flow: Flow<*>,
    private val target: ScheduleV2DayDataSerializer,
    private val kind: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> flow.collect(StateCollector(target, 2))
            1 -> flow.collect(StateCollector(target, 4))
            else -> {
                val one = EmptyCoroutineContext
                if (one.equals(one)) {
                    flow.collect(StateCollector(target, kind = 3))
                } else {
                    withContext(
                        one,
                        FlowCollectTask(flow, target, 1)::invoke
                    )
                }
            }
        }
    }

}
