package mainactions

import app.scan2.ManualInputClick
import app.scan2.ScannerViewModel

/**
 * Actions of the screens on the scanner's view model (the first commit's MainViewModel, which the
 * camera screens look up; guess). Kind 13 is the keyboard of the unloading scan at a client
 * (DeliveryScreens.ScanPhotoBlock): it switches the scanner between the camera and the hand input of a
 * code (ManualInputClick, as the scanner screen's keyboard toggle does; OpenManualInput would open
 * HandleScannerScreenScreen, which the host does not draw). Kind 16 is the same keyboard of the
 * unloading scan at a warehouse (DeliveryScreens.PhotoFixingBlock). Other kinds stand in no file.
 */
class MainViewModelLambda(@JvmField val viewModel: ScannerViewModel, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13, 16 -> viewModel.sendEvent(ManualInputClick)
            else -> throw IllegalStateException("MainViewModelLambda kind $kind stands in no file")
        }
    }
}
