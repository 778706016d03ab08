/*
 * Handles one value passed on by an earlier step, picking the handler by caseIndex and casting the
 * value to the type that case expects, so a value of the wrong type throws ClassCastException. The
 * handlers write to the view model's settings store and UI state, post a notification, open links,
 * emit task end times or start further steps. SyncStep case 6 creates this class with index 5.
 * That handler then runs SyncStep and FlagSyncStep instances, so all three classes share one
 * TabsLoadingViewModel.
 */
package app.flow10

import androidx.lifecycle.viewModelScope
import app.veltavel.SyncResult
import app.courier.model.CurrentTask
import app.courier.model.CurrentTaskStatus
import app.courier.model.TaskDetails
import app.label.ActionType
import app.label.Level2
import app.label.MessageStyle
import app.model3.ExternalLinkItem
import app.requests.runAll
import app.request.executeRequest
import app.ui.common2.UiHelper
import kotlinx.coroutines.launch

internal class FetchSyncStep(
    private val caseIndex: Int,
    private val viewModel: TabsLoadingViewModel,
) {
    suspend operator fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val result = value as SyncResult
                val settingsStore = viewModel.settingsStore
                // An empty result moves the next sync into the future: with now() at 1_000_000,
                // nextSyncAt becomes 1_600_000, and the notification's action lets the user retry
                // sooner.
                if (result.itemCount == 0L) {
                    // Nothing came from the server: try again in ten minutes
                    settingsStore.nextSyncAt = viewModel.timeProvider.now() + 600000L
                    UiHelper.postNotification(
                        style = MessageStyle.Empty,
                        level = Level2.NoDataFromServer,
                        action = ActionType.Update,
                        onAction = { viewModel.retrySync() },
                    )
                } else {
                    // Any nonzero count clears the scheduled retry by setting nextSyncAt to 0,
                    // then refreshes data.
                    settingsStore.nextSyncAt = 0L
                    viewModel.dataRefresher.refresh()
                }
            }
            1 -> {
                val link = value as ExternalLinkItem
                viewModel.updateState { it.copy(isLinkDialogVisible = false) }
                UiHelper.openLink(link.title, link.url, link.iconRes, link.category)
            }
            2 -> {
                val task = value as CurrentTask
                val settingsStore = viewModel.settingsStore
                // Only the first accepted task with a duration is stored
                if (settingsStore.taskDuration == 0L) {
                    if (task.duration > 0L && task.status == CurrentTaskStatus.ACCEPTED) {
                        settingsStore.taskDuration = task.duration
                        viewModel.updateState { it.copy(currentTask = task) }
                    }
                }
                // The end time is emitted for every positive duration, whatever the status and
                // whether or not it was stored above; now() 5000 plus duration 3000 emits 8000.
                if (task.duration > 0L) {
                    viewModel.taskEndTime.emit(viewModel.timeProvider.now() + task.duration)
                }
            }
            3 -> {
                // A null value ends this case without making a request.
                val details = value as TaskDetails?
                if (details != null) {
                    val ids = details.items.map { it.id }
                    executeRequest(
                        request = { viewModel.loadTaskItems(ids) },
                        onSuccess = { viewModel.onTaskItemsLoaded(it) },
                        onError = { },
                    )
                }
            }
            4 -> {
                val link = value as ExternalLinkItem
                viewModel.updateState { it.copy(isSupportDialogVisible = false) }
                UiHelper.openLink(link.title, link.url, link.iconRes, link.category)
            }
            else -> {
                // Any index outside 0 to 4 lands here; SyncStep case 6 uses index 5 to report
                // status changes.
                val status = value as CurrentTaskStatus
                if (status == CurrentTaskStatus.ACCEPTED) {
                    // On acceptance, the token refresh, offline sync and updating-flag steps are
                    // passed to runAll along with onTaskAccepted.
                    runAll(
                        SyncStep(4, viewModel)::invoke,
                        SyncStep(5, viewModel)::invoke,
                        FlagSyncStep(2, viewModel)::invoke,
                        { viewModel.onTaskAccepted() },
                    )
                } else {
                    // The reset is launched in the view model scope and not awaited, so this call
                    // returns before resetTask finishes.
                    viewModel.viewModelScope.launch { viewModel.resetTask() }
                }
            }
        }
    }
}
