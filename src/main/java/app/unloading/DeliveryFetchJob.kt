/*
 * Wraps one repository call for a single office as a parameterless suspend function, so it can be
 * handed to a request runner as its request.
 */
package app.unloading

/**
 * Runs one repository request for the office; [kind] selects which one.
 */
class DeliveryFetchJob(
    private val service: FuelSyncManager,
    private val officeId: Long,
    private val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        when (kind) {
            0 -> service.deliveryRepository.fetchDelivery(officeId)
            1 -> service.deliveryRepository.refreshDelivery(officeId)
            2 -> service.officeRepository.fetchOffice(officeId)
            3 -> service.boxRepository.refreshBoxes(officeId)
            4 -> service.boxRepository.fetchBoxes(officeId)
            else -> service.officeRepository.refreshOffice(officeId)
        }
}
