/*
 * Runs one of several suspend bodies on the shared ValbeBexService, chosen by kind; any kind
 * outside 0 to 10 runs runWithProgress. Some branches only delegate to the service, some collect
 * flows for as long as the coroutine lives, and two loop with long delays. The close branch resets
 * shared unloading state and then either navigates or shows a dialog.
 */
package app.unloading

import app.model3.TaskAction
import app.closing.TaskClosedHandler
import app.combine.CombinedFlow
import app.model.TransferType
import app.documents.DocumentState
import app.welnovan.SelectionTaskStaff
import app.flowutil.LatestValueAction
import app.label.WaybillStatusEvent
import app.progress.ProgressAction
import app.recipients.RecipientProvider
import app.request3.RequestType
import app.requests.RequestTracker
import app.results.OperationResult
import app.retry.RetryAction
import app.settings.SettingsFlow
import app.settings.SettingsKey
import app.status.ResultStatus
import app.support.isNullOrZero
import app.ui.common2.UiHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Coroutine bodies of the office unloading flow; [kind] selects which one runs. */
internal class UnloadingCoroutine(private val s: ValbeBexService, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> s.loadInitialState()
            1 -> s.syncOffices()
            // collectLatest cancels the handling of a document state value when a newer one
            // arrives, so only the most recent state is fully processed.
            2 -> s.documentState.collectLatest(StateCollector(s, null, 0))
            3 -> {
                // Tear-down happens before the outcome check, so the selected office, cache,
                // recipient flows and current office are reset on both paths below.
                s.settings.put(SettingsKey.DELIVERY_SC_SC_SELECTED_OFFICE_ID, null)
                s.unloadingCache.clear()
                s.taskEvents.send(TaskAction.AFTER_CLOSE_TASK)
                RecipientProvider.recipients.emit(emptyList())
                RecipientProvider.recipientsByOffice.emit(LinkedHashMap())
                s.officeSettings.setCurrentOffice(null)
                s.unloadingSession.finish()
                UiHelper.reportStatus(
                    event = WaybillStatusEvent.FinishedSuccess,
                    status = ResultStatus.SUCCESS,
                    result = OperationResult.SUCCESS
                )
                // Navigation and the early return happen only when a current task exists, has info
                // and that info is self; a missing task, missing info or a non-self task all fall
                // through to the dialog.
                val task = s.taskRepository.getCurrentTask()
                if (task != null) {
                    val info = task.info
                    if (info != null && info.isSelf) {
                        RequestTracker.finish(RequestType.UNLOADING_CLOSE, UnloadingCloseCallback(9))
                        s.navigator.navigate(SelectionTaskStaff(null, null, 7))
                        // Returning here keeps the closed-task dialog from also being shown after
                        // navigation.
                        return
                    }
                }
                s.dialogController.show(action = TaskClosedHandler(2, null, 2))
            }
            4 -> s.loadTasks()
            5 -> {
                s.loadOffices()
                // These eighteen sources are combined so that a change in any of them produces a
                // new combined value for the handler.
                val flows = arrayOf<Flow<*>>(
                    s.settings.observeAll(),
                    s.transferDao.observeByType(TransferType.ScToPupUnloading),
                    RecipientProvider.recipients,
                    RequestTracker.observe(RequestType.SYNC_DELIVERY),
                    RequestTracker.observe(RequestType.UNLOADING_CLOSE),
                    RequestTracker.observe(RequestType.UNLOADING_ARRIVE),
                    s.scanRepository.observeScans(),
                    RecipientProvider.recipientsByOffice,
                    s.arrivalState,
                    s.taskRepository.observeCurrentTask(),
                    s.closeState,
                    s.syncState,
                    s.documentState,
                    s.errorState,
                    SettingsFlow(s.officeSettings.observe(SettingsKey.OFFICES_READY_UNLOAD), 2),
                    RecipientProvider.selectedRecipient,
                    RequestTracker.observe(RequestType.UPDATE_EPD_DOCUMENT_STATUS),
                    s.documentStatus
                )
                // Because of collectLatest, a handler still running for an older combination is
                // cancelled once a newer one is emitted.
                CombinedFlow(flows, 4).collectLatest(LatestValueAction(UnloadingStateHandler(s, null), null, 25))
            }
            6 -> s.pendingOffices.collectLatest(StateCollector(s, null, 6))
            7 -> {
                // Every three minutes refresh the current task while one is set
                delay(180000L)
                while (true) {
                    // A null or zero task id skips the refresh for this cycle, but the loop keeps
                    // waiting and checks again three minutes later.
                    if (!s.currentTaskId.isNullOrZero()) {
                        s.refreshTask(s.currentTaskId, RetryAction(1, null, 26))
                    }
                    delay(180000L)
                }
            }
            8 -> s.selectedOffice.collectLatest(StateCollector(s, null, 7))
            9 -> {
                // Retry document creation every ten minutes until it exists
                val state = s.documentState
                // The state is checked before each attempt, so createDocument is not called at all
                // when the state is already past creation. After a failed attempt, the next check
                // comes only after the ten-minute wait.
                while (state.value == DocumentState.UNINITIALIZED || state.value == DocumentState.CREATING || state.value == null) {
                    s.createDocument()
                    delay(600000L)
                }
            }
            10 -> s.unloadingSession.start()
            else -> s.runWithProgress(ProgressAction(2, null, 28))
        }
    }
}
