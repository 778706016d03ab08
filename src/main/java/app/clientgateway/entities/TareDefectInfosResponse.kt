package app.clientgateway.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Defect info list; null when the server omits it.
 */
@Serializable(with = TareDefectInfosResponseSerializer::class)
data class TareDefectInfosResponse(
    @JvmField val defects: List<TareDefectInfoResponse>? = null
) {
    /**
     * Decoding constructor of [TareDefectInfosResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, defects: List<TareDefectInfoResponse>?) : this(
        defects,
    )

    companion object {
        /**
         * Serializers of the elements [TareDefectInfosResponseSerializer] takes lazily, by element index.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { serializer<List<TareDefectInfoResponse>>() })
    }
}
