package session2

import app.cart.model.Gate
import app.cargo2.ResponseParser
import app.common.state.DefaultSetting
import app.delivery.flow.WaitDepartureScreenModel
import app.delivery.flow.getTaskStatus
import app.request3.RequestType
import kotlinx.coroutines.flow.combine

/**
 * Bodies of the SC-to-PUP wait for departure (WaitDepartureScreenModel) chosen by [kind]; no file
 * held them. Kind 10, the success of the departure close (LOADING_CLOSE): the task's status is
 * read again, which moves the flow on. Kind 11, the screen's watcher: the stored task's first
 * office gives the gate and the route; closeProgress shows while the close (or the reload) runs,
 * timerProgress while the task's status is read (as the wait's form in app/reserve/coroutine
 * ReserveDetailCoroutine.applyWait sets them). [continuation] is the compiled form's and unused.
 */
class SessionSuspendLambda(private val owner: WaitDepartureScreenModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            10 -> owner.getTaskStatus()
            else -> combine(
                owner.router.observeTask(),
                ResponseParser.stateFor(RequestType.LOADING_CLOSE),
                ResponseParser.stateFor(RequestType.REQUEST_GET_TASK_STATUS),
            ) { task, close, status -> Triple(task, close, status) }.collect { (task, close, status) ->
                val state = owner.state.value
                val office = task?.offices?.firstOrNull()
                state.gate.value = office?.gate?.takeIf { it.isNotEmpty() }?.let { Gate(office.gateId?.toString(), it) }
                state.routeId.value = office?.routeId?.toLongOrNull()
                state.closeProgress.value = close == DefaultSetting
                state.timerProgress.value = status == DefaultSetting
            }
        }
    }
}
