package app.office.store

import app.model.LatLng2
import app.veltavel.RemoteDataSource

/**
 * Looks up an office of the stored current task by its id: the task's warehouse, or one of the
 * task's offices in the warehouse's shape (id, coordinates, address, city, task type). Null when
 * nothing is stored or the stored task has no office with that id.
 */
class BoxesProvider(private val remoteDataSource: RemoteDataSource) {

    suspend fun getWarehouse(officeId: Long): WarehouseStore? {
        val task = remoteDataSource.client.load() ?: return null
        task.warehouse?.takeIf { it.id == officeId }?.let { return it }
        return task.offices.firstOrNull { it.officeId == officeId }?.let {
            WarehouseStore(it.officeId, LatLng2(it.latitude, it.longitude), it.address, it.city.orEmpty(), task.type)
        }
    }
}
