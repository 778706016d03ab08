package logistics.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Boxes has no default, so the key must be present, though it may be null.
 */
@Serializable(with = ReturnFromPVZResponseSerializer::class)
data class ReturnFromPVZResponse(@JvmField val boxes: List<ReturnBoxFromPVZResponse>?) {
    /**
     * Decoding constructor of [ReturnFromPVZResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, boxes: List<ReturnBoxFromPVZResponse>?) : this(
        run {
            if (seen and 1 != 1) throwMissingFieldException(seen, 1, ReturnFromPVZResponseSerializer.instance.descriptor)
            boxes
        },
    )

    companion object {
        /**
         * Serializers of the elements [ReturnFromPVZResponseSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { serializer<List<ReturnBoxFromPVZResponse>>() })
    }
}
