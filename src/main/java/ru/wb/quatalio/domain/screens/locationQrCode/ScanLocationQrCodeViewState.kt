/*
 * Immutable state of the location QR scan screen; every field defaults to off, empty or null, so a
 * bare constructor gives the initial screen.
 */
package ru.wb.quatalio.domain.screens.locationQrCode

import ru.wb.quatalio.domain.entities.QrBottomSheet
import ru.wb.quatalio.domain.screens.base.ViewState

data class ScanLocationQrCodeViewState(
    val isProgress: Boolean = false,
    val qrBottomSheet: QrBottomSheet? = null,
    val inputPinByHand: String = "",
    val cameraPermission: Boolean = false,
) : ViewState
