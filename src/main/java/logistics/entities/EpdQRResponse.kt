package logistics.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * The QR list defaults to null when the response omits it.
 */
@Serializable(with = EpdQRResponseSerializer::class)
data class EpdQRResponse(@JvmField val qrCodes: List<String>? = null) {
    /**
     * Decoding constructor of [EpdQRResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, qrCodes: List<String>?) : this(
        qrCodes,
    )

    companion object {
        /**
         * Serializers of the elements [EpdQRResponseSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { serializer<List<String>>() })
    }
}
