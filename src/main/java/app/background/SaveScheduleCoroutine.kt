/*
 * Suspend function that builds a record from a CreateQr result, the constructor values and the
 * details loaded from the store repository. It then publishes the record and inserts it into that
 * repository.
 */
package app.background

import app.cart.model.LoadOperation
import app.cart.model.RoutePoint
import app.repository.StoreRepository
import app.delivery.CreateQr
import app.net.builder.RequestExecutor

class SaveScheduleCoroutine(
    private val locationId: String,
    private val carrierId: String,
    private val label: String,
    private val driverId: LoadOperation,
    private val userId: RoutePoint,
    private val routeId: StoreRepository
) : suspend (CreateQr) -> Unit {
    override suspend operator fun invoke(repositoryResult: CreateQr) {
        // Details are loaded from the repository again on every invocation.
        val record = RequestExecutor.buildRecord(
            repositoryResult,
            locationId,
            carrierId,
            label,
            driverId,
            userId,
            routeId.loadDetails()
        )
        RequestExecutor.publish(record)
        // Publishing comes first, so if publish throws, the record is not inserted.
        routeId.insertRecord(record)
    }
}
