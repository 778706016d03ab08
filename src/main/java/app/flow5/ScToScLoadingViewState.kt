/*
 * Holds everything the ScToSc loading screen draws, as an immutable snapshot the ViewModel
 * replaces through copy on each change; progress starts true until the first reserved-box list or
 * a request success clears it.
 */
package app.flow5

import app.core.coroutines.ViewState
import app.courier.model.TaskStatus
import app.model3.DialogReminder
import app.cart.model.EmptyRoute
import app.cart.model.WarehouseItem

/**
 * Defaults describe the screen before any data: task state UNKNOWN, no code or gate, zero counts
 * and no sheet shown.
 */
data class ScToScLoadingViewState(
    val progress: Boolean = true,
    val isLoadingQr: Boolean = false,
    val taskNumber: String = "",
    val showRejectTaskButton: Boolean = false,
    val timerLeft: Long = 0L,
    val timerFull: Long? = null,
    val warehouse: WarehouseItem = EmptyRoute.EMPTY,
    val qrBase64: String? = null,
    val gate: String? = null,
    val totalReservedBoxes: Int = 0,
    val totalScannedBoxes: Int = 0,
    val checkStatus: Boolean = false,
    val isShowGateReserveRules: Boolean = false,
    val isGateReserveTimeRunningOut: Boolean = false,
    val bottomSheetState: DialogReminder? = null,
    val taskState: TaskStatus = TaskStatus.UNKNOWN,
    val pelveLorDynamicQr: Boolean = false,
    val isQrLoading: Boolean = false,
    val isQrError: Boolean = false,
    val isQrShownLoading: Boolean = false,
    val isRejectTaskLoading: Boolean = false,
    val route: String? = null,
) : ViewState
