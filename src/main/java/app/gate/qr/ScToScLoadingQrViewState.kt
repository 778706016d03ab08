/*
 * Holds the immutable screen state that the view model replaces through updateState copies. The
 * progress flags drive the loaders, qrBase64 carries the image to draw, and bottomSheetState
 * selects the open sheet, with null meaning none.
 */
package app.gate.qr

import app.core.coroutines.ViewState
import app.ui.bottomsheet.BottomSheetState

data class ScToScLoadingQrViewState(
    val progressScreen: Boolean = false,
    val progressTimer: Boolean = false,
    val progressButton: Boolean = false,
    val progressQr: Boolean = false,
    val isQrError: Boolean = false,
    val title: String = "",
    val subtitle: String? = null,
    val isTrashButtonEnable: Boolean = true,
    val gateTitle: String = "",
    val timer: String = "",
    val bottomSheetState: BottomSheetState? = null,
    val qrBase64: String? = null,
    val isShowGateReserveRules: Boolean = false,
    val isGateReserveTimeRunningOut: Boolean = false,
    val warehouseAddress: String = "",
    val reservedBoxes: String = "",
    val timerLeft: Long = 0,
    val timerFull: Long? = null,
    val isShowProblemButton: Boolean = false,
    val isProblemProgress: Boolean = false,
) : ViewState
