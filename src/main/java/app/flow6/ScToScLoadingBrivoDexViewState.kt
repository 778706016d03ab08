package app.flow6

import app.core.coroutines.ViewState
import app.courier.model.CurrentTaskStatus
import app.courier.model.ReserveStatus

/**
 * The gate queue of an SC-to-SC loading (ScToScLoadingBrivoDexScreen): the task's last status and
 * where the driver stands (pre-reserved, in the queue, reserved), the queue switched off, the
 * request's progress and error, the cancel dialog and the info sheet.
 */
data class ScToScLoadingBrivoDexViewState(
    val currentStatus: CurrentTaskStatus? = null,
    val isPreReserved: Boolean = false,
    val isInQueue: Boolean = false,
    val isReserve: Boolean = false,
    val isQueueUnavailable: Boolean = false,
    val isLoading: Boolean = false,
    val isErrorVisible: Boolean = false,
    val isCancelDialogVisible: Boolean = false,
    val isInfoVisible: Boolean = false,
) : ViewState {
    /** The reserve status of the last status taken, null before one is. */
    val reserveStatus: ReserveStatus? get() = currentStatus?.reserveStatus
}
