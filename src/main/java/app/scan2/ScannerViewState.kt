/*
 * Holds scanner screen state: flashlight, camera, permission and BLE flags, sticker number data,
 * hand code and scan state. pulseTorch reads enableFlashlight from it.
 */
package app.scan2

import app.core.coroutines.ViewState
import app.scan3.ScanState

data class ScannerViewState(
    val enableFlashlight: Boolean,
    val enableCamera: Boolean,
    val stickerNumber: String,
    val stickerNumberBS: StickerNumberBSViewState?,
    val isConnectedBLEDevice: Boolean,
    val scanState: ScanState,
    val byHandCode: String,
    val isCameraPermission: Boolean
) : ViewState
