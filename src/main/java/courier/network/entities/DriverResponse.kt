package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Both fields default to null when absent from the payload.
 */
@Serializable(with = DriverResponseSerializer::class)
data class DriverResponse(
    @JvmField val id: String? = null,
    @JvmField val status: String? = null,
) {
    /**
     * Decoding constructor of [DriverResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, id: String?, status: String?) : this(
        id,
        status,
    )

    companion object
}
