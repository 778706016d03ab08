/*
 * Reacts to an earlier step for one office: kinds 0 and 1 resynchronise the office, and any other
 * kind issues a box refresh, fetch kind 3, through executeRequest.
 */
package app.unloading

import app.request.executeRequest

/**
 * Kinds 0 and 1 are invoked with a String, kind 2 with a CoroutineScope.
 */
class DeliveryUpdateJob(
    private val service: FuelSyncManager,
    private val officeId: Long,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(argument: Any?) {
        // The argument is never read, so its type only matters to callers; any kind besides 0 and
        // 1 takes the else branch.
        when (kind) {
            0, 1 -> service.syncOffice(officeId)
            else -> executeRequest(
                request = DeliveryFetchJob(service, officeId, 3),
                onSuccess = DeliveryResultHandler(service, 2),
            )
        }
    }
}
