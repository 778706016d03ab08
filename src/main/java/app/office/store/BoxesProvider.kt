package app.office.store

import app.model.LatLng2
import app.veltavel.RemoteDataSource
import app.cart.model.PupItem
import app.network.entities2.FullOffice
import app.request2.SyncRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import org.koin.core.context.GlobalContext

/**
 * Looks up an office of the stored current task by its id: the task's warehouse, or one of the
 * task's offices in the warehouse's shape (id, coordinates, address, city, task type). Null when
 * nothing is stored or the stored task has no office with that id.
 */
class BoxesProvider(private val remoteDataSource: RemoteDataSource) {

    /**
     * The pick-up points of the ready routes to the stored task's warehouse (SyncRepository's
     * observeRoutes), each once, again on each change of the stored task: the PUP-to-SC screen's
     * points to add one by one (guess: their own request stands in no file).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<List<PupItem>> =
        remoteDataSource.openSession().flatMapLatest { GlobalContext.get().get<SyncRepository>().observeRoutes(it) }.map { routes ->
            routes.flatMap { it.offices as List<FullOffice> }.distinctBy { it.officeId }.map { PupItem(it.officeId, it) }
        }

    suspend fun getWarehouse(officeId: Long): WarehouseStore? {
        val task = remoteDataSource.client.load() ?: return null
        task.warehouse?.takeIf { it.id == officeId }?.let { return it }
        return task.offices.firstOrNull { it.officeId == officeId }?.let {
            WarehouseStore(it.officeId, LatLng2(it.latitude, it.longitude), it.address, it.city.orEmpty(), task.type)
        }
    }
}
