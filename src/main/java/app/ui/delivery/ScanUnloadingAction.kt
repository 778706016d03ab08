package app.ui.delivery

import app.delivery4.OpenPackagesClicked
import app.delivery4.ScanUnloadingViewModel

/**
 * The top bar's action of the unloading scan at a warehouse (PhotoFixingBlock): kind 4 the title's
 * action, which opens the warehouse's packages to unload (OpenPackagesClicked, guess, as the client's
 * scan opens its packages). [viewModel] is the screen's, null when the body was drawn without one.
 */
class ScanUnloadingAction(@JvmField val viewModel: ScanUnloadingViewModel?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> viewModel?.sendEvent(OpenPackagesClicked)
            else -> throw IllegalStateException("ScanUnloadingAction kind $kind stands in no file")
        }
    }
}
