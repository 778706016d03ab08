package ru.wb.quatalio.domain.useCases.task

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ru.wb.quatalio.domain.entities.Status
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.res.WBString
import ru.wb.quatalio.domain.res.WBStringDefault
import ru.wb.quatalio.domain.res.WBStringShipment
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showDefaultInfoDialog
import ru.wb.quatalio.domain.useCases.time.getCurrentTimeInSeconds

/**
 * The returned Job keeps collecting in viewModelScope until cancelled or the scope ends.
 */
fun BaseViewModel<*>.subscribeOnStatusTask(
    onUpdate: suspend (String) -> Unit,
): Job = services.taskDataBase.currentTask(getUserId())
    .onEach { task ->
        task?.let {
            // A null current task is skipped, so onUpdate never receives a title for it.
            onUpdate(task.status.getTitle(task.type).ru)
        }
    }.launchIn(this.viewModelScope)


suspend fun BaseViewModel<*>.statusTask(
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onSuccess: suspend (Status) -> Unit,
) {
    // Without a connection the call returns silently: neither onLoading nor onSuccess nor the
    // error dialog runs.
    if (!services.connectivity.isConnected) return
    request(
        { services.tender.getStatus() },
        onLoading,
        { status ->
            getCurrentTaskAndAction {
                // The copy takes the server's status, so the stored task is rewritten with it;
                // status.status also reaches onSuccess.
                val currentTask = it.copy(status = status.status)
                services.timerDataBaseService.setTimeWhenEnd(
                    getCurrentTimeInSeconds() + status.timeLeft * 1000,
                    getUserId()
                )
                // The timer stores both an absolute end time in milliseconds (what startSyncTimer
                // reads) and the remaining seconds, each derived from the same status.timeLeft;
                // e.g. now 1000000 ms and timeLeft 300 give an end of 1300000 and a value of 300.
                services.timerDataBaseService.setNewTimerValue(status.timeLeft, getUserId())
                services.taskDataBase.updateCurrentTask(currentTask, getUserId())
                onSuccess(status.status)
            }
        },
        { _, _ ->
            showDefaultInfoDialog(
                "Ошибка",
                "Ошибка получения статуса таймера. Попробуйте ещё раз!",
                false,
            ) {
                // Repeat the request once the dialog is closed
                viewModelScope.launch { statusTask(onLoading, onSuccess) }
            }
        },
    )
}

fun Status.getTitle(taskType: TaskType): WBString {
    return when (this) {
        // EDITING, BANNED and UNKNOWN share the empty title.
        Status.EDITING -> WBStringDefault.Empty()
        Status.ACCEPTED -> when (taskType) {
            TaskType.FROM_WAREHOUSE, TaskType.TO_WAREHOUSE -> WBStringShipment.TitleTimerBox()
            TaskType.SC_SC -> WBStringShipment.TitleTimerContainer()
        }
        Status.SHIPMENT -> WBStringShipment.TitleTimerEndScan()
        Status.BANNED -> WBStringDefault.Empty()
        Status.UNKNOWN -> WBStringDefault.Empty()
    }
}
