package app.returnqr.handlers

import app.courier.model.ReturnQrStatus
import app.delivery.state.PupToScUnloadingViewModel
import app.delivery.state.ReturnWarehouse

/**
 * The return QR's status came (guess): it is emitted to the list (its QR button, its unload
 * button); once the QR is scanned, or none is required, the office's location is submitted;
 * while it is not scanned, nothing more runs and the driver shows the QR first.
 */
@Suppress("UNUSED_PARAMETER")
class QrResultLambda(private val owner: PupToScUnloadingViewModel, private val office: ReturnWarehouse, prileriaId: Long, continuation: Any?, kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        val status = result as? ReturnQrStatus ?: return
        owner.qrStatusFlow.emit(status)
        if (status != ReturnQrStatus.RETURN_QR_STATUS_NOT_SCANNED) owner.submitLocation(office)
    }
}
