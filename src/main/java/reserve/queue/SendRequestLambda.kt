/*
 * A state reducer that copies captured screen, order and task values into a BrivoDexState. It
 * derives the shown id and the action type, and turns the take and reject load states into
 * booleans by comparing each with DefaultSetting.
 */
package reserve.queue

import route.RouteInfo
import route.ScreenMode
import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.courier.model.CurrentTask
import app.checkout.model.DeliveryInfo
import app.queue.QueueAction
import app.label.ActionType2

class SendRequestLambda(
    private val currentScreenFlow: ScreenMode,
    private val withOrderCompany: Boolean,
    private val orderWithCompany: DeliveryInfo?,
    private val problemTask: CurrentTask?,
    private val isTaskFromQueue: Boolean,
    private val takeOrder: LoadState,
    private val rejectOrder: LoadState,
    private val isTaskReserve: Boolean,
    private val taskConfig: RouteInfo
) : suspend (BrivoDexState) -> BrivoDexState {
    override suspend operator fun invoke(state: BrivoDexState): BrivoDexState {
        // Prefers the company order id and falls back to the task's route number.
        val num = when {
            this.withOrderCompany -> this.orderWithCompany?.id?.toString()
            else -> null
        } ?: this.problemTask?.resolveRouteNum()
        // Fields not listed here keep their values from the incoming state.
        return state.copy(
            currentScreenFlow = this.currentScreenFlow,
            id = num,
            type = if (this.isTaskFromQueue) QueueAction.ExitFromQueue else ActionType2.RejectTask,
            isTakeOrder = this.takeOrder == DefaultSetting,
            isRejectOrder = this.rejectOrder == DefaultSetting,
            isTaskReserve = this.isTaskReserve,
            taskConfig = this.taskConfig,
        )
    }
}
