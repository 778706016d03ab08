@file:OptIn(InternalSerializationApi::class)

package courier.network.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

/**
 * Lists and their elements are nullable, so null entries can be sent.
 */
@Serializable(with = SellResultRequestSerializer::class)
data class SellResultRequest(
    @JvmField val clientCode: String?,
    @JvmField val rejects: List<Reject?>?,
    @JvmField val sold: List<Sold?>?,
) {
    /**
     * Decoding constructor of [SellResultRequestSerializer]: bit i of [seen] is set when element i
     * was read; all three elements are required.
     */
    constructor(seen: Int, clientCode: String?, rejects: List<Reject?>?, sold: List<Sold?>?) : this(
        clientCode.also { if (seen and 7 != 7) throwMissingFieldException(seen, 7, SellResultRequestSerializer.INSTANCE.descriptor) },
        rejects,
        sold,
    )

    companion object {
        /**
         * Serializers of the elements [SellResultRequestSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy { serializer<List<Reject?>>() }, lazy { serializer<List<Sold?>>() })
    }
}
