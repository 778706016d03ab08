package courier.network.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both fields are non-null, so a payload missing either one cannot be built into this type.
 */
@Serializable(with = RejectedReturnPackageNetworkSerializer::class)
data class RejectedReturnPackageNetwork(
    @JvmField val packageId: String,
    @JvmField val rejectReason: String
) {
    /**
     * Decoding constructor of [RejectedReturnPackageNetworkSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, packageId: String?, rejectReason: String?) : this(
        run {
            if (seen and 3 != 3) throwMissingFieldException(seen, 3, RejectedReturnPackageNetworkSerializer.INSTANCE.descriptor)
            packageId!!
        },
        rejectReason!!,
    )
}
