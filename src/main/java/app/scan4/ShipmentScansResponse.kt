package app.scan4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Missing lists decode as null, not as empty lists.
 */
@Serializable(with = ShipmentScansResponseSerializer::class)
data class ShipmentScansResponse(
    @JvmField val scans: List<ShipmentScanResponse>? = null,
    @JvmField val missing: List<String>? = null,
    @JvmField val completeness: String? = null,
) {
    /**
     * Decoding constructor of [ShipmentScansResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, scans: List<ShipmentScanResponse>?, missing: List<String>?, completeness: String?) : this(
        scans,
        missing,
        completeness,
    )

    companion object {
        /**
         * Serializers of the elements [ShipmentScansResponseSerializer] takes lazily, by element index.
         */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { serializer<List<ShipmentScanResponse>>() }, lazy { serializer<List<String>>() }, null)
    }
}
