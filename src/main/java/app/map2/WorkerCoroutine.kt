/*
 * Runs suspending work tied to one view model, with the kind picking the job: collecting refresher
 * updates, resetting the refresher, meeting filter and data source in that order, polling the
 * queue forever, or collecting the queue state.
 */
package app.map2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import app.account.model.o_2
import route.RouteModel
import app.ble.tasks.SuspendTask
import tasktype.TaskType

class WorkerCoroutine(
    val owner: ScToPupLoadingBrivoDexViewModel,
    completion: Continuation<Any?>?,
    val kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                o_2.i(owner.scheduleRefresher.updates(), RouteModel(owner, null, 15))
            }
            // The meeting filter is reset to the ScToPupLoading task type only.
            1 -> {
                owner.scheduleRefresher.refresh()
                owner.meetingFilter.reset(arrayOf(TaskType.ScToPupLoading))
                owner.zentaDorSource.load()
            }
            2 -> {
                // Refreshes the queue now and then every 15 seconds
                owner.refreshQueue()
                // The loop never ends by itself and stops only when the coroutine is cancelled
                // during delay.
                while (true) {
                    delay(15000L)
                    owner.refreshQueue()
                }
            }
            else -> {
                o_2.i(owner.queueState, SuspendTask(owner, null, 9))
            }
        }
    }
}
