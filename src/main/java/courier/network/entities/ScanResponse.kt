package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * packageId defaults to null, so a response without it still deserializes.
 */
@Serializable(with = ScanResponseSerializer::class)
internal data class ScanResponse(
    @JvmField val packageId: Long? = null
) {
    /**
     * Decoding constructor of [ScanResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, packageId: Long?) : this(
        packageId,
    )
}
