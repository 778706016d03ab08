/*
 * Reacts to a task status from the server by recording the timer end moment and remaining value,
 * logging it, and passing the status to getCurrentTaskAndAction before branching. ACCEPTED and
 * SHIPMENT go to onSuccess. EDITING, BANNED and UNKNOWN call onEnd and then open a dialog the user
 * cannot dismiss, and that dialog's action launches the next step in viewModelScope.
 */
package ru.wb.quatalio.domain.useCases.task

import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.entities.CurrentTaskStatus
import ru.wb.quatalio.domain.entities.Status
import ru.wb.quatalio.domain.res.WBStringShipment
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.showDefaultInfoDialog
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.domain.useCases.time.getCurrentTimeInSeconds
import ru.wb.quatalio.domain.useCases.time.setNewValue
import ru.wb.quatalio.domain.useCases.time.setTimeWhenEnd
import ru.wb.quatalio.utils.toHHMMSS

internal class TaskStoreStatusHandler(
    private val viewModel: BaseViewModel<*>,
    private val onEnd: (suspend () -> Unit)?,
    private val onSuccess: (suspend (CurrentTaskStatus) -> Unit)?,
) {

    suspend operator fun invoke(status: CurrentTaskStatus) {
        // timeLeft is scaled by 1000 and added to the current value; with timeLeft 90 the end is
        // now plus 90000, and the log divides the gap back by 1000, giving about 90 formatted as
        // hours, minutes and seconds.
        val endTime = getCurrentTimeInSeconds() + (status.timeLeft * 1000)
        viewModel.services.fileManager.saveMassageLog(
            "${toHHMMSS((endTime - getCurrentTimeInSeconds()) / 1000)}: Время конца с сервера ",
        )
        // These writes run for every status, including the ones that end the task, and all come
        // before any callback or dialog.
        viewModel.setTimeWhenEnd(endTime)
        viewModel.setNewValue(status.timeLeft)
        viewModel.getCurrentTaskAndAction(StatusUpdate(status, viewModel))

        when (status.status) {
            Status.EDITING -> {
                onEnd?.invoke()
                showTimerEndDialog()
            }
            Status.ACCEPTED, Status.SHIPMENT -> {
                onSuccess?.invoke(status)
            }
            Status.BANNED -> {
                onEnd?.invoke()
                showBannedDialog()
            }
            Status.UNKNOWN -> {
                onEnd?.invoke()
                showUnknownStatusDialog()
            }
        }
    }

    /**
     * With enabledDismiss false, leaving the dialog goes through its action, which starts a new
     * coroutine in viewModelScope instead of running inside this suspend call.
     */
    private suspend fun showTimerEndDialog() {
        viewModel.showDefaultInfoDialog(
            title = viewModel.string(WBStringShipment.TitleDialogTimerEnd()),
            message = viewModel.string(WBStringShipment.TextDialogTimerEnd()),
            enabledDismiss = false,
        ) {
            viewModel.viewModelScope.launch(block = StatusNavigateToSplash(viewModel))
        }
    }

    private suspend fun showBannedDialog() {
        viewModel.showDefaultInfoDialog(
            title = viewModel.string(WBStringShipment.TitleDialogBanned()),
            message = viewModel.string(WBStringShipment.TextDialogBanned()),
            enabledDismiss = false,
        ) {
            viewModel.viewModelScope.launch(block = StatusExitApp(viewModel))
        }
    }

    private suspend fun showUnknownStatusDialog() {
        viewModel.showDefaultInfoDialog(
            title = viewModel.string(WBStringShipment.TitleDialogUnknownStatus()),
            message = viewModel.string(WBStringShipment.TextDialogUnknownStatus()),
            enabledDismiss = false,
        ) {
            viewModel.viewModelScope.launch(block = StatusExitAppAgain(viewModel))
        }
    }
}
