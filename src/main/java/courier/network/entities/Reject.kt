@file:OptIn(InternalSerializationApi::class)

package courier.network.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both fields are nullable without defaults, so nulls are encoded explicitly.
 */
@Serializable(with = RejectSerializer::class)
data class Reject(
    @JvmField val packageId: String?,
    @JvmField val reason: String?,
) {
    /**
     * Decoding constructor of [RejectSerializer]: bit i of [seen] is set when element i was read;
     * both elements are required.
     */
    constructor(seen: Int, packageId: String?, reason: String?) : this(
        packageId.also { if (seen and 3 != 3) throwMissingFieldException(seen, 3, RejectSerializer.INSTANCE.descriptor) },
        reason,
    )
}
