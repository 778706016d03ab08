package app.map2

import app.courier.model.TaskStatus
import app.locale2.TextTranslations
import app.core.coroutines.ViewState

/**
 * Screen state for the reserve queue. The constructor starts it with empty texts, cleared flags,
 * place 0 and UNKNOWN task status.
 */
data class ScToPupLoadingBrivoDexViewState(
    val routeNum: String?,
    val gate: String?,
    val time: String,
    val timeHint: TextTranslations,
    val isCancelProgress: Boolean, // показывать прогресс при отмене
    val showCancelConfirm: Boolean, // показывать диалог подтверждения отмены
    val isPreReserved: Boolean, // обратный счет до окончания начальной брони
    val isInQueue: Boolean,  // не получали гейт в очереди еще
    val inQueuePlace: Int, // был номер в очереди
    val isReserve: Boolean = false,
    val reserveTimeLeft: Long = 0,// время до конца резерва
    val taskStatus: TaskStatus, // текущий статус задания
) : ViewState

{

    // Lists every field in declaration order. A field added to the class has to be added here too,
    // or it will not show in logs.
    override fun toString(): String {
        return "ScToPupLoadingBrivoDexViewState(routeNum=$routeNum, gate=$gate, time=$time, timeHint=$timeHint, isCancelProgress=$isCancelProgress, showCancelConfirm=$showCancelConfirm, isPreReserved=$isPreReserved, isInQueue=$isInQueue, inQueuePlace=$inQueuePlace, isReserve=$isReserve, reserveTimeLeft=$reserveTimeLeft, taskStatus=$taskStatus)"
    }

}
