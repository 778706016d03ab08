/*
 * Holds a read-only snapshot of what the QR loading screen renders; the ViewModel replaces it with
 * copy inside updateState. The QR-state collector sets qrBase64 and isQrError together, so an
 * error clears the QR and a QR clears the error.
 */
package app.loading

import app.core.coroutines.ViewState
import app.model3.DialogReminder
import app.locale2.TextTranslations

data class ScToPupLoadingQrViewState(
    val isScreenLoading: Boolean,
    val isButtonProgress: Boolean,
    val isRejectProgress: Boolean,
    val progressQr: Boolean,
    val isQrError: Boolean,
    val title: TextTranslations,
    val subtitle: TextTranslations?,
    val isTrashButtonEnable: Boolean,
    val gate: String?,
    val leftTimeTimer: Long,
    val fullTimeTimer: Long?,
    val bottomSheetState: DialogReminder?,
    val qrBase64: String?,
    val isShowGateReserveRules: Boolean,
    val isGateReserveTimeRunningOut: Boolean,
    val warehouseAddress: String?,
    val reservedBoxesCount: Int
) : ViewState
