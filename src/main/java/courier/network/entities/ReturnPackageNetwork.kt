package courier.network.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The packageId field has no default and is always required.
 */
@Serializable(with = ReturnPackageNetworkSerializer::class)
data class ReturnPackageNetwork(
    @JvmField val packageId: String,
) {
    /**
     * Decoding constructor of [ReturnPackageNetworkSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, packageId: String?) : this(
        run {
            if (seen and 1 != 1) throwMissingFieldException(seen, 1, ReturnPackageNetworkSerializer.INSTANCE.descriptor)
            packageId!!
        },
    )

    companion object
}
