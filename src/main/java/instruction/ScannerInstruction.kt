package instruction

import widgets.PairingInstructionsActions
import widgets.PairingInstructionsState

/** The scanner instruction screen's state: the pairing steps shown, or null. */
data class ScannerInstructionState(val pairing: PairingInstructionsState? = null)

/** What the scanner instruction screen sends: back, a maker chosen, the support link. */
interface ScannerInstructionActions : PairingInstructionsActions {
    fun onBack()
    fun onNetumSelected()
    fun onMindeoSelected()
    fun onContactSupport()
}
