/*
 * Extension functions on BaseViewModel that wrap services.timerDataBaseService, each passing
 * getUserId() so every call targets the current user's timer. subscribeOnTimerNewValue collects
 * the timer flow in viewModelScope and hands each value to the caller. Once a value is zero or
 * below, it ends the current task, by a path chosen from the task's status and the connection
 * state. The other functions start, stop, read or overwrite the stored timer value and its end
 * time.
 */
package ru.wb.quatalio.domain.useCases.time

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.wb.quatalio.domain.entities.Status
import ru.wb.quatalio.domain.res.WBStringShipment
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.showDefaultInfoDialog
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.domain.useCases.preloading.preloading
import ru.wb.quatalio.domain.useCases.sync.stopSyncTimer
import ru.wb.quatalio.domain.useCases.task.getCurrentTaskAndAction
import ru.wb.quatalio.domain.useCases.task.status

/**
 * Returns the Job from launchIn, and collection lasts until that Job or viewModelScope is
 * cancelled. onUpdate is awaited before the expiry check, so the caller sees the zero value before
 * any dialog appears.
 */
fun BaseViewModel<*>.subscribeOnTimerNewValue(onUpdate: suspend (Long) -> Unit) = services.timerDataBaseService
    .getCurrentTimerValueFlow(getUserId())
    .onEach { time ->
        onUpdate(time)
        // This runs on every non-positive emission, so repeated values at or below zero repeat the
        // task lookup and its handling.
        if (time <= 0) {
            getCurrentTaskAndAction { task ->
                if (task.status == Status.SHIPMENT) {
                    // For a shipment task the sync timer stops at once, but deleting the task and
                    // preloading wait for the dialog callback.
                    stopSyncTimer()
                    val title = string(WBStringShipment.TitleDialogTimerEnd())
                    val buttonText = string(WBStringShipment.TextDialogTimerEnd())
                    showDefaultInfoDialog(
                        title,
                        buttonText,
                        false
                    ) {
                        // Deletion and preloading run in order in one coroutine, so preloading
                        // starts only after the task is deleted.
                        viewModelScope.launch {
                            services.taskDataBase.deleteTask(getUserId())
                            preloading()
                        }
                    }
                } else {
                    // Other statuses end through the status call, which is deferred while there is
                    // no connection.
                    if (services.connectivity.isConnected) {
                        status {
                            stopSyncTimer()
                            services.taskDataBase.deleteTask(getUserId())
                        }
                    } else {
                        showDefaultInfoDialog(
                            "Отсутствует соединение",
                            "Невозможно получить статус задания без интернета"
                        ) {
                            // Poll the connection every 5 seconds until it is back
                            viewModelScope.launch {
                                var connected = false
                                // The loop has no limit. It checks every 5000 ms and exits only
                                // when isConnected is true, or when viewModelScope is cancelled.
                                while (!connected) {
                                    withContext(Dispatchers.IO) {
                                        delay(5000)
                                    }
                                    connected = services.connectivity.isConnected
                                }
                                // After reconnection the sync timer is stopped and the task
                                // deleted, as in the online branch.
                                status {
                                    stopSyncTimer()
                                    services.taskDataBase.deleteTask(getUserId())
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    .launchIn(viewModelScope)

suspend fun BaseViewModel<*>.startTimer() = services.timerDataBaseService.start(getUserId())

fun BaseViewModel<*>.getTimerFlow() = services.timerDataBaseService.getCurrentTimerValueFlow(getUserId())

suspend fun BaseViewModel<*>.getTimerEndValue() = services.timerDataBaseService.getTimeWhenEnd(getUserId())

/**
 * Unlike the other wrappers this is not suspend. It returns the launched Job at once, so the stop
 * may still be pending when the call returns.
 */
fun BaseViewModel<*>.stopTimer() = viewModelScope.launch {
    services.timerDataBaseService.stop(getUserId())
}

suspend fun BaseViewModel<*>.setNewValue(value: Long) = services.timerDataBaseService.setNewTimerValue(value, getUserId())

suspend fun BaseViewModel<*>.setTimeWhenEnd(time: Long) = services.timerDataBaseService.setTimeWhenEnd(time, getUserId())
