package app.returnqr

import app.delivery.state.PupToScUnloadingViewModel
import app.delivery.state.ReturnWarehouse

/**
 * Asks for the return QR of the delivery [deliveryId] at [office] (RequestType
 * PUP_TO_SC_GET_RETURN_QR): no file names its path, so nothing is sent (waiting).
 */
class QrRequestLambda(
    @Suppress("UNUSED_PARAMETER") owner: PupToScUnloadingViewModel,
    @Suppress("UNUSED_PARAMETER") deliveryId: Long,
    @Suppress("UNUSED_PARAMETER") office: ReturnWarehouse,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = null
}
