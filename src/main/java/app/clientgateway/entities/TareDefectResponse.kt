package app.clientgateway.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Defects are typed as Any, so each element needs a cast before use.
 */
@Serializable(with = TareDefectResponseSerializer::class)
data class TareDefectResponse(
    @JvmField val defects: List<Any>? = null,
    @JvmField val photoBasePath: String? = null,
    @JvmField val photoNames: List<String>? = null,
    @JvmField val shipmentId: Long? = null,
    @JvmField val tareId: Long? = null,
    @JvmField val tareType: String? = null,
) {
    /**
     * Decoding constructor of [TareDefectResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, defects: List<Any>?, photoBasePath: String?, photoNames: List<String>?, shipmentId: Long?, tareId: Long?, tareType: String?) : this(
        defects,
        photoBasePath,
        photoNames,
        shipmentId,
        tareId,
        tareType,
    )

    companion object {
        /**
         * Serializers of the elements [TareDefectResponseSerializer] takes lazily, by element index.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { serializer<List<Any>>() }, null, lazy { serializer<List<String>>() }, null, null, null)
    }
}
