package app.office.store

import app.cart.model.TaskType
import app.model.LatLng2
import app.model.LatLngSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The stored copy of a task's warehouse (id, address, city, coordinates, task type), kept in
 * CurrentTaskStore.warehouse; null there when the task has no warehouse.
 */
@Serializable
data class WarehouseStore(
    val id: Long,
    @Serializable(with = StoredLatLngSerializer::class) val coordinates: LatLng2,
    val address: String,
    val city: String,
    val taskType: TaskType,
)

/** The tree's LatLngSerializer (a Java object) typed for LatLng2, as the plugin needs. */
@Suppress("UNCHECKED_CAST")
internal object StoredLatLngSerializer : KSerializer<LatLng2> by (LatLngSerializer.INSTANCE as KSerializer<LatLng2>)
