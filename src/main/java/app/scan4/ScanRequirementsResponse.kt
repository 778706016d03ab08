package app.scan4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Both fields default to null when absent from the payload.
 */
@Serializable(with = ScanRequirementsResponseSerializer::class)
data class ScanRequirementsResponse(
    @JvmField val directionKey: String? = null,
    @JvmField val required: List<String>? = null,
) {
    /**
     * Decoding constructor of [ScanRequirementsResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, directionKey: String?, required: List<String>?) : this(
        directionKey,
        required,
    )

    companion object {
        /**
         * Serializers of the elements [ScanRequirementsResponseSerializer] takes lazily, by element index.
         */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy { serializer<List<String>>() })
    }
}
