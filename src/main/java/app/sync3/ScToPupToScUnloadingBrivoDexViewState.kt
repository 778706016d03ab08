/*
 * Holds the queue screen's state, which the view model changes through copies in updateState.
 * Route and gate come from the observed task, time is the countdown text, the cancel flags follow
 * the cancel events, and the queue flags and place come from each polled status.
 */
package app.sync3

import app.core.coroutines.ViewState
import app.courier.model.TaskStatus
import app.locale2.TextTranslations

data class ScToPupToScUnloadingBrivoDexViewState(
    val routeNum: String?,
    val gate: String?,
    val time: String,
    val timeHint: TextTranslations,
    val isCancelProgress: Boolean,
    val showCancelConfirm: Boolean,
    val isPreReserved: Boolean,
    val isInQueue: Boolean,
    val inQueuePlace: Int,
    val taskStatus: TaskStatus
) : ViewState {
    /**
     * Lists every field and adds isReserve and reserveTimeLeft, which are fixed at false and 0 and
     * are not fields.
     */
    override fun toString(): String =
        "ScToPupToScUnloadingBrivoDexViewState(" +
                "routeNum=$routeNum, " +
                "gate=$gate, " +
                "time=$time, " +
                "timeHint=$timeHint, " +
                "isCancelProgress=$isCancelProgress, " +
                "showCancelConfirm=$showCancelConfirm, " +
                "isPreReserved=$isPreReserved, " +
                "isInQueue=$isInQueue, " +
                "inQueuePlace=$inQueuePlace, " +
                "isReserve=${false}, " +
                "reserveTimeLeft=${0}, " +
                "taskStatus=$taskStatus" +
                ")"
}
