package app.courier.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import app.cart.model.PackageCheckResult

/**
 * Both fields default to null, so an entry may lack an id or reason.
 */
@Serializable(with = RejectReturnStoreSerializer::class)
data class RejectReturnStore(
    @JvmField val id: String? = null,
    @JvmField val returnRejectReason: PackageCheckResult? = null
) {
    /**
     * Decoding constructor of [RejectReturnStoreSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, id: String?, returnRejectReason: PackageCheckResult?) : this(
        id,
        returnRejectReason,
    )

    companion object {
        /**
         * Serializers of the elements [RejectReturnStoreSerializer] takes lazily, by element index.
         */
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null)
    }
}
