/*
 * Stores a favourite route for a warehouse and task type, keyed by primaryKey, which defaults to
 * routeId. FavoriteRouteStoreSerializer reads taskType's serializer from slot 2 of the companion
 * array; the other slots stay null.
 */
package app.store

import app.cart.model.TaskType
import app.store2.PrimaryKeyHolder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

@Serializable(with = FavoriteRouteStoreSerializer::class)
public data class FavoriteRouteStore(
    val routeId: String,
    val warehouseId: String,
    val taskType: TaskType,
    override val primaryKey: String = routeId,
) : PrimaryKeyHolder {
  companion object {
    // Lazily created element serializers, indexed like the descriptor's elements
    val serializers: Array<Lazy<KSerializer<*>>?> =
        arrayOf(null, null, lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<TaskType>() }, null)
  }
}
