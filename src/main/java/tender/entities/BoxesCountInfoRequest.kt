package tender.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * An empty offices list is still a valid request.
 */
@Serializable(with = BoxesCountInfoRequestSerializer::class)
data class BoxesCountInfoRequest(
    @JvmField val offices: List<ItemOfficeRequest>
) {
    /**
     * Decoding constructor of [BoxesCountInfoRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(offices: List<ItemOfficeRequest>?, seen: Int) : this(
        run {
            if (seen and 1 != 1) throwMissingFieldException(seen, 1, BoxesCountInfoRequestSerializer.INSTANCE.descriptor)
            offices!!
        },
    )

    companion object {
        /**
         * Serializers of the elements [BoxesCountInfoRequestSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { serializer<List<ItemOfficeRequest>>() })
    }
}
