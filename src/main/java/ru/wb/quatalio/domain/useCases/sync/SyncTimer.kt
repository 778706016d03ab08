/*
 * Runs a countdown and task-status polling as named periodic jobs in SyncDataHandler.
 * startSyncTimer seeds the stored value, then lowers it by one on each tick. startSyncStatus calls
 * status every 50 000 while the task allows it, and stopSyncTimer cancels both jobs by name.
 */
package ru.wb.quatalio.domain.useCases.sync

import ru.wb.quatalio.domain.SyncDataHandler
import ru.wb.quatalio.domain.entities.Status
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.task.status
import ru.wb.quatalio.domain.useCases.time.getCurrentTimeInSeconds
import ru.wb.quatalio.domain.useCases.time.getTimerEndValue
import ru.wb.quatalio.domain.useCases.time.setNewValue
import ru.wb.quatalio.domain.useCases.time.stopTimer

const val TIMER = "TIMER"

internal suspend fun BaseViewModel<*>.startSyncTimer(delay: Long = 1_000L) {
    val endValue = getTimerEndValue()
    val diff = endValue - getCurrentTimeInSeconds()
    // A difference of 90000 stores 90. If the end value is already past, the difference is
    // negative and the stored value is left as it is.
    if (diff >= 0) setNewValue(diff / 1000)
    SyncDataHandler.startPeriodicSyncTask(delay = delay, taskName = TIMER) {
        // A stored 5 becomes 4, and 0 or any negative value becomes 0, so the count stops at zero.
        val timer = services.timerDataBaseService.getCurrentValue(getUserId())
            .takeIf { time -> time > 0 }
            ?.minus(1) ?: 0
        setNewValue(timer)
    }
}

const val TIMER_SYNC = "TIMER_SYNC"

internal fun BaseViewModel<*>.startSyncStatus() {
    SyncDataHandler.startPeriodicSyncTask(delay = 50_000, taskName = TIMER_SYNC) {
        val task =
            services.taskDataBase.getCurrentTask(getUserId())
        // A null task gives a null status, which matches neither value, so status is not called.
        if (listOf(Status.ACCEPTED, Status.SHIPMENT).contains(task?.status)
            && services.connectivity.isConnected
        ) status()
    }
}

internal fun BaseViewModel<*>.stopSyncTimer() {
    stopTimer()
    // These keys must match the taskName values used when the jobs were started.
    SyncDataHandler.cancelJobByKey(TIMER_SYNC)
    SyncDataHandler.cancelJobByKey(TIMER)
}
