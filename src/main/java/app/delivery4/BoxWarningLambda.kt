/*
 * Turns a numeric mode into one user-facing outcome through the view model's delayed emit. A photo
 * problem becomes a plain message. A box problem is first published as a box-warning scan result
 * and then shown as a message. Each call runs exactly one branch.
 */
package app.delivery4

import app.delivery.ActionKind
import app.delivery6.ScanResultKind
import app.feedback.notifyScanResult
import app.scan2.ScanResult2
import app.scan2.ScannerViewModel

// mode 0 reports a photo that was not uploaded; other modes report a box warning
class BoxWarningLambda(
    val mode: Int,
    val deleteDialog: ScanUnloadingViewModel,
) {
    suspend fun invoke() {
        when (mode) {
            0 -> {
                deleteDialog.emitWithDelay(

                    app.shipment.effects.ShowMessage(ActionKind.PhotoNotUploaded, ScanResultKind.IMAGE))
            }
            // Mode 1 and the else branch differ only in the ActionKind. Both pair
            // ScanResult2.BOX_WARNING with ScanResultKind.BOX_WARNING, so any mode other than 0 or
            // 1 counts as an already-scanned box.
            1 -> {
                ScannerViewModel.scanResults
                ActionKind.BoxNotForThisShipment.notifyScanResult(ScanResult2.BOX_WARNING)

                deleteDialog.emitWithDelay(

                    ShowMessage(
                        ActionKind.BoxNotForThisShipment,
                        ScanResultKind.BOX_WARNING
                    )
                )
            }
            else -> {
                ScannerViewModel.scanResults
                ActionKind.BoxAlreadyScanned.notifyScanResult(ScanResult2.BOX_WARNING)

                deleteDialog.emitWithDelay(

                    ShowMessage(
                        ActionKind.BoxAlreadyScanned,
                        ScanResultKind.BOX_WARNING
                    )
                )
            }
        }
    }
}
