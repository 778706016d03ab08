package app.scan2

import app.core.coroutines.UiAction

// The scanner screen's actions that ScannerViewModel.handleEvent handles and no file of the tree
// held; each is what its branch there does.

/** Ask for the camera permission; granted, the camera is shown. */
data object RequestCameraPermission : UiAction

/** The camera permission request was dismissed. */
data object CameraPermissionDismiss : UiAction

/** Close the sticker number sheet without a result. */
data object HideStickerNumberBS : UiAction

/** Confirm the sticker number typed for the open sheet's code; the callers get it in scanResults. */
data object ConfirmStickerNumber : UiAction

/** Switch between the camera and hand input. */
data object ManualInputClick : UiAction

/** Turn the torch on or off. */
data object TorchClick : UiAction

/** Submit the hand-typed code as a scan. */
data object HandInputSubmit : UiAction

/** Open the information on connecting a scanner. */
data object OpenScannerInfo : UiAction

/** Open the hand input screen. */
data object OpenManualInput : UiAction

/** The caller found the scanned code already scanned: error sound, DOUBLE_SCAN for 300 ms. */
data object DoubleScan : UiAction

/** The caller took the scanned code: success sound, SUCCESS for 300 ms. */
data object ScanSuccess : UiAction
