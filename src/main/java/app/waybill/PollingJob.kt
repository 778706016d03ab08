/*
 * Holds four waybill-screen jobs, chosen by variant: a periodic sync loop, a combined state
 * collector, a waybill use-case run, and an event-then-load step. Each branch that finishes
 * returns Unit, but variant 0 never finishes on its own.
 */
package app.waybill

import app.common.state.StateCache
import app.events.AppEvents
import app.flows.Flows
import app.request3.RequestType
import app.dock.flow.SuspendTask
import kotlinx.coroutines.delay

class PollingJob(private val viewModel: ViewWaybillViewModel, private val variant: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                // Repeats the sync every 30 seconds until the coroutine is cancelled
                while (true) {
                    // The settings and repositories are read from the view model again on every
                    // pass, not captured once.
                    val settings = viewModel.settings
                    val accountRepository = viewModel.accountRepository
                    val waybillRepository = viewModel.waybillRepository
                    Flows.runPeriodicSync(
                        accountRepository,
                        settings,
                        waybillRepository,
                        MessageSyncJob(viewModel, null, 1),
                        SuspendTask(2, null, 24)
                    )
                    delay(30_000L)
                }
            }
            // Feeds the waybill flow and nine request states into StateFlagsCollector. The order
            // here must match that collector's parameter order, because each value is bound by
            // position.
            1 -> {
                Flows.combineAndCollect(
                    viewModel.waybillRepository.observeWaybill(),
                    StateCache.requestState(RequestType.GET_CURRENT_WAYBILL),
                    StateCache.requestState(RequestType.REQUEST_GET_DELIVERY_ACT_CHECKS),
                    StateCache.requestState(RequestType.REQUEST_GET_DELIVERY_ACT),
                    StateCache.requestState(RequestType.OPEN_WAY_SHEET),
                    StateCache.requestState(RequestType.REQUEST_GET_TASK_STATUS),
                    StateCache.requestState(RequestType.REQUEST_TAKE_TRANSPORT_REQUEST),
                    StateCache.requestState(RequestType.REQUEST_ACCEPT_TASK),
                    StateCache.requestState(RequestType.REQUEST_GET_ACCEPT_VERSION),
                    StateCache.requestState(RequestType.REQUEST_GET_CURRENT_TASK),
                    StateFlagsCollector(viewModel)
                )
            }
            2 -> {
                viewModel.waybillUseCase.execute(null)
            }
            else -> {
                // The null event is emitted before the data load begins.
                AppEvents.eventFlow.emit(null)
                viewModel.dataLoader.load()
            }
        }
        return Unit
    }
}
