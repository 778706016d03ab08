package app.coroutines3

import app.logging.Log2

/**
 * The "ready to unload" dialog of the staff driver's SC-to-SC unloading (ScToScUnloadingStaffViewModel's
 * ShowReadyUnloadingDialog: the selected office and its box count). Written from that caller; no
 * file says what the dialog shows or what its answer sends (TaskContinuation kind 3, out, names an
 * R8 request of another form), so it is only logged (waiting).
 */
class ReadyUnloadingDialogController {
    fun showReadyUnloadingDialog(officeId: Long, boxCount: Int) {
        Log2.debug("ReadyUnloadingDialogController: office $officeId, $boxCount boxes")
    }
}
