package app.clientgateway.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer

/**
 * Missing lists decode as null, and isRentalDriver defaults to false when absent.
 */
@Serializable(with = MainScreenResponseSerializer::class)
data class MainScreenResponse(
    @JvmField val deliveryTypes: List<DeliveryTypeResponse>? = null,
    @JvmField val activeTasks: List<ActiveTaskResponse>? = null,
    @JvmField val sgts: List<SgtResponse>? = null,
    @JvmField val isRentalDriver: Boolean = false
) {
    /**
     * Decoding constructor of [MainScreenResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, deliveryTypes: List<DeliveryTypeResponse>?, activeTasks: List<ActiveTaskResponse>?, sgts: List<SgtResponse>?, isRentalDriver: Boolean) : this(
        deliveryTypes,
        activeTasks,
        sgts,
        if (seen and 8 != 0) isRentalDriver else false,
    )

    companion object {
        /**
         * Serializers of the elements [MainScreenResponseSerializer] takes lazily, by element index.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { ListSerializer(DeliveryTypeResponseSerializer.INSTANCE) }, lazy { ListSerializer(ActiveTaskResponseSerializer.INSTANCE) }, lazy { ListSerializer(SgtResponseSerializer.INSTANCE) }, null)
    }
}
