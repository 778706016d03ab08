/*
 * Lists the user actions a scanning screen can send. The scan inputs carry the raw scanned string,
 * and the Bluetooth selection carries a device id.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.base

import ru.wb.quatalio.domain.entities.model.ScanMode
import ru.wb.quatalio.domain.screens.base.ViewIntent

abstract class BaseScanViewIntent : ViewIntent() {

    data class OnCameraScanResult(val scan: String) : BaseScanViewIntent()

    /**
     * This takes the same payload as the camera result, but as a separate type, so handlers can
     * tell typed input from camera scans.
     */
    data class OnHandInputScanResult(val scan: String) : BaseScanViewIntent()

    data class OnClickBluetoothDevice(val deviceId: String) : BaseScanViewIntent()

    data object OnChangeFlashStateChange : BaseScanViewIntent()

    data object OnStopCameraSession : BaseScanViewIntent()

    data object OnCameraPermission : BaseScanViewIntent()

    data class OnSelectScanMode(val mode: ScanMode) : BaseScanViewIntent()

    data object OnBack : BaseScanViewIntent()
}
