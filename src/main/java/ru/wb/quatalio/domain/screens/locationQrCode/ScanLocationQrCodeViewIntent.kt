/*
 * User actions on the location QR scan screen: a camera scan result, opening or hiding manual
 * entry, each edit of the typed number, and a request to check typed input.
 */
package ru.wb.quatalio.domain.screens.locationQrCode

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class ScanLocationQrCodeViewIntent : ViewIntent() {
    data class OnCameraQrScanResult(val scanQr: String) : ScanLocationQrCodeViewIntent()
    data object OnClickOpenHandleInputMode : ScanLocationQrCodeViewIntent()
    data object OnClickHideHandleInputBottomSheet : ScanLocationQrCodeViewIntent()
    data class OnChangePinNumberByHand(val qrNumber: String) : ScanLocationQrCodeViewIntent()
    data class OnClickCheckHandInputCode(val input: String) : ScanLocationQrCodeViewIntent()
}
