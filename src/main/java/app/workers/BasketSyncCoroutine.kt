/*
 * Builds suspend lambdas that run a basket or task sync when invoked, each capturing its
 * repositories, stores, timer and clock and passing them on. Five of the builders may first
 * refresh the remote source and the download repository. They then hand everything to j4_2.U with
 * an UpdateTaskLambda carrying a distinct number, and with a closing lambda that calls flag to
 * switch loading off and run onComplete. clearBasketLambda switches loading on, issues a
 * CLEAR_BASKET request and supplies refreshAllAndSyncTasksLambda as its last argument. sync
 * submits one CurrentTask, resets timer state for a task being edited, and then either requests
 * the task status or completes at once.
 */
package app.workers

import app.analytics.AnalyticsService
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import clock.ClockProvider
import app.courier.data.DownloadRepository
import app.courier.model.CurrentTask
import app.courier.model.TaskStatus
import app.events.BasketEvent
import app.office.store.AvailableBoxRepository
import app.request.executeRequest
import app.request2.SyncRepository
import app.request3.RequestType
import app.timer.TaskTimer
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.j5_2
import settings.SettingsStore

/**
 * Coroutine lambdas
 * `Basket Sync`
 */
fun syncTasksLambda(
    userManager: SettingsStore,
    eventService: AnalyticsService,
    repositoryManager: RemoteDataSource,
    downloadRepository: DownloadRepository,
    availableLockerRepository: AvailableBoxRepository,
    syncRepository: SyncRepository,
    syncStore: SyncStore,
    taskTimer: TaskTimer,
    clockProvider: ClockProvider,
    onLoading: (suspend (Boolean) -> Unit)?,
    postEvent: (suspend (Boolean) -> Unit)?,
    onComplete: (suspend () -> Unit)?,
): suspend (Unit) -> Unit = {
    j4_2.U(
        userManager,
        eventService,
        repositoryManager,
        downloadRepository,
        availableLockerRepository,
        syncRepository,
        syncStore,
        taskTimer,
        clockProvider,
        UpdateTaskLambda(onLoading, postEvent, null, 1),
        { flag(true, onLoading, onComplete) },
    )
}

/**
 * This matches syncTasksLambda except in two ways. UpdateTaskLambda receives postEvent before
 * onLoading, with the number 4. The closing flag(false, ...) runs onComplete before
 * onLoading(false), while syncTasksLambda's flag(true, ...) calls onLoading(false) first.
 */
fun syncTasksThenCompleteLambda(
    userManager: SettingsStore,
    eventService: AnalyticsService,
    repositoryManager: RemoteDataSource,
    downloadRepository: DownloadRepository,
    availableLockerRepository: AvailableBoxRepository,
    syncRepository: SyncRepository,
    syncStore: SyncStore,
    taskTimer: TaskTimer,
    clockProvider: ClockProvider,
    postEvent: (suspend (Boolean) -> Unit)?,
    onLoading: (suspend (Boolean) -> Unit)?,
    onComplete: (suspend () -> Unit)?,
): suspend (Unit) -> Unit = {
    j4_2.U(
        userManager,
        eventService,
        repositoryManager,
        downloadRepository,
        availableLockerRepository,
        syncRepository,
        syncStore,
        taskTimer,
        clockProvider,
        UpdateTaskLambda(postEvent, onLoading, null, 4),
        { flag(false, onLoading, onComplete) },
    )
}

/**
 * refresh() on the remote source is called inside the returned lambda before j4_2.U, so the sync
 * step begins only after that call returns. Otherwise this matches syncTasksThenCompleteLambda,
 * with UpdateTaskLambda number 6.
 */
fun refreshAndSyncTasksLambda(
    userManager: SettingsStore,
    eventService: AnalyticsService,
    repositoryManager: RemoteDataSource,
    downloadRepository: DownloadRepository,
    availableLockerRepository: AvailableBoxRepository,
    syncRepository: SyncRepository,
    syncStore: SyncStore,
    taskTimer: TaskTimer,
    clockProvider: ClockProvider,
    postEvent: (suspend (Boolean) -> Unit)?,
    onLoading: (suspend (Boolean) -> Unit)?,
    onComplete: (suspend () -> Unit)?,
): suspend (Unit) -> Unit = {
    repositoryManager.refresh()
    j4_2.U(
        userManager,
        eventService,
        repositoryManager,
        downloadRepository,
        availableLockerRepository,
        syncRepository,
        syncStore,
        taskTimer,
        clockProvider,
        UpdateTaskLambda(postEvent, onLoading, null, 6),
        { flag(false, onLoading, onComplete) },
    )
}

/**
 * The body is the same as refreshAndSyncTasksLambda; only the number handed to UpdateTaskLambda
 * differs, 8 instead of 6.
 */
fun refreshThenSyncTasksLambda(
    userManager: SettingsStore,
    eventService: AnalyticsService,
    repositoryManager: RemoteDataSource,
    downloadRepository: DownloadRepository,
    availableLockerRepository: AvailableBoxRepository,
    syncRepository: SyncRepository,
    syncStore: SyncStore,
    taskTimer: TaskTimer,
    clockProvider: ClockProvider,
    postEvent: (suspend (Boolean) -> Unit)?,
    onLoading: (suspend (Boolean) -> Unit)?,
    onComplete: (suspend () -> Unit)?,
): suspend (Unit) -> Unit = {
    repositoryManager.refresh()
    j4_2.U(
        userManager,
        eventService,
        repositoryManager,
        downloadRepository,
        availableLockerRepository,
        syncRepository,
        syncStore,
        taskTimer,
        clockProvider,
        UpdateTaskLambda(postEvent, onLoading, null, 8),
        { flag(false, onLoading, onComplete) },
    )
}

/**
 * Refreshes the remote source and then the download repository before j4_2.U, with
 * UpdateTaskLambda number 11. Its parameter order differs from the other builders, since
 * repositoryManager and downloadRepository come first, so positional callers must follow this
 * order.
 */
fun refreshAllAndSyncTasksLambda(
    repositoryManager: RemoteDataSource,
    downloadRepository: DownloadRepository,
    userManager: SettingsStore,
    eventService: AnalyticsService,
    availableLockerRepository: AvailableBoxRepository,
    syncRepository: SyncRepository,
    syncStore: SyncStore,
    taskTimer: TaskTimer,
    clockProvider: ClockProvider,
    postEvent: (suspend (Boolean) -> Unit)?,
    onLoading: (suspend (Boolean) -> Unit)?,
    onComplete: (suspend () -> Unit)?,
): suspend (Unit) -> Unit = {
    repositoryManager.refresh()
    downloadRepository.refresh()
    j4_2.U(
        userManager,
        eventService,
        repositoryManager,
        downloadRepository,
        availableLockerRepository,
        syncRepository,
        syncStore,
        taskTimer,
        clockProvider,
        UpdateTaskLambda(postEvent, onLoading, null, 11),
        { flag(false, onLoading, onComplete) },
    )
}

/**
 * The returned lambda ignores its BasketEvent argument. Loading is switched on before the request.
 * The refresh-and-sync lambda passed last ends with flag(false, onLoading, onComplete), so on that
 * path onComplete runs and then onLoading(false) clears the indicator. A null onLoading is skipped
 * through the safe call.
 */
fun clearBasketLambda(
    onLoading: (suspend (Boolean) -> Unit)?,
    eventService: AnalyticsService,
    postEvent: (suspend (Boolean) -> Unit)?,
    repositoryManager: RemoteDataSource,
    downloadRepository: DownloadRepository,
    userManager: SettingsStore,
    availableLockerRepository: AvailableBoxRepository,
    syncRepository: SyncRepository,
    syncStore: SyncStore,
    taskTimer: TaskTimer,
    clockProvider: ClockProvider,
    onComplete: (suspend () -> Unit)?,
): suspend (BasketEvent) -> Unit = {
    onLoading?.invoke(true)
    executeRequest(
        RequestType.CLEAR_BASKET,
        ServiceCallContinuation(eventService, null, 2),
        UpdateTaskLambda(postEvent, onLoading, null, 10),
        refreshAllAndSyncTasksLambda(
            repositoryManager,
            downloadRepository,
            userManager,
            eventService,
            availableLockerRepository,
            syncRepository,
            syncStore,
            taskTimer,
            clockProvider,
            postEvent,
            onLoading,
            onComplete,
        ),
    )
}

/**
 * Unlike the other builders, this one takes non-null postEvent and onComplete. Every task is
 * passed to submitItem first, whatever its status.
 */
fun sync(
    repositoryManager: RemoteDataSource,
    downloadRepository: DownloadRepository,
    syncStore: SyncStore,
    taskTimer: TaskTimer,
    availableLockerRepository: AvailableBoxRepository,
    userManager: SettingsStore,
    eventService: AnalyticsService,
    clockProvider: ClockProvider,
    syncRepository: SyncRepository,
    postEvent: suspend (Boolean) -> Unit,
    onComplete: suspend () -> Unit,
): suspend (CurrentTask) -> Unit = { task ->
    repositoryManager.submitItem(task)
    // Tasks still being edited reset the timer before the state is refreshed
    if (task.status == TaskStatus.EDITING) {
        // In the editing branch, j5_2.j receives the download repository and sync store before any
        // timer field is touched.
        j5_2.j(downloadRepository, syncStore)
        // Together with the next line, this leaves the timer with a start time of 0L and no end
        // time.
        taskTimer.setStartTimeTimer(0L)
        taskTimer.timeEnd = null
        // The available-box store syncs last in the editing branch, after the timer reset.
        availableLockerRepository.store.sync()
    }

    when (task.status) {
        // EDITING is not matched here, so after its reset an editing task falls through to else
        // and completes at once. Only SHIPMENT and ACCEPTED lead to a status request.
        TaskStatus.SHIPMENT, TaskStatus.ACCEPTED -> {
            // On this path onComplete is not called directly. It is wrapped in CategoryState and
            // passed into NotifyTaskCoroutine with the timer, clock and repositories, while
            // PostEventLambda takes postEvent with number 5.
            executeRequest(
                RequestType.REQUEST_GET_TASK_STATUS,
                ServiceCallContinuation(eventService, null, 4),
                PostEventLambda(postEvent, null, 5),
                NotifyTaskCoroutine(
                    taskTimer,
                    clockProvider,
                    repositoryManager,
                    CategoryState(onComplete, null, 0),
                    userManager,
                    syncRepository,
                    null,
                    0,
                ),
            )
        }
        else -> {
            // Any other status, EDITING included, finishes here without issuing a request.
            onComplete()
        }
    }
}
