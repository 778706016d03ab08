package app.returnqr.handlers

import app.delivery.state.PupToScUnloadingViewModel
import app.delivery.state.ReturnWarehouse

/** The return QR came: the office's location is submitted (as when no QR is required). */
class QrResultLambda(
    private val owner: PupToScUnloadingViewModel,
    private val office: ReturnWarehouse,
    @Suppress("UNUSED_PARAMETER") deliveryId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = owner.submitLocation(office)
}
