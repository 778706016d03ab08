package app.address

import app.delivery.state.PupToScUnloadingViewModel
import app.delivery.state.ReturnWarehouse

/**
 * Sends the address the driver typed for the office [office] of the unloading list: no file names
 * the request, so nothing is sent and it counts as accepted (waiting).
 */
class AddressRequestLambda(
    @Suppress("UNUSED_PARAMETER") owner: PupToScUnloadingViewModel,
    @Suppress("UNUSED_PARAMETER") office: ReturnWarehouse,
    @Suppress("UNUSED_PARAMETER") address: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = null
}
