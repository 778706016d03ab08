package app.clientgateway.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both fields lack defaults, so a body missing either one fails to deserialize.
 */
@Serializable(with = OfficeInfoRequestSerializer::class)
data class OfficeInfoRequest(
    @JvmField val officeIds: List<Long>,
    @JvmField val page: OfficeInfoPageRequest,
) {
    /**
     * Decoding constructor of [OfficeInfoRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, officeIds: List<Long>?, page: OfficeInfoPageRequest?) : this(
        run {
            if (seen and 3 != 3) throwMissingFieldException(seen, 3, OfficeInfoRequestSerializer.INSTANCE.descriptor)
            officeIds!!
        },
        page!!,
    )

    companion object {
        /**
         * Serializers of the elements [OfficeInfoRequestSerializer] takes lazily, by element index.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { serializer<List<Long>>() }, null)
    }
}
