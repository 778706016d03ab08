/*
 * Serializable route order record whose primary key defaults to officeId as a string, encoded
 * through RouteOrderStoreSerializer instead of a generated serializer. The companion supplies
 * lazily built serializers for the enum and list properties, which that serializer reads by
 * position. Null slots belong to properties whose serializers are built directly.
 */
package app.store

import app.logistics.entities.OperationStatus
import app.model.RouteState
import app.store2.PrimaryKeyHolder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = RouteOrderStoreSerializer::class)
data class RouteOrderStore(
    val officeId: Long,
    val state: RouteState,
    val trySendCount: Int?,
    val shipmentId: Long?,
    val epdQRStatus: OperationStatus?,
    val epdFileNames: List<String>?,
    override val primaryKey: String = officeId.toString(),
) : PrimaryKeyHolder {

    /**
     * PUBLICATION mode lets threads race to build a serializer without locking and keeps one
     * published result. Slots 1, 4 and 5 are read with !! by RouteOrderStoreSerializer, so they
     * must stay non-null.
     */
    companion object {
        // Serializers of the enum and list elements, indexed like the serial descriptor
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<RouteState>() },
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<OperationStatus>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() },
            null,
        )
    }
}
