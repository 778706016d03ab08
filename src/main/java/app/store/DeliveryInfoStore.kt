/*
 * Holds a delivery's stored state as a serializable record that DeliveryInfoStoreSerializer reads
 * and writes. That serializer builds instances through the secondary constructor, passing a
 * bitmask of the elements it read. It takes the element serializers it needs from the lazy
 * companion array, which is indexed like the primary constructor's parameters.
 */
package app.store

import app.cart.model.TaskType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The first eight properties have no default and are required when decoding; the last seven
 * default to null. Property order fixes three things: the element index, the bit in seen and the
 * slot in serializers. Moving a property shifts all three.
 */
@Serializable(with = DeliveryInfoStoreSerializer::class)
internal data class DeliveryInfoStore(
    @JvmField val id: Long,
    @JvmField val taskType: TaskType,
    @JvmField val isAvia: Boolean,
    @JvmField val hasActiveShipment: Boolean,
    @JvmField val routeId: Long?,
    @JvmField val totalPrice: String?,
    @JvmField val offices: Set<DeliveryOfficeStore>,
    @JvmField val dateTo: Long?,
    @JvmField val orderRouted: List<Long>? = null,
    @JvmField val orderFact: List<Long>? = null,
    @JvmField val warehouseId: Long? = null,
    @JvmField val warehouseAddress: String? = null,
    @JvmField val keyQr: String? = null,
    @JvmField val shippingId: Long? = null,
    @JvmField val shippingIds: List<Long>? = null
) {
    /**
     * Decoding constructor of [DeliveryInfoStoreSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, id: Long, taskType: TaskType?, isAvia: Boolean, hasActiveShipment: Boolean, routeId: Long?, totalPrice: String?, offices: Set<DeliveryOfficeStore>?, dateTo: Long?, orderRouted: List<Long>?, orderFact: List<Long>?, warehouseId: Long?, warehouseAddress: String?, keyQr: String?, shippingId: Long?, shippingIds: List<Long>?) : this(
        run {
            // 255 covers bits 0 to 7, the eight required elements. For example, seen = 127 means
            // dateTo was not read, so 127 and 255 gives 127 and construction fails before the
            // primary constructor runs.
            if (seen and 255 != 255) throwMissingFieldException(seen, 255, DeliveryInfoStoreSerializer.INSTANCE.descriptor)
            id
        },
        taskType!!,
        isAvia,
        hasActiveShipment,
        routeId,
        totalPrice,
        offices!!,
        dateTo,
        orderRouted,
        orderFact,
        warehouseId,
        warehouseAddress,
        keyQr,
        shippingId,
        shippingIds,
    )

    companion object {
        /**
         * Serializers of the elements [DeliveryInfoStoreSerializer] takes lazily, by element index.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy { serializer<TaskType>() }, null, null, null, null, lazy { SetSerializer(DeliveryOfficeStoreSerializer.INSTANCE) }, null, lazy { serializer<List<Long>>() }, lazy { serializer<List<Long>>() }, null, null, null, null, lazy { serializer<List<Long>>() })
    }
}
