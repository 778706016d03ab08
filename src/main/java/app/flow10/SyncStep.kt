/*
 * Runs one loading or sync action of TabsLoadingViewModel, chosen by caseIndex, and returns its
 * result as Any?, which callers such as FetchSyncStep cast back to a concrete type. Some cases
 * nest further steps: case 2 wraps case 7 in a tracked loading step, and case 6 passes
 * FlagSyncStep and FetchSyncStep callbacks to the task watcher.
 */
package app.flow10

import app.loading.withLoadingSteps
import app.pending.PendingTaskFound
import app.progress.LoadingStep
import com.google.android.gms.internal.measurement.PupLoadingFinish

internal class SyncStep(
    private val caseIndex: Int,
    private val viewModel: TabsLoadingViewModel,
) {
    suspend operator fun invoke(): Any? = when (caseIndex) {
        0 -> {
            viewModel.syncLoader.runSync()
        }
        1 -> {
            viewModel.syncRepository.pushPending()
        }
        2 -> {
            withLoadingSteps(
                viewModel.loadingTracker,
                arrayOf(LoadingStep.PupToScLoading),
                SyncStep(7, viewModel)::invoke,
            )
        }
        3 -> {
            viewModel.syncRepository.refreshLocalData()
        }
        4 -> {
            viewModel.syncRepository.refreshToken()
        }
        5 -> {
            viewModel.syncRepository.syncOffline()
        }
        6 -> {
            // Watches the task and reports flag changes and status changes to the steps below
            PupLoadingFinish.finish(
                viewModel.taskMonitor,
                viewModel.syncRepository,
                viewModel.taskTracker,
                FlagSyncStep(1, viewModel)::invoke,
                FetchSyncStep(5, viewModel)::invoke,
            )
        }
        7 -> {
            viewModel.runPupToScLoading()
        }
        else -> {
            // Only a PendingTaskFound result is stored in state; any other result leaves state
            // unchanged, and this case returns Unit.
            val pendingTask = viewModel.pendingTaskSource.getPendingTask()
            if (pendingTask is PendingTaskFound) {
                viewModel.updateState { it.copy(pendingTask = pendingTask) }
            }
        }
    }
}
