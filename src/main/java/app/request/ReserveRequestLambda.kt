package app.request

import app.reserve.ReserveViewModel

/**
 * The start of the SC-to-SC unloading reserve's cancel request (kind 7, its only one): the cancel
 * button shows its progress while the request runs, as the PUP-to-SC reserve's cancel does before
 * its request.
 */
class ReserveRequestLambda(
    private val owner: ReserveViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.updateState { copy(isCancelProgress = true) }
    }
}
