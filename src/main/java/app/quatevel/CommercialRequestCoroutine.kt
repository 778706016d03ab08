/*
 * Suspend function object for the commercial-request screen. Variant 0 loads the transport request
 * by id and any other variant closes it; both run on the IO dispatcher, using the repository held
 * by the view model.
 */
package app.quatevel

import app.mapping2.CloseCommercialTRRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommercialRequestCoroutine(
    private val viewModel: QuateVelViewModel,
    private val requestId: Long,
    private val variant: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val cr = viewModel.commercialRequestRepository
        return when (variant) {
            0 -> withContext(Dispatchers.IO) { cr.loadCommercialTransportRequest(requestId.toInt()) }
            else -> withContext(Dispatchers.IO) { cr.closeCommercialRequest(CloseCommercialTRRequest(requestId, null, null)) }
        }
    }
}
