package app.clientgateway.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Offices are typed as Any, so callers must cast each element themselves.
 */
@Serializable(with = OfficeInfoResponseSerializer::class)
data class OfficeInfoResponse(
    @JvmField val offices: List<Any>? = null,
) {
    /**
     * Decoding constructor of [OfficeInfoResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(offices: List<Any>?, seen: Int) : this(
        offices,
    )

    companion object {
        /**
         * Serializers of the elements [OfficeInfoResponseSerializer] takes lazily, by element index.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { serializer<List<Any>>() })
    }
}
