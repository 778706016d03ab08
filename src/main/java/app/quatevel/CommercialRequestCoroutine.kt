package app.quatevel

import app.request2.CommercialRequestFetch
import app.request2.LoginCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a commercial request call on the IO dispatcher; variant 0 fetches, any other value runs the
 * close call.
 */
class CommercialRequestCoroutine(
    private val viewModel: QuateVelViewModel,
    private val requestId: Long,
    private val variant: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val cr = viewModel.commercialRequestRepository
        return when (variant) {
            0 -> withContext(Dispatchers.IO, CommercialRequestFetch(cr, requestId, null, 7))
            else -> withContext(Dispatchers.IO, LoginCoroutine(cr, requestId, null, null, null, 7))
        }
    }
}
