/*
 * Declares a copy contract so shared scan logic can change the common scan fields of any concrete
 * view state while keeping its type.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.base

import ru.wb.quatalio.domain.entities.model.Device
import ru.wb.quatalio.domain.entities.model.ScanMode
import ru.wb.quatalio.domain.entities.model.ScanState

interface CopyScanBoxesState<VM: BaseScanViewState> {
    /**
     * Each parameter defaults to the receiver's current value, so callers pass only the fields
     * that change; the flash parameter reads flashState. Implementations return a VM of the same
     * concrete type.
     */
    fun VM.copyBaseScanState(
        progress: Boolean = this.progress,
        subtitle: String = this.subtitle,
        scanMode: ScanMode = this.scanMode,
        cameraPermission: Boolean = this.cameraPermission,
        scanState: ScanState = this.scanState,
        countAvailableBoxes: Int = this.countAvailableBoxes,
        countScannedBoxes: Int = this.countScannedBoxes,
        bluetoothDevices: List<Device> = this.bluetoothDevices,
        flash: Boolean = this.flashState,
        boxes: List<BoxViewState> = this.boxes
    ): VM
}
