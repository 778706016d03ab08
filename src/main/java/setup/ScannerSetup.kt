package setup

import widgets.PairingInstructionsActions
import widgets.PairingInstructionsState

/** The scanner setup screen's state: the pairing steps shown, or null. */
data class ScannerSetupState(val pairing: PairingInstructionsState? = null)

/** What the scanner setup screen sends: back, a maker chosen, the support link. */
interface ScannerSetupActions : PairingInstructionsActions {
    fun onBack()
    fun onNetumSelected()
    fun onMindeoSelected()
    fun onContactSupport()
}
