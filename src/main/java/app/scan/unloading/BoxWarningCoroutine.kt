/*
 * A no-argument suspend function whose constructor mode picks one warning to emit through the view
 * model. Mode 0 shows the photo-not-uploaded message; mode 1 and every other value first call
 * notifyScanResult with a box warning, then show that box message.
 */
package app.scan.unloading

import actions.ActionKind
import feedback.notifyScanResult
import app.delivery6.ScanResultKind
import app.scan2.ScanResult2

internal class BoxWarningCoroutine(
    private val viewModel: ScanUnloadingClientViewModel,
    private val mode: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (mode) {
            0 -> {
                viewModel.emitWithDelay(ShowMessage(ActionKind.PhotoNotUploaded, ScanResultKind.IMAGE))
                return
            }
            1 -> {
                notifyScanResult(ActionKind.BoxNotForThisShipment, ScanResult2.BOX_WARNING)
                viewModel.emitWithDelay(ShowMessage(ActionKind.BoxNotForThisShipment, ScanResultKind.BOX_WARNING))
                return
            }
            else -> {
                notifyScanResult(ActionKind.BoxAlreadyScanned, ScanResult2.BOX_WARNING)
                viewModel.emitWithDelay(ShowMessage(ActionKind.BoxAlreadyScanned, ScanResultKind.BOX_WARNING))
                return
            }
        }
    }
}
