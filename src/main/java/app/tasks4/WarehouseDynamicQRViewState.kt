/*
 * Immutable screen state for the warehouse QR screen, changed through copy: flags, title, point
 * details and the QR image text; the load action is refused while the screen loads or
 * isQrBase64Empty reports a null or blank image.
 */
package app.tasks4

import app.core.coroutines.ViewState
import app.locale2.TextTranslations
import app.model3.DialogReminder

/**
 * Only title lacks a default, so every construction must pass it; the rest start false, null or
 * zero.
 */
data class WarehouseDynamicQRViewState(
    val isScreenLoading: Boolean = false,
    val isButtonProgress: Boolean = false,
    val isRejectProgress: Boolean = false,
    val progressQr: Boolean = false,
    val title: TextTranslations,
    val subtitle: String? = null,
    val gate: String? = null,
    val bottomSheetState: DialogReminder? = null,
    val qrBase64: String? = null,
    val isGateReserveTimeRunningOut: Boolean = false,
    val warehouseAddress: String? = null,
    val reservedBoxesCount: Int = 0,
): ViewState {
    // True when there is no QR image to show yet
    fun isQrBase64Empty(): Boolean = qrBase64.isNullOrBlank()
}
