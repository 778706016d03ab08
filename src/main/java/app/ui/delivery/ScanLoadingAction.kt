package app.ui.delivery

import app.shipment.actions.ScanLoadingScreenEvent
import app.shipment.actions.ScanLoadingViewModel

/**
 * The top bar's actions of the loading scan at a warehouse (DefectsScanScreen): kind 4 the back
 * arrow (the view model's BackClick), kind 5 the title's action, which opens the warehouse's packages
 * (OpenPackages, guess, as the unloading scans open theirs), kind 6 the result dialog's dismiss: the
 * view model holds no result to drop (it asks the completion in its own dialog), so nothing (guess).
 * [viewModel] is the screen's, null when the body was drawn without one.
 */
class ScanLoadingAction(@JvmField val viewModel: ScanLoadingViewModel?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> viewModel?.sendEvent(ScanLoadingScreenEvent.BackClick)
            5 -> viewModel?.sendEvent(ScanLoadingScreenEvent.OpenPackages)
            6 -> Unit
            else -> throw IllegalStateException("ScanLoadingAction kind $kind stands in no file")
        }
    }
}
