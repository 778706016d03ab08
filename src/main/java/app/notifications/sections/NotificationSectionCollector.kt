/*
 * Bundles five coroutine bodies for PupToScLoadingScanViewModel into one suspend (CoroutineScope)
 * -> Unit, with the variant given at construction choosing which one runs. Variants 0, 1 and the
 * default collect task updates, scan events or scan state. Variant 2 runs a load with a success
 * block. Variant 3 observes the current task together with sync state, the current office and the
 * effect flow.
 */
package app.notifications.sections

import app.blocks.TaskUpdateBlock
import app.events.AppEvents
import app.loading.runLoading
import app.model.TransferType
import app.notifications.blocks.ScreenSuspendBlock
import app.office.OfficeLoadBlock
import app.scan.ScanEvents
import app.scanner.ScanCollector
import app.scanstate.ScanStateBlock
import app.tasks.collectTask
import app.taskstate.TaskStateBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class NotificationSectionCollector internal constructor(
    private val viewModel: PupToScLoadingScanViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // collectLatest cancels the block still running for an older task update when a newer
            // one arrives.
            0 -> AppEvents.taskUpdates.collectLatest(TaskUpdateBlock(viewModel, null, 4))
            // Plain collect handles each scan event to the end, in order, before taking the next.
            1 -> ScanEvents.events.collect(ScanCollector(4, viewModel))
            2 -> runLoading(
                ScreenSuspendBlock(viewModel, null, 10),
                onSuccess = OfficeLoadBlock(viewModel, null, 5)
            )
            3 -> {
                // Looks up the task by the screen's taskId for the PupToScLoading transfer type
                // before collection starts.
                val task = viewModel.pupRepository.observeTask(TransferType.PupToScLoading, viewModel.screenArgs.taskId)
                collectTask(
                    task,
                    AppEvents.syncState,
                    viewModel.officeProvider.currentOffice(),
                    viewModel.effectFlow,
                    TaskStateBlock(viewModel, null, 15)
                )
            }
            else -> viewModel.scanState.collectLatest(ScanStateBlock(viewModel, null, 20))
        }
    }
}
